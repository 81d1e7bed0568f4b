package app.profile.model

/** The signed-in user's profile as the profile screens show it (from the stored row or the server's answer). */
data class Profile(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryCode: String,
    val phoneNumber: String,
    val birthdate: String,
    val gender: String,
    val hideMyProfileFromContacts: Boolean,
    val profilePicture: String,
    val thumbnailPicture: String,
    val hasSubscribe: Boolean,
    val isoCountryCode: String?,
)
