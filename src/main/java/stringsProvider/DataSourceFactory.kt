@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package stringsProvider

import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.feed.query2.FeedItem

// Stands for androidx.paging.RemoteMediator over the stored feed rows (the home timeline's mediator); the initial load
// policy is what initialize() answers.
abstract class DataSourceFactory : RemoteMediator<Int, FeedItem>() {
    open fun getInitialLoadPolicy(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun initialize(): InitializeAction = getInitialLoadPolicy()
}

// androidx.paging.RemoteMediator's nested types, and the paging state it reads.
typealias InitializeAction = RemoteMediator.InitializeAction
typealias MediatorResult = RemoteMediator.MediatorResult
typealias LoadResult = RemoteMediator.MediatorResult.Success
typealias ErrorResult = RemoteMediator.MediatorResult.Error
typealias LoadType = androidx.paging.LoadType
typealias PagingState2 = PagingState<Int, FeedItem>
