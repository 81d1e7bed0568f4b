package app.flows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.feed2.PlaceRepositoryImpl
import ratelimit.BeaconRateLimiterRepository
import app.bootstrap.LocationViewModel
import app.feed.click.LocalizedStrings
import app.feed.mapper.FeedRepository2
import app.feed.repository.FeedRepository
import app.place3.PlaceApiMapper
import app.pandemic.location.PandemicLocationRepository
import app.main.SettingsRepository
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import actions.ActionType
import androidx.lifecycle.Observer
import app.explore.paging.TopicsDto
import app.place2.PlaceMeta
import app.screen.ActionResult
import app.screen.Invited
import app.screen.Requested
import app.screen.ScreenKind
import app.screen.SubscribeStateMapper
import app.screen.Subscribed
import app.screen.UnSubscribe
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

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

    fun fetchPlaceLiveData(placeId: Int, key: String): MutableLiveData<Any?> {
        val liveData: MutableLiveData<Any?> = MutableLiveData()

        val s = resourceProvider.getString(2132018609)
        val s1 = resourceProvider.getString(2132017519)

        viewModelScope.launch { TopicDetailLoader(this@PlaceDetailViewModel, placeId, key, liveData, s1, s).load() }
        return liveData
    }

    // The names the view model's steps read (SendTts*Lambda, SendMediaOpenedLambda, UpdateNotificationStatusLambda)
    val metricRepository get() = metricRepositoryImpl
    val feedRepository get() = feedRepositoryImpl

    // The place's notifications: page [page] fetched (SafeCollectJob); on the first page the stored ones are also
    // followed into loadingState (ObserveItemLambda), which the list shows (ViewModelCollector)
    fun fetchList(placeId: Int, page: Int = 1) {
        viewModelScope.launch { SafeCollectJob(this@PlaceDetailViewModel, placeId, page).run() }
        if (page == 1) viewModelScope.launch { ObserveItemLambda(this@PlaceDetailViewModel, placeId)() }
    }

    // The block stays active for 5 seconds after the last observer goes away
    fun observeWithTimeout(placeId: Int): LiveData<Any?> =
        liveData(
            viewModelScope.coroutineContext,
            5000L,
            GarreVioDialog(this, placeId)
        )

    // What the place details screen shows: the place, its topics, the outcome of a subscribe request
    // (the requested state or, when it failed, the previous one) and of a mute / turn on-off action
    val placeDetails = MutableLiveData<PlaceMeta?>()
    val placeTopics = MutableLiveData<List<TopicsDto>>()
    val subscriptionResult = MutableLiveData<Pair<ActionResult, Boolean>>()
    val toggleResult = MutableLiveData<ToggleResult>()
    private var observer: WeakReference<PlaceDetailsActivity>? = null
    private val SUBSCRIBED = 3 // SubscribeStateMapper.toStatusCode(Subscribed)

    class ToggleResult(
        val response: NetworkResponse<*, *>,
        val turnedOn: Boolean? = null,
        val unMuted: Boolean? = null,
        val isMuted: Boolean? = null
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun Flow<*>.result(): Any? = (this as Flow<Any?>).first()

    // The stored place first, then the one the server returns (PlaceResponseHandler stores it)
    fun fetchPlaceDetails(placeId: Int): LiveData<PlaceMeta?> {
        viewModelScope.launch {
            placeDetailsRepository.getPlaceById(placeId)?.placeMeta?.let { placeDetails.value = it }
            val remote = fetchPlaceLiveData(placeId, Locale.getDefault().language)
            remote.observeForever(object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    remote.removeObserver(this)
                    placeDetails.value = (value as? Pair<*, *>)?.second as PlaceMeta?
                }
            })
        }
        return placeDetails
    }

    // A subscribed place with its notification settings as they are now (muted, turned off), for its action sheet
    fun loadSubscription(placeId: Int): LiveData<PlaceMeta?> =
        fetchPlaceLiveData(placeId, Locale.getDefault().language).map { (it as Pair<*, *>?)?.second as PlaceMeta? }

    // The place as the server has it now (the details tab's PlaceLoadCallback): by its id, or for the given place
    fun placeFetch(placeId: Int): LiveData<Any?> =
        liveData { emit(placeDetailsRepository.getPlace(placeId, Locale.getDefault().language).result()) }

    fun placeDetail(placeInfo: PlaceMeta): LiveData<Any?> = placeFetch(placeInfo.id)

    // The place's stored subscribe status (the topics tab turns it into its state: LambdaDispatcher 28)
    fun getPlaceLiveData(placeId: Int): LiveData<Int?> =
        liveData(Dispatchers.IO) { emit(placeDetailsRepository.getLocationEntry(placeId)) }

    // Topics of a place the user isn't subscribed to (status 3) show as not followed
    fun loadTopics(placeId: Int, subscribe: Int) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val topics = placeDetailsRepository.getPlaceTopics(placeId).result() as List<TopicsDto>? ?: emptyList()
            if (subscribe != SUBSCRIBED)
                topics.forEach { it.isFollowed = false }
            placeTopics.value = topics
        }
    }

    // Follows (subscribes or asks to), unsubscribes, accepts an invitation or cancels a pending request, as [newState] says
    fun updateSubscription(newState: ActionResult, previousState: ActionResult, placeInfo: PlaceMeta) {
        viewModelScope.launch {
            val response = when (newState) {
                is Subscribed, is Requested -> placeDetailsRepository.followPlace(placeInfo.id)
                is UnSubscribe -> placeDetailsRepository.unsubscribePlace(placeInfo.id)
                is Invited -> placeDetailsRepository.acceptPlace(placeInfo.id)
                else -> placeDetailsRepository.cancelPlace(placeInfo.id)
            }.result()
            val success = response is NetworkResponse.Success<*>
            // An accepted invitation leaves the place subscribed
            val status = if (newState is Invited) SUBSCRIBED else SubscribeStateMapper.toStatusCode(newState)
            if (success) withContext(Dispatchers.IO) { placeDetailsRepository.setSubscribeStatus(placeInfo.id, status) }
            subscriptionResult.value = (if (success) newState else previousState) to success
            if (success) fetchPlaceDetails(placeInfo.id)
        }
    }

    // The screen follows the results from here on (once per screen)
    fun observeSubscription(activity: PlaceDetailsActivity) {
        if (observer?.get() === activity) return
        observer = WeakReference(activity)
        placeDetails.observe(activity) { place -> place?.let { activity.setSunMoonIconsVisible(!it.isHidden) } }
        subscriptionResult.observe(activity) { (state, success) ->
            val place = placeDetails.value
            val button = activity.binding.placeHeader.subscribeButton
            if (!success && place != null) SubscribeStateMapper.bindButton(
                button, state, ScreenKind.PLACE_DETAILS, place.isPromoted, place.isHidden, place.isFavoriteShared
            )
            button.isEnabled = true
            // An accepted invitation: the place is subscribed now (not muted or turned off yet)
            if (success && state is Invited) SubscribeStateMapper.bindButton(button, Subscribed(state.placeInfo), ScreenKind.PLACE_DETAILS, false, false, false)
            activity.subscribeUpdateManager.notifyChanged()
        }
        toggleResult.observe(activity) { activity.showToggleResult(it.response, it.turnedOn, it.unMuted, it.isMuted) }
    }

    // The action sheet's choice: mute / unmute (isFavoriteShared: muted), turn off / on (isHidden: turned off)
    fun onPlaceAction(placeInfo: PlaceMeta, action: ActionType) {
        viewModelScope.launch {
            val placeId = placeInfo.id
            toggleResult.value = when (action) {
                ActionType.MUTE, ActionType.UNMUTE -> {
                    val unmute = placeInfo.isFavoriteShared
                    val response = if (unmute) placeDetailsRepository.mutePlace(placeId, 0, 0)
                    else placeDetailsRepository.mutePlace(placeId, 1, 0)
                    ToggleResult(response.result() as NetworkResponse<*, *>, unMuted = unmute)
                }
                ActionType.TURN_OFF, ActionType.TURN_ON -> {
                    val turnOn = placeInfo.isHidden
                    val response = if (turnOn) placeDetailsRepository.turnOnPlace(placeId)
                    else placeDetailsRepository.turnOffPlace(placeId)
                    ToggleResult(response.result() as NetworkResponse<*, *>, turnedOn = turnOn, isMuted = placeInfo.isFavoriteShared)
                }
                else -> return@launch
            }
            fetchPlaceDetails(placeId)
        }
    }
}
