package viewstate

/** The app's snackbar alert (its text and action, duration, onDismiss) as the custom snackbar reads it. */
typealias SnackbarState = alerts.Snackbar
