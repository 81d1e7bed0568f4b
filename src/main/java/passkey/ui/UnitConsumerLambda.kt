/*
 * One-argument callbacks selected by index. Index 0 checks for a CoroutineScope and index 1 for a
 * String, and both return Unit. Any other index returns null without examining its argument. A
 * wrong type throws ClassCastException.
 */
package passkey.ui

import kotlinx.coroutines.CoroutineScope

class UnitConsumerLambda(private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            value as CoroutineScope
            Unit
        }
        1 -> {
            value as String
            Unit
        }
        else -> null
    }

    companion object {
        @JvmField
        val unitConsumerFirst = UnitConsumerLambda(0)
        @JvmField
        val unitConsumerSecond = UnitConsumerLambda(1)
        @JvmField
        val unitConsumerThird = UnitConsumerLambda(2)
    }
}
