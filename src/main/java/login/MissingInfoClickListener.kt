/*
 * Handles clicks on the missing-info login screen: kind 0 navigates up, and any other kind starts
 * social sign-up. The sign-up path reads the SocialSignUpRequest from the fragment's "user"
 * argument and shows a progress sheet. It then fills username from either the rootLayout field or
 * the country code plus the footerView number, depending on isInputValid(). Finally it sets the
 * Firebase token and binds the view model with a RegisterCallback of kind 1 or 2.
 */
package login

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.navigation.fragment.NavHostFragment
import cloud.fenvatia.component.auth.data.remote.model.register.SocialSignUpRequest
import cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment
import com.hbb20.CountryCodePicker
import common.ProgressDialogFragment
import kotlin.text.trim

class MissingInfoClickListener(
    val fragment: LoginWithFbMissingInfoFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateUp()
            }
            else -> {
                val dataObject = fragment.arguments?.getSerializable("user")
                val user: SocialSignUpRequest? = dataObject as? SocialSignUpRequest
                // The sheet is stored on the fragment so RegisterCallback kind 0 can dismiss it
                // after pre-registration. It is shown even when user turns out to be null.
                fragment.dialog = ProgressDialogFragment.showSheetFromFragment(fragment)
                if (user != null) {
                    if (fragment.isInputValid()) {
                        user.username =
                            (fragment.binding?.rootLayout as AppCompatEditText?)?.text?.trim().toString()
                    } else {
                        // Example: a code of "+66" and an input of " 812345678 " give the username
                        // "+66812345678".
                        user.username = "${(fragment.binding?.contentView as CountryCodePicker?)?.selectedCountryCodeWithPlus}${
                            (fragment.binding?.footerView as AppCompatEditText?)?.text?.trim()
                        }"
                    }
                    user.registrationId = auth.AuthStore(fragment.requireContext()).getFirebaseToken().toString()
                    // isInputValid() is called again here. Kind 1 pre-registers by email and kind
                    // 2 by phone, matching the username chosen above.
                    if (fragment.isInputValid()) {
                        fragment.bindViewModel(RegisterCallback(fragment, user, 1))
                    } else {
                        fragment.bindViewModel(RegisterCallback(fragment, user, 2))
                    }
                }
            }
        }

    }
}
