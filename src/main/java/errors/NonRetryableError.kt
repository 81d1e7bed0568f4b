package errors

// A load failure that a retry can't mend: the list footer shows no retry prompt for it.
class NonRetryableError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
