// Invented name of androidx.navigation.NavHostController (NavControllerFactory.rememberController's result).
package navigation

typealias NavRouter = androidx.navigation.NavHostController
