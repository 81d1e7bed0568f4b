/*
 * Works as a remote mediator for the home timeline. load picks the next page index from the paging
 * state and the stored page metadata. fetchPage then requests that page from the message service
 * and writes the metadata and mapped items to the feed database in one transaction. The initial
 * refresh is skipped. LoadResult(true) is returned wherever no further page should be loaded, and
 * LoadResult(false) after a stored page. lastFilterKey makes the cached home page clear only when
 * an active filter changes on refresh.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package feed.paging

import api.MessageService
import message.MessageFilter
import app.feed.query2.FeedDao
import app.feed.query2.FeedPage
import app.feed.query2.FeedQueryCallable
import app.feed.query2.PageLoadFunction
import configStoreHolder.RoomDbUtil
import dbtask.ClearHomePageQuery
import stringsProvider.DataSourceFactory
import stringsProvider.ErrorResult
import stringsProvider.InitializeAction
import stringsProvider.LoadResult
import stringsProvider.LoadType
import stringsProvider.MediatorResult
import stringsProvider.PagingState2
import filter.isFilterActive
import mapper.toDataModel
import dateformat.formatDate
import cloud.fenvatia.component.share.model.domain.error.DefaultError
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import android.os.CancellationSignal

class TimelinePagingSource(
    val messageService: MessageService,
    val feedDao: FeedDao,
    val feedFilter: MessageFilter?,
) : DataSourceFactory() {

    /**
     * Holds the toString of the last active filter applied on refresh. It starts null, so the
     * first active filter always clears the cache.
     */
    var lastFilterKey: String? = null
    override fun getInitialLoadPolicy() = InitializeAction.SKIP_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState2): MediatorResult {
        val pageIndex = when (loadType) {
            // A null index makes fetchPage request page 1.
            LoadType.REFRESH -> null
            // The timeline never loads earlier pages.
            LoadType.PREPEND -> return LoadResult(true)

            LoadType.APPEND -> {
                // Page index of the last item in the last non-empty loaded page
                val lastPageKeys = state.pages.lastOrNull { it.items.isNotEmpty() }
                    ?.items?.lastOrNull()?.pageIndex
                lastPageKeys?.let {
                    // Reads the single stored home_page metadata row, which is limited to one.
                    val lastPage: FeedPage? = RoomDbUtil.executeQuery(
                        feedDao.database,
                        false,
                        CancellationSignal(),
                        FeedQueryCallable(
                            feedDao,
                            RoomDbUtil.acquireQuery(
                                0,
                                "SELECT `total`, `perPage`, `currentPage`, `lastPage`, `home_page`.`id` AS `id` FROM home_page LIMIT 1"
                            ),
                            2
                        )
                    ) as FeedPage?
                    if (lastPage?.pageMeta?.lastPage == it) {
                        return LoadResult(true)
                    }
                    it + 1
                } ?: return LoadResult(true)
            }
        }

        return fetchPage(loadType, pageIndex, feedFilter)
    }

    suspend fun fetchPage(
        loadType: LoadType,
        pageIndex: Int?,
        messageFilter: MessageFilter?,
    ): MediatorResult {
        // Sends all three scopes as a comma-separated list of their API values.
        val scopes =
            listOf(FeedScope.Default, FeedScope.Initial, FeedScope.OpenApi).joinToString(",") {
                it.apiValue.toString()
            }
        val page = pageIndex ?: 1
        val result = messageService.getMessages(
            activityId = page,
            0,
            startDate = if (messageFilter?.date != null) "01/01/1980 00:00:00" else null,
            endDate = messageFilter?.date?.let { time ->
                formatDate("MM/dd/yyyy 23:59:00", time)
            },
            categories = messageFilter?.categories?.joinToString(","),
            priorities = messageFilter?.priorities?.joinToString(","),
            areas = scopes
        )

        // On refresh with a changed active filter, drop the cached home page
        if (loadType == LoadType.REFRESH && messageFilter != null && messageFilter.isFilterActive() && lastFilterKey != messageFilter.toString()) {
            // Records the filter so a refresh with the same filter does not clear again. The clear
            // runs after the request, whatever the result.
            lastFilterKey = messageFilter.toString()
            RoomDbUtil.executeCallable(feedDao.database, ClearHomePageQuery(feedDao, 10))
        }

        return when (result) {
            is NetworkResponse.Success -> {
                val pageContent = result.body
                if (pageContent != null) {
                    val meta = pageContent.meta

                    val homePageItems = pageContent.data.map {
                        it.toDataModel()
                    }

                    // The metadata and items are written in a single transaction, so the stored
                    // page index and the rows stay consistent.
                    RoomDbUtil.withTransaction<Unit>(
                        feedDao.database,
                        PageLoadFunction(
                            feedDao,
                            meta,
                            page,
                            ArrayList(homePageItems)
                        )
                    )
                    // After a successful write, more pages may follow.
                    LoadResult(false)
                } else {
                    // A success response with no body is treated as an unknown error.
                    ErrorResult(DefaultError.UnknownError)
                }
            }

            is NetworkResponse.NetworkError -> {
                ErrorResult(DefaultError.NetworkError)
            }

            is NetworkResponse.ApiError -> {
                // Throws ClassCastException if the error body is not an ErrorResponse.
                val errorResponse = result.body as ErrorResponse
                ErrorResult(
                    DefaultError.GeneralApiError(
                        message = errorResponse.details.message,
                        code = result.code
                    )
                )
            }

            else -> {
                // Any other response type is reported as an unknown error.
                ErrorResult(DefaultError.UnknownError)
            }
        }
    }
}
