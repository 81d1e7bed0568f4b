package app.auth.error

/** Why a social, passkey or sign-up login failed: carried by [AuthFailure]. */
enum class AuthErrorType {
    UnknownError,
    ApiError,
    NetworkError,
    NotAllowAccess,
    Unauthorized,
    UserEmailExistsError,
    FacebookUserMissingDataError,
}

/** A failed login or sign-up; [description] tells a missing input apart from a server answer. */
class AuthFailure(val type: AuthErrorType, val description: String? = null) : Exception(description)

typealias AuthError = AuthFailure
