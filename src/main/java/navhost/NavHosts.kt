// Invented name of androidx.navigation.compose.NavHostKt: NavHost(navController, startDestination, modifier, route,
// builder) called with its JVM arguments and the caller's composer.
package navhost

import Y.ComposeValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavHosts {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun host(
        navController: NavHostController, startDestination: String, modifier: Modifier?, route: String?,
        builder: Function1<*, *>, composer: Composer, changed: Int,
    ) = ComposeValues.call(composer) {
        NavHost(navController, startDestination, modifier ?: Modifier, route = route, builder = builder as NavGraphBuilder.() -> Unit)
    }

    /** [host] under the name ScreenContentLambda calls it by. */
    @JvmStatic
    fun render(
        navController: NavHostController, startDestination: String, modifier: Modifier?, route: String?,
        builder: Function1<*, *>, composer: Composer, changed: Int,
    ) = host(navController, startDestination, modifier, route, builder, composer, changed)
}
