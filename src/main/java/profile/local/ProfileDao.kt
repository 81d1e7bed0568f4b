package profile.local

// The stored profile (one row); ProfileRepository keeps it in step with the server
interface ProfileDao {
    suspend fun getProfile(): ProfileEntity?

    suspend fun insertProfile(profile: ProfileEntity)

    suspend fun updateProfilePicture(url: String)
}
