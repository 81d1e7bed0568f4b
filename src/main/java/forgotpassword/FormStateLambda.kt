/*
 * Computes one derived value of the forgot-password form on each call, picked by caseIndex and
 * read fresh from the state holder's current values. The same class thus serves the field checks,
 * the submit condition, the mode-dependent constants and the active flag.
 */
package forgotpassword

import androidx.lifecycle.o0_2
import io.sentry.android.core.internal.debugmeta.a_2
import kotlin.jvm.internal.Lambda

class FormStateLambda(
    @JvmField val viewModel: ForgotPasswordState,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when(caseIndex) {
            // An empty field counts as valid in cases 0 and 1, so both return true before anything
            // is typed.
            0 -> o0_2.v(viewModel.email.value as String) || (viewModel.email.value as CharSequence).length == 0
            1 -> a_2(viewModel.context, viewModel.countryCode.value as String).i(viewModel.phoneNumber.value as String) || (viewModel.phoneNumber.value as CharSequence).length == 0
            2 -> if (viewModel.isEmailMode.value as Boolean) (viewModel.email.value as CharSequence).length > 0 && viewModel.isEmailValid.value as Boolean else (viewModel.phoneNumber.value as CharSequence).length > 0 && viewModel.isPhoneValid.value as Boolean
            3 -> if (viewModel.isEmailMode.value as Boolean) 2132018358 else 2132018342
            4 -> if (viewModel.isEmailMode.value as Boolean) 2131231602 else 2131231605
            5 -> if (viewModel.isEmailMode.value as Boolean) 2132017482 else 2132018598
            else -> viewModel.isActive.value as Boolean
        }
    }
}
