package app.navigation4

/** The conversation screens' name of the app's [ActivityNavigator] (navigate(destination) is called on it). */
typealias NavigationController = ActivityNavigator
