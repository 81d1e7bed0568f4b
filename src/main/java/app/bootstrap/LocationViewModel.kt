/*
 * Base ViewModel for one location entry. It loads the entry with its rate limit, disables the
 * entry's location sharing and applies a new rate limit. The work runs in viewModelScope, or
 * through NavigationHelper on the Main or IO dispatcher.
 */
package app.bootstrap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pandemic.location.PandemicLocationRepository
import app.pandemic.location.StateUpdateCallback
import app.pandemic.location.StatusUpdateAction
import app.pandemic.location.StatusUpdateLauncher
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger
import place.PlaceRepository
import ratelimit.BeaconRateLimiterRepository
import app.beacon.NavigationHelper

abstract class LocationViewModel(
    private val repository: PlaceRepository,
    val locationEntryRepository: PandemicLocationRepository,
    private val beaconRateLimiterRepository: BeaconRateLimiterRepository
) : ViewModel() {

    /**
     * lazy waits to create the CompositeDisposable until it is first used. onCleared reads value,
     * so it creates one if nothing else has.
     */
    private val disposables = lazy { CompositeDisposable() }

    // The names the subscribe steps (ResultDispatchLambda, ObserveResultsLambda) read them under
    val placeRepository get() = repository
    val alrLimRepository get() = beaconRateLimiterRepository

    override fun onCleared() {
        // clear disposes of everything added and leaves the composite usable.
        disposables.value.clear()
    }

    /**
     * Returns a new LiveData at once. Its value stays null until the launched coroutine sets it,
     * and each call creates a separate LiveData.
     */
    fun loadLocationEntry(id: Int): MutableLiveData<Sample> {
        val sample = MutableLiveData<Sample>()
        viewModelScope.launch {
            sample.value = repository.getLocationEntry(id)
                .let {
                    // firstOrNull takes the first rate limit the flow emits and then stops
                    // collecting. If the flow completes without emitting, the rate limit is 0.
                    Sample(
                        locationEntry = it,
                        rateLimit = beaconRateLimiterRepository.getRateLimit(it).firstOrNull()
                            ?: 0
                    )
                }
        }
        return sample
    }

    fun disableLocationSharing(id: Int) {
        Logger.e("location sharing disabled")
        StateUpdateCallback(id, 0).also { callback ->
            NavigationHelper.launchOn(
                Dispatchers.Main,
                StatusUpdateLauncher(
                    locationEntryRepository = locationEntryRepository,
                    stateCallback = callback,
                    statusUpdateAction = StatusUpdateAction(id, locationEntryRepository),
                    null,
                )
            )
        }
    }

    fun applyRateLimit(locationEntryId: Int, rateLimit: Int) {
        viewModelScope.launch {
            NavigationHelper.launchOn(Dispatchers.IO) {
                // When rateLimitFlow returns null, nothing is collected. Otherwise each value goes
                // to a ConversationViewState that holds the requested limit and the entry id.
                repository.rateLimitFlow(locationEntryId, rateLimit)?.collect(ConversationViewState(rateLimit, locationEntryId))
            }
        }
    }
}
