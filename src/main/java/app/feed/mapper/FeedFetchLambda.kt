/*
 * Runs one of several feed and bookmark operations over a shared FeedRepository2, chosen by a
 * branch number fixed at construction, and casts the single untyped argument to the type that
 * branch expects. Branches 0 and 1 map a remote page to Feed rows and replace or append them.
 * Branches 2 and 7 fetch a remote page and store it through a new instance with branch 1 or 0, so
 * fetching and storing share one path. Branches 3 and 8 build streams that combine a local page
 * with a total count through DispatchLambda. Branch 10 and the fallback case load a place on an IO
 * thread and handle it on the main thread.
 */
package app.feed.mapper

import androidx.sqlite.db.SimpleSQLiteQuery
import app.action.mapping.FeedMoreOptions
import app.media.MediaBinder
import app.common.DateExt
import datetime.DateTime
import app.dateformat.formatDate
import app.dateformat.isDefaultTime
import app.feed.query.FeedQueryInput
import app.feed.query2.*
import app.feed.ui2.FeedItemHolder
import app.feed.ui2.LoadingAnimationController
import app.filter.NoJump
import app.filter.SetTimeAction
import app.jump.toZonedDateTime
import app.logging.Logger
import app.dispatch.DispatchLambda
import app.subscription.search.RangeDate
import app.time.TimeUtils
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.component.share.model.data.paging.toStartIndex
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.network.utils.toInt
import cloud.fenvatia.notifyme.api.model.FeedResponse
import com.bumptech.glide.d_2
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.sentry.okhttp.h_2
import place.bookmark.BookmarkQueryInput

/**
 * The branch is never reassigned, so each instance always performs the same operation; an argument
 * of the wrong type fails the cast with ClassCastException.
 */
class FeedFetchLambda(
		val repository: FeedRepository2,
		val branch: Int
): (Any?) -> Any? {
		override fun invoke(p1: Any?): Any? {
				// Branches 0 to 10 are matched explicitly; any other value, including a negative
				// one, falls to the place-options case at the end.
				return when(branch) {
            0 -> {
                val page = p1 as PageContent<FeedResponse>
                val entries = page.data
                val result = entries.map { repository.feedMapper.toFeed(it) }

                // The page metadata and the mapped rows go to the DAO in one call, so the stored
                // page state and its rows are written together; Unit is returned because callers
                // only need the side effect.
                repository.feedDao.replaceFeedPage(page.meta, result)
                Unit
            }
            1 -> {
                val page = p1 as PageContent<FeedResponse>
                val entries = page.data
                val result = entries.map { repository.feedMapper.toFeed(it) }

                // Same mapping as branch 0, but the rows are added after the stored ones instead
                // of replacing them.
                repository.feedDao.appendFeedPage(page.meta, result)
                Unit
            }
            2 -> {
                val param = p1 as FeedQueryInput
                val categories = param.filter.categories
                val searchCategories = repository.categoryQueryMapper.toQueryString(categories)
                val filter = param.filter
                Logger.debug("priorities: ${filter.priorities}")
                // An empty priority list sends null rather than an empty string; otherwise the ids
                // are comma-joined, so ids 1 and 3 become "1,3".
                val priorities: String? = if (filter.priorities.isEmpty()) null
                    else filter.priorities.map { it.id }.joinToString(",")

                val jumpTo = filter.jumpTo
                // NoJump means "up to now" in the zero time zone, SetTimeAction supplies its
                // chosen time, and a missing jump gives no end time.
                val endTime = when (jumpTo) {
                    NoJump -> TimeUtils.now(DateExt.ZERO_TIME_ZONE)
                    is SetTimeAction -> jumpTo.value
                    null -> null
                }
                // A null end time, or one that isDefaultTime reports as default, gives no range,
                // and then neither date is sent.
                val rangeDate = if (endTime == null || endTime.isDefaultTime()) {
                    null
                } else {
                    RangeDate(endDate = endTime.formatDate("MM/dd/yyyy HH:mm:ss"))
                }

                Logger.debug("rangeDate: $rangeDate")

								val isBookmark = false.toInt()
								// A start date is sent only together with an end date; it is a
								// fixed early value, so in practice only endDate limits the range.
								val startDate = if (rangeDate != null) "01/01/1980 00:00:00" else null
								val endDate = rangeDate?.endDate
								// The three scope api values are comma-joined into one parameter.
								val scope = "${FeedScope.Default.apiValue},${FeedScope.Initial.apiValue},${FeedScope.OpenApi.apiValue}"
                // Pages fetched here are always stored through branch 1, so they are appended and
                // never replace existing rows.
                val saveFeeds = FeedFetchLambda(repository, 1)

								// Requests page param.page with page size 10. The result is
								// logged, then stored, and ignoreElement discards it, so the
								// caller gets a completion-only stream that finishes after storing
								// has run.
								repository.feedService.getFeeds(param.page, 10, isBookmark, null, null, null, startDate, endDate, searchCategories, priorities, scope)
                    .doOnSuccess(FeedTransform.logFeedResult)
                    .doOnSuccess { saveFeeds(it) }
                    .ignoreElement()
            }
            3 -> {
                val param = p1 as FeedQueryInput
                // The jump target becomes epoch milliseconds in the zero zone; only rows with
                // createAtLong at or below this value are selected.
                val endTime = param.filter.jumpTo
                    .toZonedDateTime()
                    .withZoneSameInstant(DateExt.ZERO_TIME_ZONE)
                    .toInstant()
                    .toEpochMilli()

                val filter = param.filter
                Logger.info("filter: $filter")

                // The row offset comes from the page index, and each page holds 10 rows.
                val offset = param.toStartIndex()
                // The default filter uses the DAO's fixed home query; any other filter builds raw
                // SQL with level and category clauses.
                val queryObserver = if (filter.isDefault) {
                    Logger.debug("Empty filter localStream")
                    repository.feedDao.getHomeStream(
                            arrayOf(FeedScope.Default, FeedScope.Initial, FeedScope.OpenApi),
                            false,
                            true,
                            10,
                            offset
                        )
                        .doOnNext(FeedTransform.logLocalStream)
                } else {
                    Logger.debug("Has filter localStream")
                    // With no priorities the clause is empty; with priority ids 2 and 5 it becomes
                    // " and level IN (2,5)".
                    val levelClause = if (filter.priorities.isEmpty()) ""
                        else " and level IN (" + filter.priorities.map { it.id }.joinToString(",") + ")"
                    var categoryClause = ""
                    val selection = filter.categories
                    // Only enabled categories are kept. A null or empty selection, or one that
                    // MediaBinder treats as empty, adds no clause. The list's toString has its
                    // brackets swapped, so [4, 7] becomes (4, 7).
                    if (!selection.isNullOrEmpty() && !MediaBinder.isEquivalentToEmpty(selection)) {
                        val ids = selection.filter { it.enabled }.map { it.id }
                        categoryClause = " and categoryId IN " + ids.toString().replace('[', '(').replace(']', ')')
                    }
                    // Only enum names and numbers are put into this query text
                    val sql = "SELECT * FROM feed\n\t\t\t\tWHERE scope IN ('" + FeedScope.Default.name + "','" +
                        FeedScope.Initial.name + "','" + FeedScope.OpenApi.name +
                        "')\n\t\t\t\tand isOnHome = 1\n\t\t\t\tand isHidden = 0\n\t\t\t\tand createAtLong <= " + endTime +
                        "\n\t\t\t\t" + levelClause + "\n\t\t\t\t" + categoryClause +
                        "\n\t\t\t\torder by createAtLong desc limit 10 offset " + offset
                    // The raw text is wrapped with no bound arguments, so every value must already
                    // be in the string.
                    repository.feedDao.getLocalStream(SimpleSQLiteQuery(sql))
                }

                val logFeeds = FeedLogLambda(param, 0)
                // distinctUntilChanged drops repeated identical DAO emissions before mapping and
                // logging.
                val feeds = queryObserver
                    .distinctUntilChanged()
                    .map(FeedTransform.localFeedListMapper)
                    .doOnNext { logFeeds(it) }
                val logTotal = FeedLogLambda(param, 1)
                val totals = repository.feedDao.getTotalStream()
                    .map(FeedTransform.feedResultTotal)
                    .distinctUntilChanged()
                    .doOnNext { logTotal(it) }
                val combiner = DispatchLambda(13, param)
                // combineLatest emits only after both feeds and totals have emitted once, and then
                // again whenever either one emits. DispatchLambda 13 merges each pair, and the !!
                // throws if it returns null.
                Flowable.combineLatest(
                        feeds,
                        totals,
                        BiFunction<Any?, Any?, Any?> { list, total -> combiner(list, total)!! }
                    )
            }
            4 -> {
                val param = p1 as FeedQueryInput
                // Completes once the stored page metadata has been read; the value itself is
                // discarded.
                repository.feedDao.pageMetaOnce()
                    .ignoreElement()
            }
            5 -> {
                val content = p1 as FeedResponse
                // Returns the mapped Feed directly, without storing it.
                repository.feedMapper.toFeed(content)
            }
            6 -> {
                val item = p1 as Feed
                // The same item goes to the local store first and then to the DAO update.
                repository.feedLocalStore.upsertFeed(item)
                repository.feedDao.updateFeed(item)
                Unit
            }
            7 -> {
                val param = p1 as BookmarkQueryInput
                // Bookmark pages are stored through branch 0, so each fetched page replaces the
                // stored page instead of being appended.
                val saveBookmarks = FeedFetchLambda(repository, 0)
                // Page size 10; the third argument is the same false flag that branch 2 sends, the
                // fifth argument is set to 1, and all other filters are null.
                repository.feedService.getFeeds(param.page, 10, false.toInt(), null, true.toInt(), null, null, null, null, null, null)
                    .doOnSuccess { saveBookmarks(it) }
                    .ignoreElement()
            }
            8 -> {
                val param = p1 as BookmarkQueryInput
                val offset = param.toStartIndex()
                // The current time in epoch milliseconds is passed to the bookmark query.
                val now = DateTime.now().toInstant().toEpochMilli()

                // Logging runs before distinctUntilChanged here, so repeated emissions are logged
                // too, unlike in branch 3.
                val feeds = repository.feedDao.bookmarkFeeds(true, offset, 10, now)
                    .doOnNext(FeedTransform.logNewFeeds)
                    .distinctUntilChanged()
                    .map(FeedTransform.remoteFeedListMapper)
                val totals = repository.feedDao.getRemoteTotalCount()
                    .map(FeedTransform.pageTotal)
                    .distinctUntilChanged()
                val combiner = DispatchLambda(14, param)
                // Emits once both streams have a value, as in branch 3, but merges each pair
                // through DispatchLambda 14.
                Flowable.combineLatest(
                        feeds,
                        totals,
                        BiFunction<Any?, Any?, Any?> { list, total -> combiner(list, total)!! }
                    )
            }
            9 -> {
                val param = p1 as BookmarkQueryInput
                repository.feedDao.bookmarkPageMetaOnce()
                    .ignoreElement()
            }
            10 -> {
                val feed = p1 as FeedItemHolder

                val placeId = feed.feed.placeId
                val languageCode = d_2.l(repository.context)
                // Three controllers for the same holder, selected by 0, 1 and 2, handle
                // subscription, the loaded place and the error.
                val onSubscribe = LoadingAnimationController(feed, 0)
                val onPlace = LoadingAnimationController(feed, 1)
                val onError = LoadingAnimationController(feed, 2)
                // The request runs on the IO scheduler and its callbacks run on the main thread.
                // onPlace's result must be a CompletableSource or the cast throws. onErrorComplete
                // turns any failure into completion after onError has run, so subscribers never
                // receive the error.
                repository.placeService.getPlace(placeId, languageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { onSubscribe(it) }
                    .flatMapCompletable { onPlace(it) as CompletableSource }
                    .doOnError { onError(it) }
                    .onErrorComplete()
            }
            else -> {
                val feed = p1 as FeedMoreOptions

                val placeId = feed.notification.placeId
                val languageCode = d_2.l(repository.context)
                val showPlace = h_2(feed, 27)
                // Same place request without subscribe or error callbacks; any failure simply
                // completes.
                repository.placeService.getPlace(placeId, languageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable { showPlace(it) as CompletableSource }
                    .onErrorComplete()
            }
        }
		}
}
