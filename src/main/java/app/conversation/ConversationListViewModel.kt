/*
 * Holds the conversation list screen's state: the search text, a current and a previous load
 * status, a database-backed paged list of conversations, and one-shot refresh events.
 * fetchConversationList takes profile state from a local and a remote source and waits for the
 * first loaded state. It then loads and maps a page of conversations, and any failure goes to
 * ErrorStatusLambda. Status changes go both to Compose state and to statusChange, which the
 * fragment observes.
 */
package app.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.messages.api.NotificationChatApi

import archcore.TaskExecutors

import app.core.BaseViewModel
import app.core.Event

import cloud.fenvatia.notifyme.db.AppDatabase

import app.conversation2.ConversationViewDependencies
import app.conversation2.ListApiMapper

import coroutines.CoroutineJob
import coroutines.ExecutorDispatcher

import extensions.KotlinExtensions

import flow.FlowCollectorUtils
import flow.ReadOnlyStateFlow

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import paging.DataSourceFactory
import paging.DataSourceFactoryImpl
import paging.LivePagedData
import paging.SuspendingSourceFactory

import pagingcore.PageConfig

import profile.ProfileStateReducer
import profile.ProfileViewState

import roomdb.QueryPool

import runtime.ComposeRuntime

import shared.CapturingLambda

import app.messaging.socket.MessageSocketManager

import app.database.profile.ProfileSyncRepository

import disposables.DisposableSupport as Utils

class ConversationListViewModel(
    db: AppDatabase,
    saveStateHandle: SavedStateHandle,
    private val listApiMapper: ListApiMapper,
    val interactor: ConversationViewDependencies,
    val profileMapper: ProfileStateReducer,
    private val reactiveStore: ProfileSyncRepository,
    val conversationService: NotificationChatApi,
    val socketInteractor: MessageSocketManager
) : BaseViewModel() {

    var disposable: CoroutineJob? = null

    // Search
    val searchQuery = FlowCollectorUtils.mutableStateFlow("")
    val searchQueryFlow = ReadOnlyStateFlow(searchQuery)

    // Status
    val previousStatusState = ComposeRuntime.mutableStateOf(LoadState.INITIAL)
    /**
     * statusFlow holds the current status and previousStatusState the one before it; the two
     * setters below keep statusChange in step with both.
     */
    val statusFlow = ComposeRuntime.mutableStateOf(LoadState.INITIAL)

    // List data
    val conversationPagedList = run {
        // Reads every conversation_table row, newest created first; the paged source maps each row
        // with ConversationListFunction kind 2 over the view mapper.
        val query = QueryPool.acquire(
            0,
            "SELECT `uuid`, `message`, `isRead`, `created`, `isMyMessage`, `type`, `url`, `thumbnailUrl`, `fileName`, `imageHeight`, `imageWidth`, `fileSize`, `conversation_table`.`id` AS `id`, `conversation_table`.`placeID` AS `placeID`, `conversation_table`.`placeName` AS `placeName`, `conversation_table`.`placeLogo` AS `placeLogo`, `conversation_table`.`notificationTitle` AS `notificationTitle`, `conversation_table`.`notificationType` AS `notificationType`, `conversation_table`.`eventStartTime` AS `eventStartTime`, `conversation_table`.`eventEndTime` AS `eventEndTime`, `conversation_table`.`updated` AS `updated`, `conversation_table`.`voucherTitle` AS `voucherTitle` from conversation_table order by created desc"
        )
        val dataSourceFactory: DataSourceFactory = DataSourceFactoryImpl(interactor.conversationDao, query, 2)
        val mappedFactory = dataSourceFactory.map(ConversationListFunction(interactor.viewMapper, 2))
        val config = PageConfig(30, 30, 90)
        // Pages are fetched on the IO executor, and their results are delivered on the main-thread
        // executor.
        val fetchDispatcher = ExecutorDispatcher(TaskExecutors.ioThreadExecutor)
        val sourceFactory = SuspendingSourceFactory(fetchDispatcher, CapturingLambda(11, fetchDispatcher, mappedFactory))
        val notifyDispatcher = ExecutorDispatcher(TaskExecutors.mainThreadExecutor)
        LivePagedData(config, sourceFactory, notifyDispatcher, fetchDispatcher)
    }

    val statusChange = MutableLiveData<ConversationListDataStatus>()
    val refreshEvents = MutableLiveData<Event<Boolean>>()
    val alertEvents = AlertEvents()

    /**
     * Needs statusChange declared above it, because Kotlin runs property initialisers and init
     * blocks in declaration order.
     */
    init {
        statusChange.value = ConversationListDataStatus(LoadState.INITIAL, LoadState.INITIAL)
    }

    val clearSearchSignal = FlowCollectorUtils.mutableStateFlow(null)
    val clearSearchFlow = ReadOnlyStateFlow(clearSearchSignal)

    // Why the last page came back empty (set by ConversationPageMapper, shown by LoadStateViewLauncher)
    val emptyState = kotlinx.coroutines.flow.MutableStateFlow<ConversationEmptyState?>(null)

    /**
     * Uses setValue, so it must be called on the main thread, and observers see the new pair at
     * once; the pair is ordered as current, then previous.
     */
    fun setPreviousStatus(status: LoadState) {
        previousStatusState.value = status
        statusChange.value = ConversationListDataStatus(
            statusFlow.value as LoadState,
            previousStatusState.value as LoadState
        )
    }

    /**
     * Uses postValue, so it may be called from any thread, but observers get the pair later on the
     * main thread, and several quick posts may reach them as only the last one.
     */
    fun setStatus(status: LoadState) {
        statusFlow.value = status
        statusChange.postValue(ConversationListDataStatus(
            statusFlow.value as LoadState,
            previousStatusState.value as LoadState
        ))
    }

    // The search field's text, as the list screen's Compose content reads it
    val uiState get() = searchQueryFlow

    /** The name the list screen calls [fetchConversationList] by. */
    fun loadConversations(initiateFetch: Boolean) = fetchConversationList(initiateFetch)

    fun fetchConversationList(forceRefresh: Boolean) {
        val initialState = ProfileViewState(null, false)
        val store = reactiveStore
        val contentChanges = store.localStream.value
            .subscribeOn(Schedulers.io())
            .map(RxFunctionAdapter(0, FetchLambdas.toContentChange))
        val remoteChanges = KotlinExtensions.foldStream(
            store.remoteState,
            StreamLambdas.mapValue,
            StreamLambdas.mapError,
            ErrorStateLambda(this)
        ).subscribeOn(Schedulers.io())

        // The two sources are merged and folded into a ProfileViewState that starts from (null,
        // false), and repeated states are dropped. firstOrError keeps only the first state that
        // passes isLoaded, so later updates trigger no further page load. If the stream ends
        // without a loaded state, the error goes to ErrorStatusLambda.
        val disposable = Flowable.merge(contentChanges, remoteChanges)
            .scan(initialState, RxCallbackAdapter(StateReducerLambda(this)))
            .distinctUntilChanged()
            .doOnSubscribe(RxConsumerAdapter(0, LoadingStatusLambda(this)))
            .filter(RxCallbackAdapter(FetchLambdas.isLoaded))
            .map(RxFunctionAdapter(1, FetchLambdas.toLoaded))
            .firstOrError()
            .toFlowable()
            .flatMap(RxFunctionAdapter(2, ConversationPageLoader(forceRefresh, this)))
            .flatMap(RxFunctionAdapter(3, ConversationPageMapper(this, forceRefresh)))
            .map(RxFunctionAdapter(4, ConversationListFunction(interactor, 1)))
            .subscribe(
                RxConsumerAdapter(1, FetchLambdas.onResult),
                RxConsumerAdapter(2, ErrorStatusLambda(this))
            )
        // Adds the subscription to disposables(); each call to this method adds a new one.
        Utils.addTo(disposable, disposables())
    }
}
