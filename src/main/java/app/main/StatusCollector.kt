package app.main

import kotlinx.coroutines.flow.Flow

/** Counts the places with new beacon notifications (BeaconNotificationCounter) into [MainViewModel.newBeaconCount]. */
internal class StatusCollector(private val viewModel: MainViewModel) {
    suspend fun run() = runCatching {
        val counts: Flow<Any?> = viewModel.beaconNotificationInteractor.countNewNotifications()
        counts.collect { count -> viewModel.newBeaconCount.postValue(count as Int) }
    }
}
