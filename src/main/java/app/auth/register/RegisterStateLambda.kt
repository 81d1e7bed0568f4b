/*
 * Zero-argument callback that derives one value from RegisterScreenState per id: per-field
 * validity, whether the form can be submitted, helper text ids and the unreachable flag. Each call
 * reads the state's current values instead of caching them.
 */
package app.auth.register

import io.sentry.android.core.internal.debugmeta.a_2
import kotlin.Function0
import kotlin.jvm.internal.Lambda

class RegisterStateLambda(private val viewModel: RegisterScreenState, private val id: Int) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val login = viewModel.login.value as String
                // Empty input counts as valid whatever the validator returns.
                viewModel.emailValidator.v(login) || login.isEmpty()
            }
            1 -> {
                val password = viewModel.password.value as String
                viewModel.passwordValidator.w(password) || password.isEmpty()
            }
            2 -> {
                val phone = viewModel.phone.value as String
                // Validation is built from the current phoneCode, so changing the country changes
                // the result.
                a_2(viewModel.context, viewModel.phoneCode.value as String).i(phone) || phone.isEmpty()
            }
            3 -> {
                // The form can be submitted only when the active mode's identifier and password
                // are non-empty and both its field flag and isFormValid are true.
                if (viewModel.isUseMail.value as Boolean) {
                    (viewModel.login.value as String).isNotEmpty()
                            && (viewModel.password.value as String).isNotEmpty()
                            && viewModel.isPasswordValid.value as Boolean
                            && viewModel.isFormValid.value as Boolean
                } else {
                    (viewModel.phone.value as String).isNotEmpty()
                            && (viewModel.password.value as String).isNotEmpty()
                            && viewModel.isPhoneValid.value as Boolean
                            && viewModel.isFormValid.value as Boolean

                }
            }
            4 -> {
                // string resource ids of the helper texts
                if (viewModel.isUseMail.value as Boolean) 2132018358
                else 2132018342
            }
            5 -> {
                viewModel.isUnreachable.value as Boolean
            }
            else -> {
                // This returns the same two ids as case 4, with the order swapped for each mode.
                if (viewModel.isUseMail.value as Boolean) 2132018342
                else 2132018358
            }
        }
    }
}
