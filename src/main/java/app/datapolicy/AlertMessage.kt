package app.datapolicy

import cloud.fenvatia.notifyme.R
import java.io.IOException

/**
 * The alert text for a failed request: the title and message string resources, the network ones
 * when the connection failed, the general ones otherwise.
 */
fun Throwable.toAlertMessage(): Pair<Int, Int?> =
    if (this is IOException) R.string.error_no_internet_title to R.string.error_no_internet_message
    else R.string.error_general_title to R.string.error_general_message
