/*
 * Builds the browser's top-level content. Kind 0 remembers a navigation controller and composes a
 * scaffold whose top bar and body are lambdas sharing that controller. Any other kind hands the
 * components, colors and typography maps and the screen state to BrowserContent. Which kind is
 * built depends only on the constructor's argument order.
 */
package app.backhandler

import app.beacon.NavigationHelper
import kotlin.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda of the component browser.
 * Kind 0 builds the scaffold with its navigation host; any other kind composes the browser content directly.
 */
class SearchBarContentLambda private constructor(
    @JvmField val kind: Int,   // 0 = scaffold, otherwise browser content
    @JvmField val components: LinkedHashMap<*, *>,
    @JvmField val colors: LinkedHashMap<*, *>,
    @JvmField val typography: LinkedHashMap<*, *>,
    @JvmField val screenState: a0.b0_2,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<a0.m, Int, Unit> {

    /**
     * Putting screenState first selects kind 0 and putting components first selects kind 1; the
     * two parameter lists differ only in order.
     */
    constructor(screenState: a0.b0_2, changed: Int, components: LinkedHashMap<*, *>, colors: LinkedHashMap<*, *>, typography: LinkedHashMap<*, *>) : this(0, components, colors, typography, screenState, changed)
    constructor(components: LinkedHashMap<*, *>, colors: LinkedHashMap<*, *>, typography: LinkedHashMap<*, *>, screenState: a0.b0_2, changed: Int) : this(1, components, colors, typography, screenState, changed)

    override fun invoke(p1: a0.m, p2: Int) {
        when (kind) {
            // Skips to the group end when nothing changed and the composer allows skipping
            0 -> if ((p2 and 0xB) != 2 || !(p1 as a0.q_2).A()) {
                // One controller feeds both TopBarLambda and NavHostContentLambda, so the top bar
                // and the navigation host act on the same navigation state.
                val navController = NavigationHelper.rememberNavController(arrayOf<D2.W_2>(), p1)
                // The top-bar lambda goes in the third argument and the nav-host lambda in the
                // eighteenth, each wrapped by i0.m.b with its own number. Both receive
                // screenState, changed and a trailing 1.
                T.L0_2.b(
                    null,
                    null,
                    i0.m.b(1795087183, p1, TopBarLambda(navController, screenState, changed, 1)),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    i0.m.b(1649952694, p1, NavHostContentLambda(navController, components, colors, typography, screenState, changed, 1)),
                    p1,
                    100663680,
                    12582912
                )
            } else (p1 as a0.q_2).O()
            else -> PasswordFieldScaffold.BrowserContent(components, colors, typography, screenState, p1, changed or 1)
        }
    }
}
