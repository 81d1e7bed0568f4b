package app.verify

/** The code was not accepted, or could not be sent; [message] is shown in the snackbar. */
data class VerifyError(val message: String?) : CategoryEvent()
