package app.common

/** The snackbar text for a feed action's outcome: its title and, for some actions, a body line. */
data class MessageResponse(val title: String, val body: String? = null)
