package app.results

/** Same as [result.DeleteResult]. */
typealias DeleteResult = result.DeleteResult<*>
