package ui

/** An alert's [title] and [message], and whether it can be dismissed by tapping outside ([cancelable]). */
data class AlertDialogModel(val title: String?, val message: String?, val cancelable: Boolean)
