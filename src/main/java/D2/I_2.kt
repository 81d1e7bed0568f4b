package D2

// Stands for androidx.navigation.NavHostController (navigation-runtime) under its R8 name, with the R8
// members that callers use.
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias I_2 = NavHostController

/** NavController.navigatorProvider */
val NavController.v: NavigatorProvider get() = navigatorProvider

/** NavigatorProvider.addNavigator(navigator) */
fun NavigatorProvider.a(navigator: Navigator<*>): Navigator<*>? = addNavigator(navigator)

/** NavController.currentDestination */
fun NavController.g(): NavDestination? = currentDestination

/** NavController.popBackStack() */
fun NavController.q(): Boolean = popBackStack()

/** NavController.navigate(route, navOptions) (R8's navigate$default: [mask] marks the arguments left out) */
fun NavController.o(route: String, navOptions: NavOptions?, mask: Int) = navigate(route, navOptions)

/** NavDestination.route */
val NavDestination.n: String? get() = route
