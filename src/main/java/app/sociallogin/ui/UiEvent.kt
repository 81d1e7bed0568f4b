package app.sociallogin.ui

/** What the social login state store tells its screen: signed in, go on to sign-up or missing data, or an error. */
abstract class UiEvent

internal data object LoginSuccess : UiEvent()

internal data object NavigateToSignUp : UiEvent()
