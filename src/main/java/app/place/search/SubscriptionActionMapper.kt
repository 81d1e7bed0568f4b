/*
 * Function objects chosen by index through four constants. DISMISS_DIALOG closes a
 * MuteSettingsSheet, and MAP_ACTION_STATE wraps a SearchInput in a SubscriptionQueryInput.
 * HAS_ACTION_KEY tests a class-keyed map for SubscriptionAction, and OBSERVE_ACTION exposes that
 * entry's processor.
 */
package app.place.search

import app.feed.feedback.MuteSettingsSheet
import app.placedetails.SubscriptionAction
import app.search2.SearchInput
import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass
import subscription.SubscriptionQueryInput

class SubscriptionActionMapper private constructor(val i: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> {
                val sheet = p1 as (MuteSettingsSheet)
                sheet.dismiss()
            }
            1 -> {
                p1 as (SearchInput)
                return SubscriptionQueryInput(p1)
            }
            2 -> {
                p1 as (Map<KClass<*>, Any>)
                return p1.containsKey(SubscriptionAction::class)
            }
            else -> {
                p1 as (Map<KClass<*>, Any>)
                // getValue throws when the key is absent, so check HAS_ACTION_KEY first; hide()
                // keeps callers from pushing into the processor.
                return (p1.getValue(SubscriptionAction::class) as FlowableProcessor<SubscriptionAction>).hide()
            }
        }
    }
    companion object {
        val DISMISS_DIALOG = SubscriptionActionMapper(0)
        val MAP_ACTION_STATE = SubscriptionActionMapper(1)
        val HAS_ACTION_KEY = SubscriptionActionMapper(2)
        val OBSERVE_ACTION = SubscriptionActionMapper(3)
    }
}
