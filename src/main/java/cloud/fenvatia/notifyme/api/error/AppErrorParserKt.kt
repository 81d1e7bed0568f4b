/*
 * Maps HTTP status numbers to HttpErrorCode. Both extensions cover the same six statuses, and any
 * other number, including 409 and 410, gives null.
 */
@file:JvmName("AppErrorParserKt")

package cloud.fenvatia.notifyme.api.error

fun Int.parseFromCode(): HttpErrorCode? = when (this) {
    400 -> HttpErrorCode.BAD_REQUEST
    401 -> HttpErrorCode.UN_AUTHENTICATED
    403 -> HttpErrorCode.FORBIDDEN
    404 -> HttpErrorCode.RESOURCE_NOT_FOUND
    422 -> HttpErrorCode.WRONG_PARAMS
    500 -> HttpErrorCode.SERVER_ERROR
    else -> null
}

/**
 * Gives the same result as parseFromCode for every input.
 */
fun Int.parseFromWebResourceError(): HttpErrorCode? = when (this) {
    400 -> HttpErrorCode.BAD_REQUEST
    401 -> HttpErrorCode.UN_AUTHENTICATED
    403 -> HttpErrorCode.FORBIDDEN
    404 -> HttpErrorCode.RESOURCE_NOT_FOUND
    422 -> HttpErrorCode.WRONG_PARAMS
    500 -> HttpErrorCode.SERVER_ERROR
    else -> null
}
