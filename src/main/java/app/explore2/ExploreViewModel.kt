/*
 * Pages places for a filter through the repository and reads one place's stored subscribe status
 * off the main thread. Each pager loads 10 places at first and 10 per later page, and cachedIn
 * shares the loaded pages among collectors until viewModelScope is cancelled. exploreRepository
 * and settingsRepository stay public because the lambdas in this package reach them through this
 * view model.
 */
package app.explore2

import app.bootstrap.LocationViewModel
import app.forecast.PlaceQueryFactory
import app.forecast.PlaceRepositoryImpl
import app.mapping.MappedFlow
import app.pandemic.location.PandemicLocationRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import feed.cursor.PlaceFilter
import settings.SettingsRepository
import ratelimit.BeaconRateLimiterRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class ExploreViewModel(
    val exploreRepository: PlaceRepositoryImpl,
    val settingsRepository: SettingsRepository,
    locationEntryRepository: PandemicLocationRepository,
    beaconRateLimiterRepository: BeaconRateLimiterRepository,
) : LocationViewModel(
    repository = exploreRepository,
    locationEntryRepository = locationEntryRepository,
    beaconRateLimiterRepository = beaconRateLimiterRepository,
) {

    // Pages of places for the filter, transformed and cached in the view model scope.
    fun pagingData(placeFilter: PlaceFilter?) =
        MappedFlow(
            Pager(
                PagingConfig(
                    initialLoadSize = 10,
                    pageSize = 10,
                ),
                pagingSourceFactory = PlaceQueryFactory(placeFilter, exploreRepository),
            ).flow,
            6,
        ).cachedIn(viewModelScope)

    /** The stored subscribe status of the place (SubscribeStateMapper's status code), for its subscribe button. */
    fun subscriptionStatus(placeId: Int): LiveData<Int?> {
        // Holds no value until the read below finishes, and never gets one if the scope is
        // cancelled first.
        val status = MutableLiveData<Int?>()
        // withContext runs the read on IO and resumes on viewModelScope's main dispatcher, where
        // setting value is allowed.
        viewModelScope.launch { status.value = withContext(Dispatchers.IO) { placeRepository.getLocationEntry(placeId) } }
        return status
    }
}
