package login

import loginui.ChangeCountryPhone
import loginui.LoginEvent

/**
 * What the login form asks its store (loginui.AudioController, through ProxyHandler 1) to do: sign in with the
 * entries, show or hide the password, switch between email and phone, take the country picked in the code picker
 * (loginui.ChangeCountryPhone), or close the alert shown. They are the form's [LoginEvent]s.
 */
typealias LoginAction = LoginEvent

data object SubmitLogin : LoginEvent()

data object TogglePasswordVisibility : LoginEvent()

data object ToggleUseMail : LoginEvent()

data object DismissLoginAlert : LoginEvent()

typealias CountrySelected = ChangeCountryPhone

/** The picked country's dialling code and its name code, as the store reads them. */
val CountrySelected.dialCode: String get() = countryCode
val CountrySelected.country: String get() = countryNameCode

// The same actions under the names the form's click lambdas (forgotpassword.ForgotPasswordEventLambda) use
typealias LoginSubmitEvent = SubmitLogin
typealias LoginToggleInputModeEvent = ToggleUseMail
typealias LoginDismissAlertEvent = DismissLoginAlert
