package app.nearby.channel

/** Adding the channel failed; [message] is shown in the snackbar. */
data class AddChannelError(val message: String?) : NearbyReqBase()
