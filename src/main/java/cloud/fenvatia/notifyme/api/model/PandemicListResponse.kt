/*
 * Wraps a list of PandemicResponse entries in one data field.
 */
package cloud.fenvatia.notifyme.api.model

data class PandemicListResponse(
    val data: List<PandemicResponse>
)
