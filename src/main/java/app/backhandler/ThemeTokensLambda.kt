/*
 * Counts entries in three maps and shows the totals on a categories screen. Component groups are
 * flattened into one list whose size becomes the count, while colors and typography are counted by
 * PasswordFieldScaffold.countGroupItems.
 */
package app.backhandler

import app.weltatec.browser.ComponentKind
import app.ui.screen.CheckboxComposable
import kotlin.Function3
import kotlin.jvm.internal.Lambda

/** Navigation destination lambda that shows how many entries each [ComponentKind] has. */
class ThemeTokensLambda(
    @JvmField val navController: D2.I_2,
    @JvmField val screenState: a0.b0_2,
    @JvmField val searchBarContent: LinkedHashMap<*, *>,
    @JvmField val colorList: LinkedHashMap<*, *>,
    @JvmField val searchBarActions: LinkedHashMap<*, *>,
) : Lambda<Unit>(3), Function3<D2.k_2, a0.m, Int, Unit> {

    override fun invoke(p1: D2.k_2, p2: a0.m, p3: Int) {
        // Every value must be an Iterable or the cast fails. Elements keep map order; for example,
        // groups of 3 and 2 elements give size 5, and an empty map gives 0.
        val allComponents = searchBarContent.entries.flatMap { entry ->
            val iterator = (entry.value as Iterable<*>).iterator()
            // Group elements are taken over into the combined list
            val items = mutableListOf<Any?>()
            while (iterator.hasNext()) items.add(iterator.next())
            items
        }
        val counts = mapOf(
            ComponentKind.COMPONENTS to allComponents.size,
            ComponentKind.COLORS to PasswordFieldScaffold.countGroupItems(colorList),
            ComponentKind.TYPOGRAPHY to PasswordFieldScaffold.countGroupItems(searchBarActions)
        )
        // Passes the counts map with screenState, navController, the composer and the constant
        // 576.
        CheckboxComposable.CategoriesScreen(screenState, navController, counts, p2, 576)
    }
}
