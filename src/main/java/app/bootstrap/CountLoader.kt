package app.bootstrap

import androidx.lifecycle.T_2
import kotlinx.coroutines.CoroutineScope

internal class CountLoaderModel(
    private val host: LocationViewModel,
    private val key: Int,
    private val liveData: T_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        liveData.k(host.locationEntryRepository.getCustomLocationCount(key))
    }
}
