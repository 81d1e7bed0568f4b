/*
 * Login event holding data from a successful Facebook sign-in.
 */
package app.sociallogin.ui

import socialsignin.FacebookLoginData

internal data class LoginFacebookSuccess(val facebookLoginData: FacebookLoginData) : LoginEvent()
