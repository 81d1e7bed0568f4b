/*
 * Wraps one non-null message string, the only field here.
 */
package cloud.fenvatia.notifyme.api.model.place.channel

data class ChannelMessageResponse(
    val message: String
)
