/*
 * No-argument callbacks for indices 0 to 7, whose branches are all empty, so invoking any instance
 * has no effect. The companion holds one shared instance per index, passed wherever a callback is
 * required but no action should follow.
 */
package passkey.ui

class UnitLambda(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            else -> {}
        }
    }

    companion object {
        @JvmField
        val noOpFirst = UnitLambda(0)
        @JvmField
        val noOpSecond = UnitLambda(1)
        @JvmField
        val noOpThird = UnitLambda(2)
        @JvmField
        val noOpFourth = UnitLambda(3)
        @JvmField
        val noOpFifth = UnitLambda(4)
        @JvmField
        val noOpSixth = UnitLambda(5)
        @JvmField
        val noOpSeventh = UnitLambda(6)
        @JvmField
        val noOpEighth = UnitLambda(7)
    }
}
