/*
 * Result type for network calls. It holds either a success with a body of type T, or an API error
 * with a body of type U and an integer code. It can also hold an IOException from the transport or
 * any other Throwable.
 */
package cloud.fenvatia.network

import com.google.gson.annotations.SerializedName
import java.io.IOException

/**
 * Both type parameters are out and the variants fill the unused slots with Nothing. This lets, for
 * example, Success<T> stand in for any NetworkResponse<T, U>, and lets callers branch exhaustively
 * with when.
 */
sealed class NetworkResponse<out T, out U : Any> {
    /**
     * Success response with body
     */
    data class Success<T>(
        @SerializedName("body")
        val body: T
    ) : NetworkResponse<T, Nothing>()

    /**
     * Failure response with body
     */
    data class ApiError<U : Any>(
        @SerializedName("body")
        val body: U,
        @SerializedName("code")
        val code: Int
    ) : NetworkResponse<Nothing, U>()

    /**
     * Network error
     */
    data class NetworkError(
        @SerializedName("error")
        val error: IOException
    ) : NetworkResponse<Nothing, Nothing>()

    /**
     * Any other error
     */
    data class UnknownError(
        @SerializedName("error")
        val error: Throwable?
    ) : NetworkResponse<Nothing, Nothing>()
}
