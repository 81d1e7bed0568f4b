/*
 * Runs action depending on condition and mode: mode 0 runs it only when condition is true, and any
 * other mode only when it is false.
 */
package app.compose.screens

import kotlin.jvm.internal.Lambda
import kotlin.Function0

class ConditionalInvoker(

    @JvmField val condition: Boolean,
    @JvmField val action: Function0<Unit>,
    @JvmField val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                if (condition) {
                    action()
                }
            }

            else -> {
                // Mode 1, a negative mode or any other non-zero value inverts the test.
                if (!condition) {
                    action()
                }
            }
        }
    }
}
