/*
 * Wraps a single non-null uuid string, with no default value.
 */
package cloud.fenvatia.notifyme.api.model.place.channel

data class ChannelUui(
    val uuid: String
)
