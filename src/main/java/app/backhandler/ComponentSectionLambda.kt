/*
 * Composes one navigation destination screen picked by kind. Every screen gets the same grouped
 * components, screen state and nav controller captured at construction, plus the composer and the
 * constant 520. Kinds 0 to 6 each map to their own screen, three of them in ComponentGroupItem.
 */
package app.backhandler

import app.weltatec.browser.ComponentGroupItem
import feed.source.BeaconLogMapper
import app.auth2.AppUtils
import app.background.LocationRepository
import app.beacon.NavigationHelper
import app.ui.screen.AnimatedLabel
import kotlin.Function3
import kotlin.jvm.internal.Lambda

/** Navigation destination lambda; [kind] selects which screen is composed. */
class ComponentSectionLambda(
    @JvmField val groupedComponents: LinkedHashMap<*, *>,
    @JvmField val screenState: a0.b0_2,
    @JvmField val navController: D2.I_2,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<D2.k_2, a0.m, Int, Unit> {

    /**
     * Any kind outside 0 to 6, negative values included, reaches GroupedTypographyScreen through
     * the else branch.
     */
    override fun invoke(p1: D2.k_2, p2: a0.m, p3: Int) = when (kind) {
        0 -> ComponentGroupItem.GroupScreen(groupedComponents, screenState, navController, p2, 520)
        1 -> AnimatedLabel.AnimatedLabelScreen(groupedComponents, screenState, navController, p2, 520)
        2 -> ComponentGroupItem.GroupListScreen(groupedComponents, screenState, navController, p2, 520)
        3 -> LocationRepository.LocationScreen(groupedComponents, screenState, navController, p2, 520)
        4 -> BeaconLogMapper.BeaconLogScreen(groupedComponents, screenState, navController, p2, 520)
        5 -> NavigationHelper.NavigationScreen(groupedComponents, screenState, navController, p2, 520)
        6 -> ComponentGroupItem.GroupDetailScreen(groupedComponents, screenState, navController, p2, 520)
        else -> AppUtils.GroupedTypographyScreen(groupedComponents, screenState, navController, p2, 520)
    }
}
