package app.nearby.channel

/** An event of the add-channel form (AddChannelEvent): the place to submit (SubmitPlace), the channel added, or an error. */
abstract class AddChannelEvent

/** The form's outcome events: the channel was added (EmptyNearbyReqState) or not (AddChannelError). */
abstract class NearbyReqBase : AddChannelEvent()
