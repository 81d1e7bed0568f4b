/*
 * Builds the home body: a container with a pull-and-release modifier that holds either the empty
 * state or the paged list, then a refresh hook and an indicator. The constructor captures every
 * input. Each invoke reads the paging count and load states to choose the branch. isRefreshing
 * feeds both the cached updater and the indicator.
 */
package app.events

import a0.b0_2
import a0.q_2
import app.actions.ActionCallback
import app.actions.ActionItem
import app.dispatch.StateUpdater
import app.playback.ui.AudioPlayer
import app.ui.actions.ButtonCallbackAction
import empty.EmptyState
import home.ui.HomeUIState
import kotlin.Function1
import kotlin.Function3
import kotlin.jvm.internal.Lambda

class HomeContent(
    val pullRefreshState: W.i_2,
    val pagingItems: J2.b_2,
    val loadStates: I2.I_2,
    val screenState: HomeUIState,
    val viewModel: ActionItem,
    val flags: Int,
    val scrollState: H.B_2,
    val isRefreshing: b0_2,
    val navigator: AudioPlayer,
    val showError: b0_2,
    val actions: ActionCallback
) : Lambda<Unit>(3), Function3<G.Y_2, a0.m, Int, Unit> {
    override fun invoke(p1: G.Y_2, p2: a0.m, p3: Int) {
        var changed = p3
        // When no bit of mask 14 is set, records 4 if f(p1) is true and 2 otherwise. For example,
        // p3 = 0 with f true gives changed = 4.
        if (p3 and 14 == 0) {
            changed = p3 or if ((p2 as q_2).f(p1)) 4 else 2
        }
        // The body runs unless changed and 91 equals 18 and A() is true. For example, changed = 4
        // gives 4 and 91 = 0, so the body runs.
        if (changed and 91 != 18 || !(p2 as q_2).A()) {
            val companion = m0.m.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, p1)
                .p(androidx.compose.foundation.layout.c_2.c)
            val inspectorInfo = M0.G0_2.a
            val refreshState = pullRefreshState
            // The pull callback wraps refreshState with 19. The release callback is a reference to
            // onRelease on W.i_2.
            val onPull = C6.f_2(refreshState, 19)
            val onRelease = G4.l(
                2,
                refreshState,
                W.i_2::class.java,
                "onRelease",
                "onRelease\$material_release(F)F",
                4,
                2
            )
            // The pull callbacks go into a nested-scroll modifier first, and the result is
            // combined with the padded modifier.
            val pullRefreshModifier = M0.G0_2.a(
                paddedModifier, inspectorInfo,
                M0.G0_2.a(
                    companion, inspectorInfo,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        companion,
                        G4.n_2(onPull, onRelease, true, 0.toByte()),
                        null
                    )
                )
            )
            val measurePolicy = G.q_2.e(m0.b_2.a, false)
            val composer = p2 as q_2
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(p2, pullRefreshModifier)
            val factory = L0.j_2.b
            // Y() pairs with r(true) after the indicator. In between, the order is fixed: factory
            // or h0, then measure policy, local map, key hash, and modifier, followed by the
            // children.
            composer.Y()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            a0.d_2.I(p2, measurePolicy, L0.j_2.f)
            a0.d_2.I(p2, localMap, L0.j_2.e)
            val setCompositeKeyHash = L0.j_2.i
            // The key hash is written when O is set or when J() returns something other than
            // compositeKeyHash.
            if (composer.O || composer.J() != compositeKeyHash) {
                N2.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a0.d_2.I(p2, materialized, L0.j_2.c)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val items = pagingItems
            val itemCount = items.b()
            val states = loadStates
            // Empty state only when nothing is loaded and no load is pending in any direction
            if (itemCount == 0 &&
                states.a !is I2.z0_2 &&
                states.a !is I2.A0_2 && states.b !is I2.A0_2 && states.c !is I2.A0_2
            ) {
                // Each branch opens a group with its own key, and r(false) closes it before the
                // shared code that follows.
                composer.V(-269039827)
                // The last argument keeps bits 4–6 of flags shifted down by 3, plus 8. For
                // example, flags = 896 gives 112 or 8 = 120.
                EmptyState.content(
                    screenState,
                    viewModel,
                    PauseAction(viewModel, navigator, showError, 0),
                    p2,
                    flags shr 3 and 112 or 8
                )
                composer.r(false)
            } else {
                composer.V(-269039667)
                val listContent = LazyColumnContentLambda(
                    flags,
                    navigator,
                    items,
                    showError,
                    viewModel,
                    actions,
                    screenState
                )
                io.sentry.config.a_2.h(null, scrollState, null, false, null, null, null, false, listContent, p2, 0, 253)
                composer.r(false)
            }
            val refreshing = isRefreshing
            val refreshingChanged = composer.f(refreshing)
            var onRefreshingChange = composer.J()
            // A new StateUpdater is built only when f(refreshing) reports a change or the slot
            // still holds a0.l.a. Otherwise the instance from J() is reused, so U9.a_2.a gets the
            // same function on each run.
            if (refreshingChanged || onRefreshingChange === a0.l.a) {
                onRefreshingChange = StateUpdater(refreshing, 14)
                composer.e0(onRefreshingChange)
            }
            // For example, flags = 16 gives 16 shr 3 and 14 = 2, so the last argument is 3082.
            U9.a_2.a(
                items,
                false,
                onRefreshingChange as Function1<*, *>,
                InfoDialogListener.refreshContent,
                ButtonCallbackAction(items, 2),
                p2,
                3080 or (flags shr 3 and 14)
            )
            // The cast fails if the holder contains anything other than a Boolean.
            val refreshingValue = refreshing.getValue() as Boolean
            val indicatorModifier = boxScope.a(companion, m0.b_2.b)
            W.e_2.a(refreshingValue, pullRefreshState, indicatorModifier, 0L, 0L, false, p2, 64)
            composer.r(true)
        } else {
            (p2 as q_2).O()
        }
    }
}
