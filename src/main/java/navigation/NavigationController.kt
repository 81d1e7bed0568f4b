// Invented name of androidx.navigation.NavHostController (the controller a Compose NavHost drives).
package navigation

typealias NavigationController = androidx.navigation.NavHostController
