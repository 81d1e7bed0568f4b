package app.navigators

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import app.navigation4.ActivityNavigator
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.ToAuth

/** Where the sign-up code screen goes: on to the account details, back to the login page, or back. */
class OtpNavigator(private val navigator: ActivityNavigator) {
    /** The code was right: on to the account details, with the sign-up data under the keys that screen reads. */
    fun goToSignSuccess(
        isUseMail: Boolean?,
        login: String,
        password: String,
        phoneCode: String,
        activity: Activity,
        arguments: Bundle?,
    ) {
        val args = Bundle(arguments ?: Bundle()).apply {
            putBoolean("isUseMail", isUseMail ?: false)
            putString("login", login)
            putString("password", password)
            putString("phone_code", phoneCode)
        }
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigate(R.id.navigation_account_detail, args)
    }

    /** The sign-up was given up: the auth screen starts again at the login page. */
    fun goToLoginPage(arguments: Bundle?) = navigator.navigate(ToAuth())

    fun goBack(activity: Activity) {
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigateUp()
    }
}
