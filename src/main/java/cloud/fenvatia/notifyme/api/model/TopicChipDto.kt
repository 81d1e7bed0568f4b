/*
 * Carries a topic's name and description; id falls back to -1 when omitted.
 */
package cloud.fenvatia.notifyme.api.model

data class TopicChipDto(
    val id: Int = -1,
    val name: String,
    val description: String
)
