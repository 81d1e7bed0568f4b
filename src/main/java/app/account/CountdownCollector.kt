package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Counts down from [count] to zero, one step per second, and pushes each value into the form state.
 */
class CountdownCollector(private val profileUpdateViewModel: ProfileUpdateViewModel, private val count: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            for (second in count downTo 0) {
                emit(second)
                delay(1000L)
            }
        }.collect(StateEmitter(profileUpdateViewModel, 1))
    }
}
