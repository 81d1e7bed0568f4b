/*
 * Suspend body that reads the custom location count for key from the host's location repository
 * and passes that count to liveData.k.
 */
package app.bootstrap

import androidx.lifecycle.T_2
import androidx.lifecycle.k
import kotlinx.coroutines.CoroutineScope

internal class CountLoader(
    private val host: LocationViewModel,
    private val key: Int,
    private val liveData: T_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        liveData.k(host.locationEntryRepository.getCustomLocationCount(key))
    }
}
