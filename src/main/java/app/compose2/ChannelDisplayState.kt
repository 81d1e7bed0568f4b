package app.compose2

/** The dialog that a channel's action sheet shows once the user picked one of its actions. */
enum class ChannelDisplayState { RATE, FLAG, MUTE, TURN_OFF, DELETE }
