/*
 * Submits a new email together with its one-time code and turns the network response into
 * Result<Unit>. Each failure is wrapped in a TypedException, and its ProfileErrorType lets callers
 * tell the kinds of failure apart.
 */
package app.profile.usecase

import api.error.ProfileErrorType
import api.error.TypedException
import app.profile.repository.ProfileRepository
import cloud.fenvatia.network.NetworkResponse

class UpdateEmailUseCase(
    private val profileRepository: ProfileRepository,
) : UpdateEmailContract {

    override suspend fun updateEmail(value: String, otp: String): Result<Unit> {
        val result = profileRepository.updateEmail(value, otp)

        return when (result) {
            is NetworkResponse.Success -> Result.success(Unit)

            is NetworkResponse.NetworkError ->
                Result.failure(TypedException(ProfileErrorType.NetworkError))

            is NetworkResponse.ApiError -> {
                // Only API errors are refined further, using the numeric code from the error body:
                // 617 maps to EmailAlreadyExist, 642 and 643 both map to InvalidOtp, and any other
                // code falls back to the generic ApiError.
                when (result.body.details.code) {
                    617 -> Result.failure(TypedException(ProfileErrorType.EmailAlreadyExist))
                    642, 643 -> Result.failure(TypedException(ProfileErrorType.InvalidOtp))

                    else -> Result.failure(TypedException(ProfileErrorType.ApiError))
                }
            }

            is NetworkResponse.UnknownError ->
                Result.failure(TypedException(ProfileErrorType.UnknownError))
        }
    }
}
