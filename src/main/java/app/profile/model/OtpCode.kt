package app.profile.model

/** A profile change (UpdateProfileUseCase): the one-time code the user entered to confirm it, or the personal data. */
data class OtpCode(
    val otp: String,
    val email: String? = null,
    val validationType: String? = null,
    val nickName: String? = null,
    val lastName: String? = null,
    val registerOn: String? = null,
)
