package socialsignin

/** What a Sign in with Apple hands back: the Apple user id, the id token and the name and email it shared. */
data class AppleLoginData(
    val userId: String?,
    val email: String?,
    val idToken: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
)
