package app.pagestate

import alerts.AlertDescription
import alerts.FullPage
import androidx.core.content.ContextCompat
import app.feed.click.LocalizedStrings
import app.paging.ListPageViewState
import cloud.fenvatia.notifyme.api.model.AppError

/** What loading one page of a paged list did; the page loaders emit these and [ErrorStateFactory.reducePage] folds them. */
sealed class PageChange {
    abstract val page: Int

    data class Loading(override val page: Int) : PageChange()
    data class Loaded(override val page: Int, val items: List<*>, val lastPage: Boolean) : PageChange()
    data class Failed(override val page: Int, val error: AppError) : PageChange()
}

/** The paged lists' state reducer and their full-page alerts. */
object ErrorStateFactory {

    /**
     * The list's state after [change]: page 1 replaces the list, later pages are added to it. An empty first page shows
     * [emptyAlert]; a failed first page with nothing shown shows [fullPageError], a failed later page [footerError]
     * ([errorFooter] when that gives nothing) and is asked for again on the next scroll. [loadingFooter] is the footer
     * while a later page loads.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> reducePage(
        change: Any?,
        state: ListPageViewState,
        itemsMapper: (Int, List<T>) -> List<Any?>,
        emptyAlert: () -> FullPage?,
        footerError: (AppError) -> Any?,
        fullPageError: (AppError) -> Any?,
        loadingFooter: Any?,
        errorFooter: Any?,
    ): ListPageViewState = when (change) {
        is PageChange.Loading -> if (change.page == 1) state.copy(loading = true, fullPageAlert = null, footerAlert = null)
            else state.copy(loading = true, footerAlert = loadingFooter)
        is PageChange.Loaded -> {
            val rows = itemsMapper(change.page, change.items as List<T>)
            val items = if (change.page == 1) mapOf(1 to rows) else state.items + (change.page to rows)
            state.copy(
                loading = false,
                items = items,
                fullPageAlert = if (items.values.all { it.isEmpty() }) emptyAlert() else null,
                footerAlert = null,
                lastPageLoaded = change.lastPage,
                nextPage = if (change.lastPage) null else change.page + 1,
            )
        }
        is PageChange.Failed -> if (change.page == 1 && state.items.values.all { it.isEmpty() })
            state.copy(loading = false, fullPageAlert = fullPageError(change.error) as? FullPage, footerAlert = null, nextPage = null)
            else state.copy(loading = false, footerAlert = footerError(change.error) ?: errorFooter, nextPage = change.page)
        else -> state
    }

    /** The alert of an empty list: the drawable [imageRes] over [message]. */
    fun emptyState(resourceProvider: LocalizedStrings, imageRes: Int, message: String): FullPage =
        FullPage(AlertDescription(title = message, subtitle = message), ContextCompat.getDrawable(resourceProvider.context, imageRes))
}
