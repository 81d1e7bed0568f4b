package app.sociallogin.ui

/** What the social login screen asks its state store to do. */
abstract class LoginEvent

data object LoadInitialState : LoginEvent()
