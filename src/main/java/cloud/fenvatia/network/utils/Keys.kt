package cloud.fenvatia.network.utils

/**
 * Exposes three strings from the native library loaded on first access.
 */
object Keys {
    init {
        System.loadLibrary("keys")
    }

    external fun clientId(): String
    external fun clientSecret(): String
    external fun pin(): String
}
