/*
 * Builds the home screen's render state as one Rx stream. Refresh ticks and filter choices are
 * combined and merged with the feed and beacon presenters' operation streams. Each emission
 * switches to a query of the stored home feed plus a first-page fetch, joined with the beacon
 * section. States then move to the computation scheduler, drop consecutive duplicates, are
 * throttled to one per 300 ms and go into renderState. loadNextPage fetches later pages with the
 * latest trigger's filter, and a flag stops overlapping loads.
 */
package app.feed.ui2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import beacon.BeaconOperation
import app.action.mapping.FeedActionPresenter
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import app.core.BaseViewModel
import app.delegate.TaggedDelegate
import app.feed.mapper.FeedRepository2
import app.filter.FilterModel
import app.filter.SetTimeAction
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import device.connectivity.PermissionService
import app.feed.click.LocalizedStrings
import timeline.TimelineStateMapper
import app.auth2.AppUtils
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.query2.getLocalStream
import app.feed.query2.pageMetaOnce
import app.feed.mapper.FeedFetchLambda
import app.feed.query.FeedQueryInput
import io.reactivex.Completable
import cloud.fenvatia.database.feed.model.FeedScope
import feed.ui.NotificationFeedItem
import io.sentry.hints.StandardProjServices
import ui.items.ErrorDisplayItem
import ui.items.BeaconViewState
import ui.items.TimelineViewState
import app.beacon3.BeaconSectionDisplayItem
import app.pagination.DecoratedPageAdapter
import app.recycler.AdapterItem
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID

class HomeViewModel @Inject constructor(
    val feedRepository: FeedRepository2,
    val feedPresenter: FeedPresenter,
    val homeViewMapper: TimelineStateMapper,
    val permissionService: PermissionService,
    val beaconPresenter: FeedActionPresenter,
    val resourceProvider: LocalizedStrings,
) : BaseViewModel() {
    val renderState = TaggedDelegate(22)

    /**
     * Posts true while the active filter is not the default one; HomeFragment picks the filter
     * icon from it.
     */
    val filterState = MediatorLiveData<Boolean>()

    // store filter model selection
    val filterProcessor: PublishProcessor<FilterModel> = PublishProcessor.create()

    /**
     * Each refresh makes the latest filter run again through combineLatest.
     */
    private val pullToRefresh = PublishProcessor.create<Unit>()
    /**
     * Filter of the latest trigger; loadNextPage uses it for the pages after the first.
     */
    private var filter = FilterModel.EMPTY
    /**
     * Set on the caller's thread and cleared in doFinally on the io scheduler, hence volatile.
     */
    @Volatile private var loadingPage = false
    // The beacon section's own list of the stored beacon notifications
    private val beaconAdapter by lazy { DecoratedPageAdapter(object : RecyclerView.ItemDecoration() {}) }

    init {
        val initialFilterState: MutableLiveData<Boolean> = MediatorLiveData()
        initialFilterState.value = true
        // combineLatest emits only once both sources have emitted; the startWith values make the
        // first load run at once with FilterModel.EMPTY.
        val loadData = Flowable.combineLatest(
            pullToRefresh.startWith(Unit),
            filterProcessor.startWith(FilterModel.EMPTY),
            BiFunction<Unit, FilterModel, FilterModel>(FilterSelector),
        )
        // switchMap drops the previous trigger's inner stream, so only the newest query feeds the
        // state; throttleLatest with true still delivers the last state of a burst.
        val state = loadData
            .mergeWith(feedPresenter.bindOperation(feedRepository))
            .mergeWith(beaconPresenter.bindOperations(feedRepository, BeaconOperation))
            .switchMap { trigger ->
                homeViewMapper.mapState(
                    trigger,
                    { pullToRefresh.onNext(Unit) },
                    { filter: FilterModel -> filterProcessor.onNext(filter) },
                )
            }
            .observeOn(Schedulers.computation())
            .distinctUntilChanged()
            .throttleLatest(300L, TimeUnit.MILLISECONDS, Schedulers.computation(), true)
            .doOnNext { Logger.info("state: $it") }
        AppUtils.addToComposite(renderState.subscribeToState(state), compositeDisposable)
    }

    fun refresh() = pullToRefresh.onNext(Unit)

    // The page after the last one fetched, unless that was the last page (the list was scrolled to its end)
    fun loadNextPage() {
        if (loadingPage) return
        loadingPage = true
        // With pageMeta at page 3 of 5 this fetches page 4; at page 5 of 5 the filter passes
        // nothing and the chain just completes.
        val next = feedRepository.feedDao.pageMetaOnce().filter { it.pageMeta.currentPage < it.pageMeta.lastPage }
            .flatMapCompletable { fetchPage(FeedQueryInput(it.pageMeta.currentPage + 1, filter)) }
        // doFinally clears the flag on success, error or disposal; errors are only logged.
        AppUtils.addToComposite(next.subscribeOn(Schedulers.io()).doFinally { loadingPage = false }
            .subscribe({}, { Logger.error(it) }), compositeDisposable)
    }

    // A page of the home feed from the server, stored as the home feed's rows (FeedFetchLambda 2)
    private fun fetchPage(input: FeedQueryInput) = FeedFetchLambda(feedRepository, 2).invoke(input) as Completable

    // The home list for each trigger: the stored notifications of the home timeline (of the filter's categories and
    // priorities when it picks some, and from before its date), newest first, with the screen's pull to refresh and filter callbacks
    private fun TimelineStateMapper.mapState(trigger: Any?, onRefresh: () -> Unit, onFilter: (FilterModel) -> Unit): Flowable<HomeViewState> {
        // A trigger that is not a FilterModel maps with FilterModel.EMPTY.
        val filter = trigger as? FilterModel ?: FilterModel.EMPTY
        this@HomeViewModel.filter = filter
        filterState.postValue(!filter.isDefault)
        // Only enabled categories count, while every priority counts; an empty set means no check
        // on that field.
        val categories = filter.categories.filter { it.enabled }.map { it.id }.toSet()
        val levels = filter.priorities.map { it.id }.toSet()
        val until = (filter.jumpTo as? SetTimeAction)?.value?.toInstant()?.toEpochMilli() // a picked date: what came before it
        // Each scope becomes a single-quoted string, joined with ", " for the SQL IN list.
        val scopes = listOf(FeedScope.Default, FeedScope.Initial, FeedScope.OpenApi).joinToString { "'" + StandardProjServices.scopeToString(it) + "'" }
        // Fetch errors are logged and swallowed, so a failed fetch never ends the stored-row
        // stream.
        val fetch = fetchPage(FeedQueryInput(1, filter)).doOnError { Logger.error(it) }.onErrorComplete()
        // The stored beacon notifications: their section's state, whose rows put the nearby header above the timeline
        val beaconStates = beaconPresenter.feedItemsLazy.value.map { rows ->
            BeaconViewState(false, null, rows.takeIf { it.isNotEmpty() }?.let { BeaconSectionDisplayItem(it, beaconAdapter, UUID.randomUUID().toString()) }, false)
        }
        val timeline = feedRepository.feedDao.getLocalStream(SimpleSQLiteQuery("SELECT * FROM feed WHERE scope IN ($scopes) AND isOnHome = 1 AND isHidden = 0 ORDER BY createAtLong DESC"))
            .mergeWith(fetch.subscribeOn(Schedulers.io()))
            .map { rows -> rows.map { it.feed }.filter { (categories.isEmpty() || it.categoryId in categories) && (levels.isEmpty() || it.level in levels) && (until == null || it.createAtLong <= until) } }
        // combineLatest waits for both a timeline list and a beacon state before the first render.
        return Flowable.combineLatest(timeline, beaconStates, BiFunction<List<cloud.fenvatia.database.feed.model.Feed>, BeaconViewState, HomeViewState> { feeds, beaconState ->
                val items = ArrayList<app.recycler.AdapterItem>(feeds.map { NotificationFeedItem(feedPresenter.mapToViewState(it), resourceProvider) })
                val timelineState = TimelineViewState(false, null, items, null, { ErrorDisplayItem(timelineMapper.buildErrorState(forBeacons = false)) }, null)
                // The mapper's two-argument mapState decides the shown rows; its second part
                // replaces the timeline's items.
                val shown = mapState(beaconState, timelineState).second.map { it as AdapterItem }
                HomeViewState(beaconState, timelineState.copy(displayItems = ArrayList(shown)),
                    null, onRefresh, onFilter, null)
            })
    }
}
