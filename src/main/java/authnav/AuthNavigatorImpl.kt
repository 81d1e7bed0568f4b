package authnav

/** The login screen's injected navigator under the name the login lambdas cast it to; the class is loginui.LoginNavigator. */
typealias AuthNavigatorImpl = loginui.LoginNavigator
