package cloud.fenvatia.network

/**
 * A Throwable that also carries an integer code, -1 unless given, and passes reason on as its
 * message.
 */
class NetworkResponseError(
    val code: Int = -1,
    reason: String = ""
) : Throwable(reason)
