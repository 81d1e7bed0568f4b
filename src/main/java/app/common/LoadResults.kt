package app.common

/**
 * The room's notification load (NotificationViewModel.fetchNotification): [ContentResult] is the stored content with
 * the outcome of its refresh from the backend ([SuccessResult] or [ErrorValue]), [ErrorResult] a load with nothing
 * stored that failed.
 */
sealed class LoadResult<out T, out E>

data class ContentResult<out T, out E>(val content: T, val actionResult: result.DeleteResult<*>) : LoadResult<T, E>()

data class ErrorResult<out E>(val error: E) : LoadResult<Nothing, E>()

typealias SuccessResult<T> = result.SuccessResult<T>

typealias ErrorValue<E> = result.ErrorValue<E>
