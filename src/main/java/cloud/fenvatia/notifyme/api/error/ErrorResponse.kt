/*
 * Gson target for an HTTP error body; every field may be null.
 */
package cloud.fenvatia.notifyme.api.error

data class ErrorResponse(
    val status: Int?,
    val details: ErrorResponseDetails?,
)
