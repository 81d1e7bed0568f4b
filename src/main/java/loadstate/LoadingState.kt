package loadstate

/** A list's first page is loading: the tree's [app.result.LoadingState]. */
typealias LoadingState = app.result.LoadingState
