/*
 * Error payload of two strings, either of which may be omitted when constructing.
 */
package cloud.fenvatia.notifyme.api.model

data class ApiErrorContent(
        val error: String = "",
        val message: String = ""
)
