/*
 * Carries a mutable list of integer channel ids, with no default.
 */
package cloud.fenvatia.notifyme.api.model.place.channel

data class ChannelDelete(
    val channelIds: MutableList<Int>
)
