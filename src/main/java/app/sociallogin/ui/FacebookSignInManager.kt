package app.sociallogin.ui

import facebooklogin.FacebookLogin

/** The social login page's Facebook sign-in: Facebook's login ([loginManager]), whose session an error of the sign-in closes. */
class FacebookSignInManager {
    val loginManager = FacebookLogin()
}

/** The sign-in error event ([Error]) under the name the screens use. */
internal typealias SocialLoginError = Error
