package app.result

/**
 * A cache-then-network load's outcome (pageload.FetchResult, loading.LoadResult): [ContentResult] (the content,
 * with the network call's result as extra), [ErrorResult], [ErrorState] (the error while the content in hand stays
 * shown) or [LoadingState].
 */
sealed class FetchResult<out T> : LceResult()

data class ErrorState<out T>(val value: T) : FetchResult<T>() {
    override fun toString(): String = "ErrorState(value=$value)"
}

class LoadingState : FetchResult<Nothing>() {
    override fun equals(other: Any?): Boolean = other is LoadingState

    override fun hashCode(): Int = 0

    override fun toString(): String = "Loading"
}
