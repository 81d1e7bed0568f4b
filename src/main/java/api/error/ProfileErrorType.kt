package api.error

/** Why a profile update (profile, email, phone, OTP) failed: carried by [TypedException]. */
enum class ProfileErrorType {
    ApiError,
    UnknownError,
    NetworkError,
    EmailAlreadyExist,
    PhoneAlreadyExist,
    BirthdayGreaterThanCurrentDate,
    InvalidOtp,
}
