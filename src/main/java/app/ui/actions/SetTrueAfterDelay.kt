/*
 * Suspending action that calls S_2.a with 200, then sets the b0_2 state's value to true. The scope
 * argument is unused.
 */
package app.ui.actions

import He.G_2
import He.S_2
import a0.b0_2

public class SetTrueAfterDelay(val state: b0_2) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        S_2.a(200L)
        state.value = true
    }
}
