/*
 * Sends a forgot-password request for the given email through AuthService and maps the outcome to
 * a Result: success gives Unit, a network error gives NetworkErrorException, anything else
 * IllegalStateException.
 */
package app.auth

import android.accounts.NetworkErrorException
import auth.api.AuthService
import cloud.fenvatia.component.auth.data.remote.model.password.ForgotPasswordRequest
import cloud.fenvatia.network.NetworkResponse

class ForgotPasswordUseCaseImpl(private val authService: AuthService) : ForgotPasswordUseCase {
    override suspend fun forgotPassword(email: String): Result<Unit> {
        when (val response = authService.forgotPassword(ForgotPasswordRequest(email))) {
            is NetworkResponse.Success -> return Result.success(Unit)
            is NetworkResponse.NetworkError -> return Result.failure(NetworkErrorException())
            else -> return Result.failure(IllegalStateException())
        }
    }
}
