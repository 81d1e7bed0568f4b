package socialsignin

/** What a Facebook sign-in hands back: the access token, the Facebook user id and the name and email it shared. */
data class FacebookLoginData(
    val accessToken: String?,
    val userId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
)
