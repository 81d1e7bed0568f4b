package app.navigation

// androidx.navigation.NavController.OnDestinationChangedListener (navigation-runtime).
typealias OnDestinationChangedListener = androidx.navigation.NavController.OnDestinationChangedListener
