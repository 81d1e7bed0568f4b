package result

/** The error state of a page load (the content in hand stays shown): [app.result.ErrorState]. */
typealias ErrorState = app.result.ErrorState<*>
