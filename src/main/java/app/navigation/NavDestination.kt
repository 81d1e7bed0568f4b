package app.navigation

// androidx.navigation.NavDestination (navigation-common).
typealias NavDestination = androidx.navigation.NavDestination
