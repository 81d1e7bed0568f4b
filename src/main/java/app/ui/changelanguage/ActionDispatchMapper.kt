/*
 * Selectors over a KClass-keyed map. Id 0 tests for a ToggleAction entry, and other ids return
 * that entry's processor through hide(). bindIntents filters with the first before flat-mapping
 * with the second.
 */
package app.ui.changelanguage

import io.reactivex.processors.FlowableProcessor
import kotlin.reflect.KClass

class ActionDispatchMapper(val id: Int): (Any?) -> Any? {

    companion object {
        val containsActionKeyFilter: ActionDispatchMapper = ActionDispatchMapper(0)
        val actionFlowSelector: ActionDispatchMapper = ActionDispatchMapper(1)
    }

    override fun invoke(map: Any?) = when(id) {
        0-> {
            val input: MutableMap<KClass<*>, Any> = map as MutableMap<KClass<*>, Any>
            input.containsKey(ToggleAction::class)
        }
        else -> {
            val input: MutableMap<KClass<*>, Any> = map as MutableMap<KClass<*>, Any>
            // getValue throws on a missing key, so the containsKey filter must run before this.
            val number = input.getValue(ToggleAction::class) as FlowableProcessor<*>
            number.hide()
        }
    }
}
