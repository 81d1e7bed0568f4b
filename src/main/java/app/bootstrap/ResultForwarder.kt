package app.bootstrap

import androidx.lifecycle.T_2
import androidx.lifecycle.i
import androidx.lifecycle.k
import kotlinx.coroutines.flow.FlowCollector

/** Pushes each emitted value into [target]; [mode] picks how the value is delivered. */
internal class ResultForwarder(private val target: T_2<Any?>, private val mode: Int) :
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
