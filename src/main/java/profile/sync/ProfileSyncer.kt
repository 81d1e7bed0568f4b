/*
 * Syncs the user profile from the remote API into the local profile store. The network response is
 * returned as it is, so callers handle failures themselves. A Success with a non-null body is
 * first mapped into a ProfileEntity and saved through the DAO; any other response writes nothing.
 */
package profile.sync

import cloud.fenvatia.component.profile.data.remote.model.ProfileResponse
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.network.utils.fromApi
import profile.domain.ProfileRepository
import profile.local.ProfileDao
import profile.local.ProfileEntity
import profile.remote.ProfileApi

class ProfileSyncer(
    private val userService: ProfileApi,
    private val profileDao: ProfileDao
) : ProfileRepository{
    override suspend fun syncProfile(): NetworkResponse<*, *> {

        // also returns the original response whatever the save does. In the mapping, missing text
        // fields become empty strings, and dashes in the birthday become slashes, so 1990-05-21 is
        // stored as 1990/05/21.
        return userService.getProfileV11().also { it ->
            if(it is NetworkResponse.Success<*>){
                (it.body as ProfileResponse?)?.let { resource ->
                    profileDao.add(
                        ProfileEntity(
                            id = resource.id,
                            firstname = resource.firstName.orEmpty(),
                            lastname = resource.lastName.orEmpty(),
                            email = resource.email.orEmpty(),
                            countryCode = resource.countryCode.orEmpty(),
                            phone = resource.phoneNumber.orEmpty(),
                            birthday = resource.birthday.orEmpty().replace("-", "/"),
                            gender = resource.gender.orEmpty(),
                            hideContacts = resource.hideContacts.fromApi(),
                            profileImage = resource.profilePicture.orEmpty(),
                            createdAt = resource.createdAt,
                            hasSubscribe = resource.hasSubscribe,
                            isoCountryCode = resource.isoCountryCode
                        )
                    )
                }
            }
        }
    }
}
