/*
 * Writes an incoming string into one of two text holders of a ResetPasswordState, picked by
 * switchIndex.
 */
package app.ui.composables

import app.resetpassword.state.ResetPasswordState
import kotlin.Function1
import kotlin.jvm.internal.Lambda

class StringSetterLambda(
    @JvmField val owner: ResetPasswordState,
    @JvmField val switchIndex: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(s: String) {
        // Any index other than 0, negatives included, writes confirmPassword.
        when (switchIndex) {
            0 -> {
                owner.password.value = s
            }
            else -> {
                owner.confirmPassword.value = s
            }
        }
    }
}
