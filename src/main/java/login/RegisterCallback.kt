/*
 * Drives the pre-registration step for the missing-info screen, choosing behaviour by kind. Kinds
 * 1 and 2 receive a RegistrationViewModel, start email or phone pre-registration from the
 * fragment's inputs, and bind the resulting LiveData through LiveDataBinder.bindError. Kind 1
 * binds a new RegisterCallback of kind 0, which receives a Result. On success it navigates to
 * sign-up with the request and the arguments read by ArgumentReader; on failure it shows a
 * snackbar, and in both cases it dismisses the fragment's progress dialog. The phone path hands
 * its result to a ResultCallback of kind 25 instead.
 */
package login

import androidx.appcompat.widget.AppCompatEditText
import util.ArgumentReader
import app.dispatch.LambdaDispatcher as ResultCallback
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.hbb20.CountryCodePicker
import common.ProgressDialogFragment
import app.common.SnackViewModel as SnackbarMessage
import observe.LiveDataBinder
import app.registration.RegistrationViewModel
import kotlin.Unit
import kotlin.text.trim

class RegisterCallback(
    val fragment: LoginWithFbMissingInfoFragment,
    val request: SocialSignUpRequest,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as Result<*>
                // Success navigates only when the activity is an AuthenActivity with a non-null
                // navigator. The two empty strings are passed through unchanged.
                if (result.isSuccess) {
                    ((fragment.activity as? AuthenActivity)?.authenNavigator)?.let {
                        it.navigateToSignUp(
                            request,
                            fragment.isInputValid(),
                            "",
                            "",
                            ArgumentReader.readInt(fragment.arguments),
                            ArgumentReader.readPayload(fragment.arguments)
                        )
                    }
                } else {
                    val exception = result.exceptionOrNull()
                    // If the failure carries no exception or no localized message, no snackbar
                    // appears, but the dialog below is still dismissed.
                    exception?.localizedMessage?.also { error ->
                        ProgressDialogFragment.showSnackbar(
                            fragment,
                            SnackbarMessage(fragment.getString(2132017520), error, true)
                        )
                    }
                }
                fragment.dialog?.dismiss()
            }
            1 -> {
                val registerViewModel = p1 as RegistrationViewModel
                // The email comes from rootLayout, the same field MissingInfoClickListener used
                // for the username in this branch. A null binding yields the string "null",
                // because toString on null gives that text.
                val email =
                    fragment.binding?.let { (it.rootLayout as AppCompatEditText).text }.toString().trim()
                val preRegisterResult = registerViewModel.emailPreRegister(email)
                LiveDataBinder.bindError(preRegisterResult, fragment, RegisterCallback(fragment, request, 0))
            }
            else -> {
                val registerViewModel = p1 as RegistrationViewModel
                val code =
                    fragment.binding?.let { (it.contentView as CountryCodePicker).selectedCountryCodeWithPlus }
                        .toString()
                // The number is passed untrimmed, unlike the username built in
                // MissingInfoClickListener, and a null binding again gives "null".
                val number =
                    fragment.binding?.let { (it.footerView as AppCompatEditText).text }.toString()
                val preRegisterResult = registerViewModel.phonePreRegister(code, number)
                LiveDataBinder.bindError(preRegisterResult, fragment, ResultCallback(fragment, request, number, 25))
            }
        }

    }
}
