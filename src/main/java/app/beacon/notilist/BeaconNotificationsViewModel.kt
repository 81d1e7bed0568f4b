/*
 * Drives a paged list of Beacon-scope feed items. Three Boolean sources are merged into one stream
 * on the io scheduler: pull-to-refresh, next-page requests and the presenter's bound operation. A
 * true value reloads page 1, and false counts the stored Beacon rows to pick the next page. Each
 * page goes through fetchPage, which asks beaconPresenter to bring it into local storage and turns
 * failures into an ERROR state and a snackbar.
 */
package app.beacon.notilist

import T2.E
import alerts.ErrorViewStateMapper
import alerts.SnackbarHub
import androidx.lifecycle.T_2
import androidx.lifecycle.i
import app.action.mapping.FeedActionPresenter
import app.auth2.AppUtils
import app.core.BaseViewModel
import app.feed.mapper.FeedRepository2
import feed.source.FeedDaoHolder
import cloud.fenvatia.database.feed.model.FeedScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import io.sentry.M0_2
import io.sentry.hints.i_2
import logging.Logger
import T2.k_2

class BeaconNotificationsViewModel(
    errorViewMapper: ErrorViewStateMapper,
    private val interactor: FeedDaoHolder,
    val feedRepository: FeedRepository2,
    private val beaconPresenter: FeedActionPresenter,
) : BaseViewModel() {

    private val errorMapper = errorViewMapper
    /**
     * Screen state: INITIAL at construction, LOADING when page 1 is requested, and ERROR after any
     * failure.
     */
    val state = T_2<CategoryEvent>()
    val fetchRelay = PublishProcessor.create<Boolean>()
    val refreshRelay = PublishProcessor.create<Boolean>()
    val refreshing = T_2<Boolean>()
    val totalCount = T_2<Int>()

    init {
        refreshing.i(false)
        state.i(CategoryEvent.INITIAL)
        // startWith(false) makes one next-page load run at subscription, so with no stored rows
        // the count is 0 and page 1 is fetched. switchMapCompletable cancels a page still loading
        // when a new request arrives.
        Flowable.fromPublisher(refreshRelay.startWith(false))
            .mergeWith(fetchRelay)
            .mergeWith(beaconPresenter.bindOperation(feedRepository, ::fetchNextPage))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { isFirstPage ->
                if (isFirstPage) {
                    state.i(CategoryEvent.LOADING)
                    Logger.info("Refresh Beacon notifications")
                } else {
                    Logger.info("Fetch Beacon notification")
                }
            }
            .switchMapCompletable { isFirstPage ->
                if (isFirstPage) {
                    fetchPage(1)
                } else {
                    // The next page follows from the number of beacon items already stored, 10 per page
                    val dao = interactor.feedDao
                    val parentSpan = M0_2.c()
                    val span = parentSpan?.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao")
                    val query = E.a(
                        2,
                        "SELECT count(*) as total FROM feed WHERE scope = ? and isHidden = ? order by createAtLong desc"
                    )
                    val scopeName = i_2.s(FeedScope.Beacon)
                    if (scopeName == null) {
                        query.W(1)
                    } else {
                        query.o(1, scopeName)
                    }
                    query.F(2, 0)
                    val database = dao.database
                    // The count runs synchronously on the io thread, and this call throws if it is
                    // inside a suspending transaction.
                    database.assertNotSuspendingTransaction()
                    val cursor = k_2.D(database, query, false)
                    // An empty cursor counts as 0, and the finally block closes the cursor and
                    // releases the query even when reading throws.
                    val count = try {
                        if (cursor.moveToFirst()) cursor.getInt(0) else 0
                    } finally {
                        cursor.close()
                        span?.l()
                        query.release()
                    }
                    if (count == 0) {
                        totalCount.i(0)
                    }
                    // Worked example: 25 stored rows give 25 / 10 + 1 = 3, 20 rows also give page
                    // 3, and 9 rows give page 1.
                    fetchPage(count / 10 + 1)
                }
            }
            .subscribe({
                // success
            }, { error ->
                refreshing.i(false)
                // This handler is reached only for errors outside fetchPage, such as the count
                // query failing, because fetchPage completes instead of erroring. After it runs
                // the stream has terminated, and later requests are not served.
                reportError(error)
                state.i(CategoryEvent.ERROR)
            })
            .apply { AppUtils.addToComposite(this, disposables()) }

    }

    /** The presenter that maps the beacon feeds to the list's items (the list screen reads it). */
    val presenter: FeedActionPresenter get() = beaconPresenter

    /** Reloads the list from its first page (pull to refresh). */
    fun refresh() = refreshRelay.onNext(true)

    /** Loads the next page (the list reached its end). */
    fun loadMore() = fetchNextPage()

    /**
     * Also passed to bindOperation as a callback; it emits false, which takes the next-page path.
     */
    fun fetchNextPage() {
        fetchRelay.onNext(false)
    }

    /**
     * Failures are reported here and then swallowed by onErrorComplete, so the merged stream keeps
     * running for later refresh and load requests.
     */
    private fun fetchPage(page: Int): Completable {
        return beaconPresenter.fetchNetworkToLocal(page)
            .doOnComplete(FinishLoadAction(this, page))
            .doOnError { error ->
                refreshing.i(false)
                reportError(error)
                state.i(CategoryEvent.ERROR)
            }
            .onErrorComplete()
    }

    private fun reportError(e: Throwable) {
        Logger.error("Error on beacon notification list: $e")
        val viewState = errorMapper.throwableToViewState(e)
        SnackbarHub.post(viewState)
    }
}
