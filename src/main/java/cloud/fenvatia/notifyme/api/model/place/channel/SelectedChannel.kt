/*
 * Pairs a channelId with an integer channel value, both required.
 */
package cloud.fenvatia.notifyme.api.model.place.channel

data class SelectedChannel(
    val channelId: Int,
    val channel: Int
)
