package loginui

/** What the login screen asks its view model to do. */
abstract class LoginEvent
