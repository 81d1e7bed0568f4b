package cloud.fenvatia.network

import cloud.fenvatia.network.utils.Keys

/**
 * Each property fetches its value from Keys again on every access, so nothing is cached.
 */
object NetworkKeysProvider {
    val clientId: String get() = Keys.clientId()
    val clientSecret: String get() = Keys.clientSecret()
    val pin: String get() = Keys.pin()
}
