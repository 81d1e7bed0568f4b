package app.navigation

/** The DI factories' name of the app's [app.navigation4.ActivityNavigator] (the one the screens navigate through). */
typealias NavigationController = app.navigation4.ActivityNavigator
