package app.liststate

/** A one-time alert of the channel list that hosts the add-channel screens. */
abstract class ChannelListAlert

/** Loading or changing the channels failed; [message] is shown in the snackbar. */
data class ChannelListError(val message: String?) : ChannelListAlert()

/** A channel's removal ended: [data] is the list logic's alert (an error?, its title, its text as string ids). */
data class ChannelListRemoved(val data: Triple<Boolean, Int, Int?>) : ChannelListAlert()

/** A channel was verified: the list opens the verify screen's result. */
object ChannelListVerified : ChannelListAlert()
