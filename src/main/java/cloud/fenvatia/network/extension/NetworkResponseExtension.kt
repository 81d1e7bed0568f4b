/*
 * Turns a NetworkResponse into a Kotlin Result. A Success becomes a success. An ApiError is
 * classified by its HTTP status, and network or unknown errors become fixed DefaultError failures.
 * mapEmptyResult ignores the body, while mapResult needs a non-null body to transform.
 */
package cloud.fenvatia.network.extension

import cloud.fenvatia.component.share.model.domain.error.DefaultError
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse

suspend fun <T : Any> NetworkResponse<T?, ErrorResponse>.mapEmptyResult(
    action: suspend () -> Unit = {}
): Result<Unit> {
    return when (this) {
        is NetworkResponse.Success -> {
            // The action runs only on success and before the Result is built, so an exception it
            // throws propagates instead of becoming a failure.
            action()
            Result.success(Unit)
        }

        is NetworkResponse.ApiError -> Result.failure(handleApiError(this.body))
        is NetworkResponse.NetworkError -> Result.failure(DefaultError.NetworkError)
        is NetworkResponse.UnknownError -> Result.failure(DefaultError.UnknownError)
    }
}

suspend fun <T : Any, R> NetworkResponse<T?, ErrorResponse>.mapResult(
    transformer: suspend (T) -> R
): Result<R> {
    return when (this) {
        is NetworkResponse.Success -> {
            // A null body on success gives EmptyBodyError and skips the transformer.
            val body = this.body ?: return Result.failure(DefaultError.EmptyBodyError)
            Result.success(transformer(body))
        }

        is NetworkResponse.ApiError -> Result.failure(handleApiError(this.body))
        is NetworkResponse.NetworkError -> Result.failure(DefaultError.NetworkError)
        is NetworkResponse.UnknownError -> Result.failure(DefaultError.UnknownError)
    }
}


/**
 * Status 404 gives HttpClientError, 503 gives HttpServerError, and any status outside 400–599,
 * such as 302, gives GeneralApiError; each carries the details message and code.
 */
private fun handleApiError(errorResponse: ErrorResponse): DefaultError = when (errorResponse.status) {
    in 400..499 -> DefaultError.HttpClientError(
        errorResponse.details.message,
        errorResponse.details.code
    )

    in 500..599 -> DefaultError.HttpServerError(
        errorResponse.details.message,
        errorResponse.details.code
    )

    else -> DefaultError.GeneralApiError(
        errorResponse.details.message,
        errorResponse.details.code
    )
}

suspend fun <T> Result<T>.onFailed(action: suspend (error: Throwable?) -> Unit = {}): Result<T> {
    if (isFailure) {
        // Since isFailure holds, exceptionOrNull is non-null here, and the same Result is returned
        // for chaining.
        action(exceptionOrNull())
    }
    return this
}
