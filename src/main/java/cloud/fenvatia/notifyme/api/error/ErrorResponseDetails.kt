/*
 * Holds the body's code and message that parseErrorResponse classifies.
 */
package cloud.fenvatia.notifyme.api.error

data class ErrorResponseDetails(
    val code: Int?,
    val message: String?,
)
