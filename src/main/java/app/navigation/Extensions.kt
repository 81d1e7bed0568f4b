// R8 name that merged navigation-compose's NavGraphBuilderKt.composable and core's
// ShortcutManagerCompat.pushDynamicShortcut, as NavigationLambda calls them (UiEventLambda: composable as addDestination).
package app.navigation

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation.compose.composable

object Extensions {

    // The destination's content is the caller's remembered composable lambda of the back stack entry (the app's
    // content lambdas take (entry, composer, changed), as navigation-compose's composable(route) { entry -> } did).
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
        builder.composable(route) { entry -> content.invoke(entry, currentComposer, 0) }
    }

    @JvmStatic
    fun addDestination(builder: NavGraphBuilder, route: String, content: ComposableLambda) = composable(builder, route, content)

    @JvmStatic
    fun pushDynamicShortcut(context: Context, shortcut: ShortcutInfoCompat): Boolean =
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
}
