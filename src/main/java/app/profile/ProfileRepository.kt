/*
 * Joins a remote profile API with a local DAO, and every method wraps its single result in a
 * one-element Flow. syncProfile hands any cached profile to the caller, then fetches from the
 * server and caches a successful body. updateProfile uploads a picture and, on success, runs
 * syncProfile and feeds its result to ProfilePictureCollector.
 */
package app.profile

import android.support.v4.media.session.a_2
import cloud.fenvatia.component.profile.data.remote.model.LogoutRequest
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.api.model.editprofile.ProfileDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.RequestBody
import profile.local.ProfileDao
import profile.remote.ProfileApi

class ProfileRepository(
    private val userService: ProfileApi,
    val profileDao: ProfileDao
) {
    suspend fun getProfile() = flowOf(userService.getProfileV14())
    suspend fun getCachedProfile() = flowOf(profileDao.getProfile())

    /** Removes the profile picture on the server. */
    suspend fun removeProfileImage() = flowOf(userService.deletePicture())

    /**
     * The cached profile reaches the callback before the network call, so callers see stored data
     * even if the request fails; an ApiError is rebuilt with the code taken from its details.
     */
    suspend fun syncProfile(callback: (ProfileDto) -> Unit): Flow<NetworkResponse<*, *>> {
        val cachedUser = profileDao.getProfile()
        cachedUser?.let { callback(cachedUser.toStatic()) }

        return when (val response = userService.getProfileV11()) {
            is NetworkResponse.Success -> {
                // A successful body is stored before its converted form is emitted; a null body is
                // not stored and yields Success(null).
                response.body?.toProfileEntity()?.let { dto ->
                    profileDao.insertProfile(dto)
                }
                flowOf(NetworkResponse.Success(response.body?.toStatic()))
            }
            is NetworkResponse.ApiError -> flowOf(NetworkResponse.ApiError(response.body, response.body.details.code))
            else -> flowOf(response)
        }
    }

    suspend fun getLocalProfile() = flowOf(profileDao.getProfile())

    suspend fun logout(): Flow<NetworkResponse<Any?, *>> =
        flowOf(userService.logout(LogoutRequest(a_2.y())))

    suspend fun updateProfile(
        infoArgument: Map<String, RequestBody>,
        callback: (String, Int) -> Unit
    ): Flow<NetworkResponse<*, *>> {
        return when (val response = userService.uploadPicture(infoArgument)) {
            is NetworkResponse.Success -> {
                // Reload the profile so the stored picture and the callback see the new upload
                syncProfile(IgnoreProfileLambda).collect(ProfilePictureCollector(this, callback))
                // The returned result has no body; the new picture URL reaches callers only
                // through the callback.
                flowOf(NetworkResponse.Success(null))
            }
            else -> flowOf(response)
        }
    }
}
