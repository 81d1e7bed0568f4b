/*
 * Maps each NetworkResponse case onto a Kotlin Result, turning every failure into a
 * PasskeyException whose ErrorKind callers branch on.
 */
package passkey.ui

import cloud.fenvatia.network.NetworkResponse
import model.ErrorKind
import model.PasskeyException

fun <T> NetworkResponse<T, *>.toResult(): Result<T> {
    return when (this) {
        is NetworkResponse.Success -> Result.success(this.body!!)
        is NetworkResponse.ApiError ->
            if (this.code == 401) {
                Result.failure(PasskeyException(ErrorKind.UNAUTHORIZED, "Unauthorized access"))
            } else {
                Result.failure(PasskeyException(ErrorKind.API_ERROR, "API error"))
            }
        is NetworkResponse.NetworkError -> Result.failure(PasskeyException(ErrorKind.NETWORK_ERROR, "Network error"))
        is NetworkResponse.UnknownError -> Result.failure(PasskeyException(ErrorKind.UNKNOWN_ERROR, "Unknown error"))
    }
}
