package app.auth.error

/** Why checking a one-time code failed: carried by [ApiException]. */
enum class ApiErrorType {
    InvalidOtp,
    NetworkError,
    ApiError,
    UnknownError,
}

class ApiException(val type: ApiErrorType) : Exception()
