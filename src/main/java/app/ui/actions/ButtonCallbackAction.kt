/*
 * Zero-argument function object whose result depends on actionType. 1 returns the value of the
 * StateResult in holder.state; 0 and every other value close holder.controller and return Unit.
 */
package app.ui.actions

import app.binding.registry.DetailDelegate
import kotlin.jvm.internal.Lambda
import stringsProvider.StateResult

public class ButtonCallbackAction(
    val holder: DetailDelegate,
    val actionType: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (actionType) {
        0 -> {
            holder.controller.close()
            Unit
        }
        // Throws ClassCastException if state holds anything other than a StateResult.
        1 -> (holder.state.value as StateResult).value
        else -> {
            holder.controller.close()
            Unit
        }
    }
}
