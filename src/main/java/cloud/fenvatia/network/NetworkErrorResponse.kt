/*
 * Three failure kinds, named like the non-success variants of NetworkResponse.
 */
package cloud.fenvatia.network

enum class NetworkErrorResponse {
    ApiError,
    NetworkError,
    UnknownError,
}
