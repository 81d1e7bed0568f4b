package app.bootstrap

import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.screen.PlaceDatabaseEntry
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts whether the response succeeded; on success also applies the rate limit
 * whose code depends on [mode].
 */
internal class SuccessCollector(
    private val parent: LocationViewModel,
    private val item: PlaceDatabaseEntry,
    private val target: T_2<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is NetworkResponse.Success<*>) {
            val limitCode = when (mode) {
                0 -> 3
                1 -> 2
                2 -> 2
                else -> 9
            }
            parent.applyRateLimit(item.placeId, limitCode)
            target.k(true)
        } else {
            target.k(false)
        }
    }
}
