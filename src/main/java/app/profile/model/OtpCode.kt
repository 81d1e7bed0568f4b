package app.profile.model

/** The one-time code the user entered to confirm a profile change. */
data class OtpCode(val otp: String)
