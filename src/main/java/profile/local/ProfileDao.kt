package profile.local

// The stored profile (one row); ProfileRepository keeps it in step with the server
interface ProfileDao {
    suspend fun getProfile(): ProfileEntity?

    suspend fun insertProfile(profile: ProfileEntity)

    // ProfileSyncer's name of insertProfile
    suspend fun add(profile: ProfileEntity) = insertProfile(profile)

    suspend fun updateProfilePicture(url: String)
}
