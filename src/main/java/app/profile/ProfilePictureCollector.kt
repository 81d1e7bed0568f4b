/*
 * Collects network responses: when a successful response carries a profile with a picture URL,
 * that URL is saved locally and passed to the callback together with the profile id.
 */
package app.profile

import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto
import kotlinx.coroutines.flow.FlowCollector

class ProfilePictureCollector(
    private val repository: ProfileRepository,
    private val callback: (String, Int) -> Unit
) : FlowCollector<NetworkResponse<*, *>> {

    override suspend fun emit(value: NetworkResponse<*, *>) {
        if (value !is NetworkResponse.Success) return
        val profile = value.body as ProfileDto? ?: return
        val pictureUrl = profile.profilePicture ?: return

        repository.profileDao.updateProfilePicture(pictureUrl)

        // The picture is stored even when the id is null; only the callback is skipped.
        profile.id?.let {
            callback(pictureUrl, it)
        }
    }
}
