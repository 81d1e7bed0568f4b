/*
 * Suspending action that calls S_2.a with 200, then calls the callback with true. The scope
 * argument is unused.
 */
package app.ui.actions

import He.G_2
import He.S_2

public class InvokeTrueAfterDelay(val callback: (Boolean) -> Unit) : suspend (G_2) -> Unit {
    override suspend fun invoke(scope: G_2) {
        S_2.a(200L)
        callback(true)
    }
}
