package app.home.feed

import alerts.FullPage
import app.feed.click.LocalizedStrings
import app.paging.ListPageViewState
import app.recycler.AdapterItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.AppError
import io.reactivex.Flowable

// The bookmarked notifications screen's pipeline (NotificationBookmarksViewModel) under the names it uses.

/** A bookmarked notification. */
typealias ExploreItem = Feed

/** A row of the bookmarks list. */
typealias ListItem = AdapterItem

/** The strings the rows are shown in (the user's language). */
typealias UserPref = LocalizedStrings

/** Loading the bookmarks failed with [error]. */
class BookmarkFailure(private val error: AppError) {
    fun getError() = error
}

/** Either the loaded value ([Left], a [Success]) or the error ([Right]). */
sealed class Either<out L, out R> {
    class Left<T>(val value: T) : Either<Nothing, Nothing>()
    class Right<T>(val value: T) : Either<Nothing, Nothing>()
}

class Success<T>(val data: T)

fun <T, R> Flowable<T>.mapToResult(block: (T) -> R): Flowable<R> = map { block(it) }

/** The bookmarks newest first. */
class ActionFlowSelector : (Collection<ExploreItem>) -> List<ExploreItem> {
    override fun invoke(items: Collection<ExploreItem>) = items.sortedByDescending { it.createAtLong }
}

/** A failed load as the list's full-page alert, with a retry button for a missing connection. */
class NotificationBookmarksErrorMapper(val viewModel: NotificationBookmarksViewModel) : (AppError) -> FullPage {
    override fun invoke(appError: AppError): FullPage {
        when (appError) {
            is AppError.NetworkUnAvailable -> { appError.action = viewModel::dispatchEvent; appError.actionTitle = R.string.label_refresh_request }
            is AppError.UnknownHost -> { appError.action = viewModel::dispatchEvent; appError.actionTitle = R.string.label_refresh_request }
            else -> Unit
        }
        return viewModel.errorViewMapper.toIconState(appError)
    }
}

/**
 * The bookmarks list for one load: the rows of the loaded notifications ([notificationActions]), or the error's
 * full-page alert ([errorMapFunction]; [onRetry] reloads).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Either<*, *>.statusToViewState(
    loadingOnStart: Boolean,
    dataMap: ActionFlowSelector,
    errorMapFunction: NotificationBookmarksErrorMapper,
    onRetry: () -> Unit,
    notificationActions: NotificationListUnitMapper,
    undoAction: Any?,
): ListPageViewState = when (this) {
    is Either.Left<*> -> {
        val items = dataMap(((value as Success<*>).data as T) as Collection<ExploreItem>)
        val rows = notificationActions(errorMapFunction.viewModel.resourceProvider, items).flatten()
        ListPageViewState(items = mapOf(1 to rows), lastPageLoaded = true, loadNextPageCallback = { onRetry() })
    }
    is Either.Right<*> -> ListPageViewState(fullPageAlert = errorMapFunction(value as AppError), lastPageLoaded = true)
}
