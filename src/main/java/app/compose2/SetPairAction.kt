package app.compose2

import citySelectionInjector.MutableStateHolder
import kotlin.jvm.internal.Lambda

// Stores the current source value paired with the given string into the target state.
class SetPairAction(
    val source: ReviewItem,
    val value: String,
    val target: MutableStateHolder<Any?>,
    val invocations: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (invocations) {
            0 -> {
                val pair = source.value to value
                target.value = pair
                Unit
            }

            else -> {
                val pair = source.value to value
                target.value = pair
                Unit
            }
        }
    }
}
