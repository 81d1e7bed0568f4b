/*
 * An RxJava Function that holds one of several mapper objects and dispatches to it by a kind code,
 * which the chosen constructor sets. apply casts the stored object back to the type its kind
 * implies and calls its invoke with the input. Kind 1 instead returns the stored Maybe without
 * looking at the input.
 */
package app.reactive

import app.filter.ActionEventMapper
import app.functions.SettingActionSelector
import app.place.search.SubscriptionActionMapper
import app.ui.changelanguage.ActionDispatchMapper
import io.reactivex.Maybe
import io.reactivex.functions.Function
import app.reactive.LongSparseMap

class MappingFunction : Function<Any?, Any?> {
    /**
     * The constructors set only these kinds: 0 ReportContinuation, 1 Maybe, 2 and 3
     * ActionEventMapper, 4 SettingActionSelector, 5 LongSparseMap, 6 ActionDispatchMapper and 7
     * SubscriptionActionMapper.
     */
    val kind: Int
    val function: Any?

    constructor(function: ReportContinuation) {
        this.kind = 0
        this.function = function
    }

    constructor(maybe: Maybe<*>?) {
        this.kind = 1
        this.function = maybe
    }

    constructor(actionEventMapper: ActionEventMapper) {
        this.kind = 2
        this.function = actionEventMapper
    }

    /**
     * The byte only marks this overload apart from the one above; apply treats kind 3 exactly like
     * kind 2.
     */
    constructor(actionEventMapper: ActionEventMapper, variant: Byte) {
        this.kind = 3
        this.function = actionEventMapper
    }

    constructor(settingActionSelector: SettingActionSelector) {
        this.kind = 4
        this.function = settingActionSelector
    }

    constructor(longSparseMap: LongSparseMap) {
        this.kind = 5
        this.function = longSparseMap
    }

    constructor(actionDispatchMapper: ActionDispatchMapper) {
        this.kind = 6
        this.function = actionDispatchMapper
    }

    constructor(subscriptionActionMapper: SubscriptionActionMapper) {
        this.kind = 7
        this.function = subscriptionActionMapper
    }

    override fun apply(t: Any): Any? {
        return when (this.kind) {
            0 -> (this.function as ReportContinuation).invoke(t)
            // The input t is ignored, so every item maps to the same Maybe, which may be null.
            1 -> this.function as Maybe<*>?
            2 -> (this.function as ActionEventMapper).invoke(t)
            3 -> (this.function as ActionEventMapper).invoke(t)
            4 -> (this.function as SettingActionSelector).invoke(t)
            5 -> (this.function as LongSparseMap).invoke(t)
            6 -> (this.function as ActionDispatchMapper).invoke(t)
            else -> (this.function as SubscriptionActionMapper).invoke(t)
        }
    }
}
