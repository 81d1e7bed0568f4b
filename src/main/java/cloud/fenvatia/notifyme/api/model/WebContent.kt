/*
 * Pairs a title with its content text; both are required strings.
 */
package cloud.fenvatia.notifyme.api.model

data class WebContent(
    val title: String,
    val content: String
)
