package connectivity

import java.io.IOException

/** The device has no network connection: AppErrorParser shows it as AppError.NetworkUnAvailable. */
class ConnectivityException(message: String? = "No network connection") : IOException(message)
