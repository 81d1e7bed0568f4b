package app.flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.feed2.PlaceRepositoryImpl
import app.beacon.BeaconRateLimiterRepository
import app.bootstrap.LocationViewModel
import app.feed.click.LocalizedStrings
import app.feed.mapper.FeedRepository2
import app.feed.repository.FeedRepository
import app.place3.PlaceApiMapper
import app.pandemic.location.PandemicLocationRepository
import app.settings.SettingsRepository
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlaceDetailViewModel(
    val placeDetailsRepository: PlaceRepositoryImpl,
    val metricRepositoryImpl: FeedRepository,
    val feedRepositoryImpl: FeedRepository2,
    val settingsRepository: SettingsRepository,
    val resourceProvider: LocalizedStrings,
    val placeApiMapper: PlaceApiMapper,
    locationEntryRepository: PandemicLocationRepository,
    beaconRateLimiterRepository: BeaconRateLimiterRepository,
) : LocationViewModel(
    placeDetailsRepository,
    locationEntryRepository,
    beaconRateLimiterRepository
) {
    val placeState = MutableStateFlow<Any?>(null)
    val errorState = MutableStateFlow<Any?>(null)
    val loadingState = MutableStateFlow(Pair<List<Any?>, Int>(emptyList(), 0))
    var version = 1

    fun fetchPlaceLiveData(placeId: Int, key: String): MutableLiveData<NetworkResponse> {
        val liveData: MutableLiveData<NetworkResponse> = MutableLiveData()

        val s = resourceProvider.getString(2132018609)
        val s1 = resourceProvider.getString(2132017519)

        viewModelScope.launch(block = TopicDetailLoader(this, placeId, key, liveData, s1, s))
        return liveData
    }

    // The block stays active for 5 seconds after the last observer goes away
    fun observeWithTimeout(placeId: Int): LiveData<Any?> =
        liveData(
            viewModelScope.coroutineContext,
            5000L,
            GarreVioDialog(this, placeId)
        )
}
