package app.auth

/** The password sign-in that the login screen's controller (loginui.AudioController) is built with. */
typealias NavigationGraph = LoginUseCase
