// Invented name of androidx.navigation.NavHostController, the controller a NavHost is given.
package app.navigation

typealias NavigationHost = androidx.navigation.NavHostController
