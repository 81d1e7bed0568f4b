package errors

import cloud.fenvatia.network.ErrorResponse

/** A failed request's error, shown once as an alert (its code is the title, its message the text). */
data class ErrorEvent(val error: ErrorResponse.Details)
