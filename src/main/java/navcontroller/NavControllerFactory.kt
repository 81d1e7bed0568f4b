// Invented name of navigation-compose's NavHostControllerKt: rememberController (also called rememberNavController)
// is rememberNavController(navigators), run with the lowered caller's composer. The callers hand over an empty array,
// typed after whichever Navigator their import names, so the navigators are taken from it by their real type.
package navcontroller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController

object NavControllerFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberController(navigators: Array<*>, composer: Composer): NavHostController {
        val real = navigators.filterIsInstance<Navigator<out NavDestination>>().toTypedArray()
        val content: @Composable () -> NavHostController = { rememberNavController(*real) }
        return (content as (Composer, Int) -> NavHostController)(composer, 0)
    }

    @JvmStatic
    fun rememberNavController(navigators: Array<*>, composer: Composer): NavHostController = rememberController(navigators, composer)
}
