package forgotpassword

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.delay

// Emits the remaining seconds from 60 down to 0, waiting one second after each value.
class CountdownSuspendLambda : suspend (ValueCollector<Int>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Int>) {
        for (seconds in 60 downTo 0) {
            collector.emit(seconds)
            delay(1000L)
        }
    }
}
