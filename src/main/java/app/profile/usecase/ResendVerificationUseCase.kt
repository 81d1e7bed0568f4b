/*
 * Asks the repository to resend a verification and reduces the network response to Result<Unit>.
 * Success carries no data; a network failure becomes NetworkErrorException, while API and unknown
 * errors both become a plain IllegalStateException with no details.
 */
package app.profile.usecase

import android.accounts.NetworkErrorException
import app.profile.repository.ProfileRepository
import cloud.fenvatia.network.NetworkResponse

class ResendVerificationUseCase(private val profileRepository: ProfileRepository) : ResendVerificationContract {

    override suspend fun resendVerification(): Result<Unit> {
        val result = profileRepository.resendVerification()

        return when (result) {
            is NetworkResponse.Success -> Result.success(Unit)
            is NetworkResponse.NetworkError -> Result.failure(NetworkErrorException())
            is NetworkResponse.ApiError -> Result.failure(IllegalStateException())
            is NetworkResponse.UnknownError -> Result.failure(IllegalStateException())
        }
    }
}
