package errors

import cloud.fenvatia.notifyme.R
import java.io.IOException

/**
 * The alert text for a failed request, as (title, message) string resources: the no-connection
 * ones when the connection failed, the general ones otherwise (also when there is no error).
 */
fun errorMessage(error: Throwable?): Pair<Int, Int?> =
    if (error is IOException) R.string.error_no_internet_title to R.string.error_no_internet_message
    else R.string.error_general_title to R.string.error_general_message
