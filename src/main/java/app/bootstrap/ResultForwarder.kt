package app.bootstrap

import androidx.lifecycle.T_2
import kotlinx.coroutines.flow.FlowCollector

/** Pushes each emitted value into [target]; [mode] picks how the value is delivered. */
internal class ResultForwarder(private val target: T_2, private val mode: Int) :
        FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> target.i(value)
            1, 2, 3, 4 -> target.k(value)
            5 -> target.k(Pair(value, ""))
            6, 7, 8 -> target.k(value)
            9 -> target.k(Pair(value, ""))
            else -> target.i(value)
        }
    }
}
