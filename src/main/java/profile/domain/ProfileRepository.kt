package profile.domain

import cloud.fenvatia.network.NetworkResponse

/** Keeps the stored profile in step with the server's ([profile.sync.ProfileSyncer] is one). */
interface ProfileRepository {
    suspend fun syncProfile(): NetworkResponse<*, *>
}
