package app.auth.error

/** Why sending a sign-up code to a phone number or email failed: carried by [RegistrationException]. */
enum class RegistrationErrorType {
    UNREACHABLE_NUMBER,
    ALREADY_REGISTERED,
    NetworkError,
    ApiError,
    UnknownError,
}

class RegistrationException(val type: RegistrationErrorType) : Exception()
