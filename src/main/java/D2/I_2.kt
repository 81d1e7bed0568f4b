package D2

// Stands for androidx.navigation.NavHostController (navigation-runtime) under its R8 name, with the R8
// members that callers use.
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias I_2 = NavHostController

/** NavController.navigatorProvider */
val NavController.v: NavigatorProvider get() = navigatorProvider

/** NavigatorProvider.addNavigator(navigator) */
fun NavigatorProvider.a(navigator: Navigator<*>): Navigator<*>? = addNavigator(navigator)
