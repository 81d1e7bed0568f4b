package app.navigation

// androidx.navigation.NavController (navigation-runtime).
typealias NavController = androidx.navigation.NavController
