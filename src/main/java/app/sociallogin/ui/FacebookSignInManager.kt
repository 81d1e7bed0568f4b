package app.sociallogin.ui

import com.facebook.login.LoginManager

/** The social login page's Facebook sign-in: the SDK's [loginManager], whose session an error of the sign-in closes. */
class FacebookSignInManager {
    val loginManager: LoginManager get() = LoginManager.getInstance()
}

/** Closes the Facebook session (LoginManager.logOut). */
fun LoginManager.signOut() = logOut()

/** The sign-in error event ([Error]) under the name the screens use. */
internal typealias SocialLoginError = Error
