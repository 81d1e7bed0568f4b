// Invented name of androidx.navigation.Navigator, as the navigators handed to rememberNavController.
package nav

typealias RouteHandler = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
