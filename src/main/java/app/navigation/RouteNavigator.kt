package app.navigation

// Invented name of androidx.navigation.NavController as the route-based navigation helpers call it.
typealias RouteNavigator = androidx.navigation.NavController
