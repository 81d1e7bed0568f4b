/*
 * Routes a subscription action for one place either to a local rate-limit update or to a
 * repository network call, chosen by the action's state type and alertCallback. With alertCallback
 * true, each state only applies a rate-limit code to the place and passes true to topViewModel.k.
 * Otherwise a repository flow is collected by SuccessCollector or ForecastCollector, which report
 * the outcome to the same holder. A null flow from the repository leaves the holder untouched.
 */
package app.bootstrap

import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.forecast.ForecastCollector
import app.screen.RequestState
import app.screen.RequestedState
import app.screen.ActionResult as SubscribeModel
import app.screen.SubscribedState
import app.screen.UnSubscribeState
import kotlinx.coroutines.CoroutineScope

internal class ResultDispatchLambda(
    private val placeProfile: SubscribeModel,
    private val alertCallback: Boolean,
    private val liveData: LocationViewModel,
    private val topViewModel: T_2<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (placeProfile) {
            is SubscribedState -> {
                val placeInfo = placeProfile.placeInfo
                if (alertCallback) {
                    // Subscribed maps to code 3, unsubscribed to 0, and both the requested and
                    // request states map to 2.
                    liveData.applyRateLimit(placeInfo.placeId, 3)
                    topViewModel.k(true)
                } else {
                    // The alert-limit cache is cleared before subscribing; the uncurated requested
                    // path does the same.
                    liveData.alrLimRepository.cache.clear()
                    liveData.placeRepository.subscribeForUpdates(placeInfo.placeId)
                            ?.collect(SuccessCollector(liveData, placeInfo, topViewModel, 0))
                }

            }
            is UnSubscribeState -> {
                val placeInfo = placeProfile.placeInfo
                if (alertCallback) {
                    liveData.applyRateLimit(placeInfo.placeId, 0)
                    topViewModel.k(true)
                } else {
                    liveData.placeRepository.unsubscribe(placeInfo.placeId)
                            ?.collect(ForecastCollector(2, placeProfile, liveData, placeInfo, topViewModel))
                }
            }
            is RequestedState -> {
                val placeInfo = placeProfile.placeInfo
                if (alertCallback) {
                    liveData.applyRateLimit(placeInfo.placeId, 2)
                    topViewModel.k(true)
                } else {
                    when {

                        // Curated places are looked up by UUID instead of being subscribed, and
                        // use SuccessCollector mode 1 instead of mode 2.
                        placeInfo.isCurated ->
                            liveData.placeRepository.getPlaceSpeakerOnUuid(placeInfo.placeId)
                                ?.collect(SuccessCollector(liveData, placeInfo, topViewModel, 1))

                        else -> {
                            liveData.alrLimRepository.cache.clear()
                            liveData.placeRepository.subscribeForUpdates(placeInfo.placeId)
                                    ?.collect(SuccessCollector(liveData, placeInfo, topViewModel, 2))
                        }
                    }
                }
            }
            is RequestState -> {
                // Unlike the subscribe paths, this state never clears the cache; it looks the
                // place up by id and uses SuccessCollector mode 3.
                val placeInfo = placeProfile.placeInfo
                when {
                    alertCallback -> {
                        liveData.applyRateLimit(placeInfo.placeId, 2)
                        topViewModel.k(true)
                    }
                    else -> liveData.placeRepository.getPlaceSpeakerOnId(placeInfo.placeId)
                            ?.collect(SuccessCollector(liveData, placeInfo, topViewModel, 3))
                }
            }
        }
    }
}
