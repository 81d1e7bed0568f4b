package app.navigation

// androidx.navigation.NavBackStackEntry (navigation-common): the entry a composable destination's content gets.
typealias NavEntry = androidx.navigation.NavBackStackEntry
