/*
 * Login event holding data from a successful Apple sign-in.
 */
package app.sociallogin.ui

import socialsignin.AppleLoginData

internal data class LoginAppleSuccess(val appleLoginData: AppleLoginData) : LoginEvent()
