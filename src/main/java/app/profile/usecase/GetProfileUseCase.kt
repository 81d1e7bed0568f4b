/*
 * Turns the repository's stored profile and server profile into a Flow of Result<Profile>. A
 * single collection may yield up to two values: first a success built from the stored profile,
 * then either a success mapped from the server response or a failure. The flow is cold, so every
 * new collection reads the store and calls the server again.
 */
package app.profile.usecase

import android.accounts.NetworkErrorException
import app.profile.model.Profile
import app.profile.repository.ProfileRepository
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetProfileUseCase(private val profileRepository: ProfileRepository) {

    // Emits the locally stored profile first (if any), then the profile fetched from the server.
    operator fun invoke(): Flow<Result<Profile>> =
        flow {
            // This step is skipped entirely when there is no stored profile; otherwise each field
            // is copied one by one into a new Profile.
            profileRepository.getLocalProfile()?.let { localProfile ->
                emit(
                    Result.success(
                        Profile(
                            profilePicture = localProfile.profilePicture,
                            thumbnailPicture = localProfile.thumbnailPicture,
                            id = localProfile.id,
                            firstName = localProfile.firstName,
                            lastName = localProfile.lastName,
                            email = localProfile.email,
                            countryCode = localProfile.countryCode,
                            phoneNumber = localProfile.phoneNumber,
                            birthdate = localProfile.birthdate,
                            gender = localProfile.gender,
                            hideMyProfileFromContacts = localProfile.hideMyProfileFromContacts,
                            hasSubscribe = localProfile.hasSubscribe,
                            isoCountryCode = localProfile.isoCountryCode
                        )
                    )
                )
            }

            // The server call runs only after the stored copy has been emitted, so a collector can
            // receive a success followed by a failure; a later failure does not mean it has no
            // profile.
            val result = profileRepository.getRemoteProfile()
            // Only a network error becomes NetworkErrorException; API errors and unknown errors
            // both become a bare IllegalStateException, so callers cannot tell those two apart.
            when (result) {
                is NetworkResponse.Success -> {
                    val profileResponse = result.body
                    // A success with no body counts as a failure, and return@flow ends the flow so
                    // nothing is emitted after it.
                    if (profileResponse == null) {
                        emit(Result.failure(IllegalStateException()))
                        return@flow
                    }
                    // Missing text fields become empty strings, and hyphens in the birthday become
                    // slashes ("1990-01-31" gives "1990/01/31"). hideContacts counts as true only
                    // when it equals 1, and the thumbnail is always empty for the server copy.
                    emit(
                        Result.success(
                            Profile(
                                id = profileResponse.id,
                                firstName = profileResponse.firstName.orEmpty(),
                                lastName = profileResponse.lastName.orEmpty(),
                                email = profileResponse.email.orEmpty(),
                                countryCode = profileResponse.countryCode.orEmpty(),
                                phoneNumber = profileResponse.phoneNumber.orEmpty(),
                                birthdate = profileResponse.birthday.orEmpty().replace("-", "/"),
                                gender = profileResponse.gender.orEmpty(),
                                hideMyProfileFromContacts = profileResponse.hideContacts == 1,
                                profilePicture = profileResponse.profilePicture.orEmpty(),
                                thumbnailPicture = "",
                                hasSubscribe = profileResponse.hasSubscribe,
                                isoCountryCode = profileResponse.isoCountryCode
                            )
                        )
                    )
                }

                is NetworkResponse.NetworkError ->
                    emit(Result.failure(NetworkErrorException()))

                is NetworkResponse.ApiError -> emit(Result.failure(IllegalStateException()))
                is NetworkResponse.UnknownError -> emit(Result.failure(IllegalStateException()))
            }
        }
}
