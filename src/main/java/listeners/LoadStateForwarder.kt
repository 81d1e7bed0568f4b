package listeners

/** Kind 25: a paged list's load states forwarded to its header and footer (app.disposal.DispatchLambda 25). */
typealias LoadStateForwarder = app.disposal.DispatchLambda
