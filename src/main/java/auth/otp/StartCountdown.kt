/*
 * Counts down to zero and hands each value to handleCountDown. run suspends until the count ends
 * or its coroutine is cancelled.
 */
package auth.otp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

public class StartCountdown(private val viewModel: OtpStateStore, private val seconds: Int) {
    public suspend fun run() {
        // Emits seconds, seconds - 1, ..., 0, one value per second
        flow {
            var counter = seconds
            // With seconds 3 it emits 3, 2, 1, 0 and returns after four delays. A negative value
            // emits nothing.
            while (counter > -1) {
                emit(counter)
                delay(1000L)
                counter--
            }
        }.collect { viewModel.handleCountDown(it) }
    }
}
