package deletion

/** The outcome of a feed delete: [result.DeleteResult]. */
typealias DeleteResult = result.DeleteResult<*>
