package message

/** The TTS status of a message as the home feed sends it: the player's [app.playback.ui.AudioStatus]. */
typealias TtsStatus = app.playback.ui.AudioStatus
