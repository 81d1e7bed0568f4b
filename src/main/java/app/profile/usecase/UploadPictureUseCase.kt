/*
 * Hands a local picture path to the repository for upload and reduces the response to
 * Result<Unit>. Only network failures become NetworkErrorException; API and unknown errors both
 * become an IllegalStateException with no message, so callers cannot tell them apart.
 */
package app.profile.usecase

import android.accounts.NetworkErrorException
import app.profile.repository.ProfileRepository
import cloud.fenvatia.network.NetworkResponse

class UploadPictureUseCase(private val profileRepository: ProfileRepository) : UploadPictureContract {

    override suspend fun uploadPicture(picturePath: String): Result<Unit> {
        val result = profileRepository.uploadPicture(picturePath)
        return when (result) {
            is NetworkResponse.Success -> Result.success(Unit)
            is NetworkResponse.NetworkError -> Result.failure(NetworkErrorException())
            is NetworkResponse.ApiError -> Result.failure(IllegalStateException())
            is NetworkResponse.UnknownError -> Result.failure(IllegalStateException())
        }
    }
}
