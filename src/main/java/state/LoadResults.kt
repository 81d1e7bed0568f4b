package state

/** The [app.result.FetchResult] family under the names the subscription search uses. */
typealias LoadResult = app.result.FetchResult<*>
typealias ContentResult<T> = app.result.ContentResult<T>
typealias ErrorState = app.result.ErrorState<*>
typealias LoadingState = app.result.LoadingState
