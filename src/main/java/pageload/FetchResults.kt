package pageload

/** The feed's page loads name the [app.result.FetchResult] family under this package. */
typealias FetchResult<T> = app.result.FetchResult<T>
typealias ContentResult<T> = app.result.ContentResult<T>
typealias ErrorState<T> = app.result.ErrorState<T>
typealias LoadingState = app.result.LoadingState
