package forgotpassword

/** What the forgot-password screen asks its view model to do. */
abstract class ChannelListState

/** The screen started: the countdown of a code already sent runs on. */
data object StartEvent : ChannelListState()

/** The screen's fields are set up from the arguments it was opened with. */
data object InitEvent : ChannelListState()

/** Send the reset request. */
data object SubmitEvent : ChannelListState()

/** Switch between email and phone number. */
data object ToggleInputModeEvent : ChannelListState()

/** The shown alert was closed. */
data object DismissAlertEvent : ChannelListState()
