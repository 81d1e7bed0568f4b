/*
 * Submits a reset-password request and converts the response to a Result, keeping the server's
 * detail message when the API reports an error.
 */
package app.auth

import android.accounts.NetworkErrorException
import auth.api.AuthService
import cloud.fenvatia.component.auth.data.remote.model.password.ResetPasswordRequest
import cloud.fenvatia.network.NetworkResponse

class ResetPasswordUseCaseImpl(private val authService: AuthService) : ResetPasswordUseCase {
    override suspend fun resetPassword(request: ResetPasswordRequest): Result<Unit> {
        when (val response = authService.resetPassword(request)) {
            is NetworkResponse.Success -> {
                return Result.success(Unit)
            }

            is NetworkResponse.NetworkError -> {
                return Result.failure(NetworkErrorException())
            }

            is NetworkResponse.ApiError -> {
                // The API error's detail message becomes the exception message; unknown errors
                // fall to the else branch as IllegalStateException.
                return Result.failure(IllegalAccessException(response.body.details.message))
            }

            else -> return Result.failure(IllegalStateException())
        }
    }
}
