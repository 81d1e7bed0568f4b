package cloud.fenvatia.notifyme.api.error

/**
 * A list of common http error code
 * */

enum class HttpErrorCode {
    UN_AUTHENTICATED,
    BAD_REQUEST,
    FORBIDDEN,
    RESOURCE_NOT_FOUND,
    WRONG_PARAMS,
    SERVER_ERROR,
    CONFLICT,
    GONE,
}
