/*
 * Wraps a single WebContent under the field name data.
 */
package cloud.fenvatia.notifyme.api.model

data class WebContentResponse(
    val data: WebContent
)
