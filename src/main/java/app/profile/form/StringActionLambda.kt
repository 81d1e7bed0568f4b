/*
 * Provides String callbacks chosen by kind. Three shared instances cover every case, and all are
 * created with arity 1.
 */
package app.profile.form

import kotlin.jvm.internal.Lambda

/**
 * String callbacks selected by [kind]: two ignore the value, the last one logs it.
 */
class StringActionLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function1<String, Unit> {

    /**
     * NoopValidate and NoopChange return without using the value; any other kind, including
     * LogValue, passes it to yf.a_2.g.
     */
    override fun invoke(p1: String) {
        when (kind) {
            NoopValidate -> Unit
            NoopChange -> Unit
            else -> yf.a_2.g(p1)
        }
    }

    companion object {
        const val NoopValidate = 0
        const val NoopChange = 1
        const val LogValue = 2

        /**
         * These instances are shared and never rebuilt, so every caller of a constant receives the
         * same object.
         */
        @JvmField
        val NOOP_VALIDATOR = StringActionLambda(1, NoopValidate)

        @JvmField
        val NOOP_CHANGE = StringActionLambda(1, NoopChange)

        @JvmField
        val LOGGING_HANDLER = StringActionLambda(1, LogValue)
    }
}
