package app.navigation

// Invented name of androidx.navigation.NavOptionsBuilder (the builder a navigate(route) call configures).
typealias SettingItem = androidx.navigation.NavOptionsBuilder
