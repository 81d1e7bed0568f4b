package result

/** The outcome of a repository call (a feed delete, a mapped response, ...): [SuccessResult] or [ErrorValue]. */
sealed class DeleteResult<out T>

data class SuccessResult<out T>(val data: T) : DeleteResult<T>()

/** [error] is what the error mapper made of the failure (an AppError, a Throwable, ...). */
data class ErrorValue<out E>(val error: E) : DeleteResult<Nothing>()
