package loading

/** A load's outcome of any content type: an [app.result.FetchResult]. */
typealias LoadResult = app.result.FetchResult<*>
