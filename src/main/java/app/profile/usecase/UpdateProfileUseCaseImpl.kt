/*
 * Turns an OtpCode into an UpdateProfileRequest and sends it through
 * ProfileRepository.updatePersonalProfile. The NetworkResponse becomes a Result: Unit on success,
 * otherwise a failure holding a TypedException with a ProfileErrorType.
 */
package app.profile.usecase

import api.error.ProfileErrorType
import api.error.TypedException
import cloud.fenvatia.component.profile.data.remote.model.UpdateProfileRequest
import cloud.fenvatia.network.NetworkResponse
import app.profile.model.OtpCode
import app.profile.repository.ProfileRepository

class UpdateProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : UpdateProfileUseCase {

    override suspend fun updateProfile(updateProfileRequest: OtpCode): Result<Unit> {

        // Field names differ between the two types: validationType goes into accessToken and
        // nickName goes into firstName.
        val request = UpdateProfileRequest(
            email = updateProfileRequest.email,
            accessToken = updateProfileRequest.validationType,
            firstName = updateProfileRequest.nickName,
            lastName = updateProfileRequest.lastName,
            registerOn = updateProfileRequest.registerOn
        )

        return when (val networkResponse = profileRepository.updatePersonalProfile(request)) {
            is NetworkResponse.Success -> Result.success(Unit)
            is NetworkResponse.NetworkError -> Result.failure(TypedException(ProfileErrorType.NetworkError))
            is NetworkResponse.ApiError -> when (networkResponse.body.details.code) {
                // API errors are told apart by the details code: 605, 617 and 618 each map to
                // their own type, and any other code falls back to ProfileErrorType.ApiError.
                605 -> Result.failure(TypedException(ProfileErrorType.BirthdayGreaterThanCurrentDate))
                617 -> Result.failure(TypedException(ProfileErrorType.EmailAlreadyExist))
                618 -> Result.failure(TypedException(ProfileErrorType.PhoneAlreadyExist))
                else -> Result.failure(TypedException(ProfileErrorType.ApiError))
            }

            is NetworkResponse.UnknownError -> Result.failure(TypedException(ProfileErrorType.UnknownError))
        }
    }
}
