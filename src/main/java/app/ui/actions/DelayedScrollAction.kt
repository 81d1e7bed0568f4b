/*
 * Suspending action that calls S_2.a with 200, then calls j with 10 on the stored g0_2. The scope
 * argument is unused.
 */
package app.ui.actions

import r8.*
import He.G_2
import He.S_2
import a0.g0_2

public class DelayedScrollAction(
    val scroller: g0_2
) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        S_2.a(200L)
        scroller.j(10)
    }
}
