package navigation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.Navigation
import app.auth.register.NavigateToOtp
import cloud.fenvatia.notifyme.R

/** Where the sign-up screen goes: on to the code check, with the sign-up data under the keys that screen reads. */
class RegisterNavigator {
    fun navigateToOtp(event: NavigateToOtp, arguments: Bundle?, activity: Activity) {
        val args = Bundle(arguments ?: Bundle()).apply {
            putBoolean("isUseMail", event.isUseMail)
            putString("login", event.login)
            putString("password", event.password)
            putString("phone_code", event.phoneCode)
            putBoolean("isUnreachable", event.isUnreachable)
        }
        Navigation.findNavController(activity, R.id.main_navigation_host_fragment).navigate(R.id.navigation_otp, args)
    }
}
