/*
 * Removes the profile picture and reports the outcome as a Result instead of the network response.
 */
package app.profile.usecase

import android.accounts.NetworkErrorException
import app.profile.repository.ProfileRepository
import cloud.fenvatia.network.NetworkResponse

/** Removes the profile picture. */
class DeleteUserProfileImageUseCase(private val profileRepository: ProfileRepository) {
    /**
     * A Success response maps to success, NetworkError fails with NetworkErrorException, and every
     * other response fails with IllegalStateException.
     */
    suspend operator fun invoke(): Result<Unit> =
        when (profileRepository.deletePicture()) {
            is NetworkResponse.Success -> Result.success(Unit)
            is NetworkResponse.NetworkError -> Result.failure(NetworkErrorException())
            else -> Result.failure(IllegalStateException())
        }
}
