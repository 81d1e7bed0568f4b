package app.lambdas

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadType
import androidx.paging.PagingData
import app.category.CategoryRepository
import app.coroutine.FeedMetricRepository
import app.di.factory.FeedNavigator
import app.feed.load.FeedMessageRepository
import app.location.ExploreCityDao
import app.place.mute.PlaceMuteRepository
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.Main
import home.ui.CategoriesState
import home.ui.HomeUIState
import home.ui.MediaPlayerState
import home.ui.MessageItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mediator.TimelineRemoteMediator
import message.Message
import message.MessageFilter
import message.TtsStatus

/**
 * The view model of the Compose home screen (NewHomeFragment): the paged message feed, the category filter list,
 * the screen's [uiState] and its one-off events ([eventState]). The actions on a message run in the lambdas of this
 * package (AddItemLambda, CheckResultLambda, RunWithModeCoroutine, ...) against the repositories held here.
 */
class HomeViewModel(
    val appContext: Context,
    val messageRepository: FeedMessageRepository,
    val metricRepository: FeedMetricRepository,
    val categoryRepository: CategoryRepository,
    val placeRepository: PlaceMuteRepository,
    val navigator: FeedNavigator,
    val exploreCityDao: ExploreCityDao,
) : ViewModel() {

    val navigation: FeedNavigator get() = navigator

    val uiStateFlow = MutableStateFlow(HomeUIState(MessageItemState(null), MessageFilter(), false, MediaPlayerState(), false))

    var uiState: HomeUIState
        get() = uiStateFlow.value
        set(value) { uiStateFlow.value = value }

    /** The category list of the filter pages. */
    val pageState = MutableStateFlow(CategoriesState(isError = false, isLoading = false, categories = emptyList()))

    /** The last one-off event (an alert, a mute alert, the more-actions sheet, the reset after it). */
    val eventState = MutableStateFlow<Any?>(null)

    /** The feed's pages as the pager delivers them. */
    val homeItems = HomeItems()

    /** The running load of a message's place (the more-actions sheet); one at a time. */
    var loadJob: Job? = null

    /** The filter that the home screen's filter pages edit until it is applied ([applyFilter]). */
    val filterDraft = MutableStateFlow(MessageFilter())

    /** The pager's collection; the pager reads [uiState]'s filter when it starts. */
    private var pagerJob: Job? = null

    /** The running fetch of the feed's first page under the current filter. */
    private var refreshJob: Job? = null

    init {
        startPager()
        viewModelScope.launch { AwaitFlagUpdateLambda(this@HomeViewModel).run { invoke() } }
        // the categories are stored through the category DAO's blocking calls, which Room refuses on the main thread
        viewModelScope.launch(Dispatchers.IO) { LoadListLambda(this@HomeViewModel).run { invoke() } }
    }

    fun currentState(): HomeUIState = uiState

    fun updateState(state: HomeUIState) {
        uiState = state
    }

    fun setEventState(event: Any?) {
        eventState.value = event
    }

    /** Tells the API that the TTS of message [id] started or ended. */
    fun updatePageStatus(id: Int, status: TtsStatus) {
        viewModelScope.launch { updateStatusCoroutine(id, status) }
    }

    /** Shows the feed under [filter]: the pager starts again with it. */
    fun applyFilter(filter: MessageFilter) {
        uiState = uiState.copy(messageFilter = filter)
        startPager()
    }

    /**
     * Starts the pager under [uiState]'s filter, and fetches the feed's first page under it as its mediator's refresh
     * would: the mediator skips its initial refresh, and the first page replaces the stored list the pager shows.
     */
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    private fun startPager() {
        pagerJob?.cancel()
        refreshJob?.cancel()
        pagerJob = viewModelScope.launch { PagerCollectLambda(this@HomeViewModel).run { invoke() } }
        val filter = uiState.messageFilter
        val repository = messageRepository
        refreshJob = viewModelScope.launch {
            TimelineRemoteMediator(repository.messageService, repository.messageDao, filter).fetchPage(LoadType.REFRESH, null, filter)
        }
    }

    /** Opens the details page of a feed message. */
    fun openMessage(message: Message) {
        navigator.navController.navigate(FeedDetailsById(message.id, message.placeId, message.placeName))
    }

    /** Opens the beacon notifications page of the main screen. */
    fun openBeacons() {
        navigator.navController.navigate(Main(Main.Page.Beacons()))
    }

    class HomeItems {
        val pages = MutableStateFlow(PagingData.empty<Any>())

        fun submit(data: PagingData<Any>) {
            pages.value = data
        }
    }
}
