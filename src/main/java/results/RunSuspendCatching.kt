package results

import kotlin.coroutines.cancellation.CancellationException

/** Runs [block] on this result's value; a failure, or an exception that the block throws, comes back as a failure. */
suspend fun <T, R> Result<T>.runSuspendCatching(block: suspend (T) -> Result<R>): Result<R> = fold(
    onSuccess = { value ->
        try { block(value) } catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }
    },
    onFailure = { Result.failure(it) }
)
