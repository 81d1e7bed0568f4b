/*
 * Adapts profile results and event maps into values for a reactive store, with one shared instance
 * per mode chosen by kind. Kind 0 wraps a ProfileEntity in Content, 1 wraps a Throwable in
 * ErrorState, 2 tests an event map for a ContentStateEvent entry, and any other kind exposes that
 * entry's processor through hide().
 */
package profile

import profile.local.ProfileEntity
import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass

class ActionMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val profileAction = p1
        return when (kind) {
            0 -> Content(profileAction as ProfileEntity)
            1 -> ErrorState(profileAction as Throwable)
            2 -> {
                val actions = profileAction as Map<KClass<*>, Any?>
                actions.containsKey(ContentStateEvent::class)
            }
            else -> {
                // getValue throws when the ContentStateEvent key is absent, so a caller can run
                // the kind 2 check first.
                val actions = profileAction as Map<KClass<*>, Any?>
                (actions.getValue(ContentStateEvent::class) as FlowableProcessor<*>).hide()
            }
        }
    }

    companion object {
        @JvmField
        val toActionMapper: ActionMapper = ActionMapper(0)

        @JvmField
        val toErrorMapper: ActionMapper = ActionMapper(1)

        @JvmField
        val toActionDispatcherCheck: ActionMapper = ActionMapper(2)

        @JvmField
        val observeActionsMapper: ActionMapper = ActionMapper(3)

        // The names ReactiveStoreViewModel reads them by (as app.reactive.ReportContinuation).
        @JvmField val toContentChange: ActionMapper = toActionMapper
        @JvmField val isActionType: ActionMapper = toActionDispatcherCheck
        @JvmField val castAction: ActionMapper = observeActionsMapper
    }
}
