/*
 * Computes one login form value on demand, selected by switchId. The cases cover field checks for
 * email, password and phone, form completeness for the chosen login method, a pair of resource IDs
 * that swap with the method, and the loading flag. Each case reads the form's state holders
 * through getValue and casts the result.
 */
package loginui

import androidx.lifecycle.o0_2
import io.sentry.android.core.internal.debugmeta.a_2

class LoginFieldValidator(
    private val viewModel: LoginFormState,
    private val switchId: Int
) : Function0<Any?>{

    override fun invoke(): Any? {
        val ret: Any? = when (switchId) {
            // Each field check passes when the value is valid or still empty.
            0 -> {
                val validateEmailFormat = viewModel.email.getValue() as String?
                o0_2.v(validateEmailFormat) || (viewModel.email.getValue() as CharSequence).length == 0
            }
            1 -> {
                (viewModel.passwordValidator.w(viewModel.password.getValue() as String?)) || (viewModel.password.getValue() as CharSequence).length == 0
            }
            2 -> {
                val nCountry = viewModel.countryCode.getValue() as String?
                val checkPhoneValidation = a_2(viewModel.phoneUtil, nCountry)
                val nPhone = viewModel.phone.getValue() as String?
                checkPhoneValidation.i(nPhone) || (viewModel.phone.getValue() as CharSequence).length == 0
            }
            // Whether the form for the selected login method is complete.
            3 -> {
                // Completeness needs non-empty fields plus the stored validity flags, not the
                // checks above. Example: with the email method, email and password both filled but
                // isEmailValid false, the result is false.
                if (viewModel.isEmailMethod.getValue() as Boolean) {
                    (viewModel.email.getValue() as CharSequence).length > 0 && (viewModel.password.getValue() as CharSequence).length > 0 && viewModel.isEmailValid.getValue() as Boolean && viewModel.isPasswordValid.getValue() as Boolean
                } else {
                    (viewModel.phone.getValue() as CharSequence).length > 0 && (viewModel.password.getValue() as CharSequence).length > 0 && viewModel.isPhoneValid.getValue() as Boolean && viewModel.isPasswordValid.getValue() as Boolean
                }
            }
            // Case 4 and the default case return the same two resource IDs in opposite order, so
            // for either method they yield different IDs.
            4 -> if (viewModel.isEmailMethod.getValue() as Boolean) 2132018358 else 2132018342
            5 -> viewModel.isLoading.getValue() as Boolean
            else -> if (viewModel.isEmailMethod.getValue() as Boolean) 2132018342 else 2132018358
        }

        return ret
    }
}
