package app.loading

/** The [app.result.FetchResult] family under the names the feed's loggers use. */
typealias LoadResult = app.result.FetchResult<*>
typealias ErrorState = app.result.ErrorState<*>
