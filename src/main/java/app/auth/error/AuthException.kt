package app.auth.error

/** Why a user name and password login failed: carried by [AuthException]. */
enum class LoginErrorType {
    UnknownError,
    ApiError,
    InvalidCredentialsError,
    NetworkError,
    NotAllowAccess,
}

/** A failed password login of kind [kind]. */
class AuthException(val kind: LoginErrorType, message: String? = null) : Exception(message)
