package lambdas

import category.CategoryItemViewState
import category.OnCheckCategory

/**
 * The app's no-argument lambdas that R8 merged under this name; [kind] selects the body.
 *  20: the categories screen's clear button (pelnolix.ReceiverDispatchFunction 9): every checked category of [arg]
 *      is sent unchecked, as a tap on its row would.
 */
class CapturingLambda(private val kind: Int, private val target: Any?, private val arg: Any?) : () -> Unit {
    override fun invoke() = (arg as List<*>).forEach {
        val item = it as CategoryItemViewState
        if (item.category.enabled) item.onClick(OnCheckCategory(item.category, false))
    }
}
