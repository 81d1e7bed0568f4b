package cloud.fenvatia.network.utils

import java.security.MessageDigest

/**
 * Produces a 64-character lowercase hex SHA-256 digest of the client id, client secret and
 * receiver, joined with underscores in that order.
 */
fun String.genToken(): String {
    val passcode = buildPasscode(this)

    return hashUsingSHA256(passcode)
}

private fun buildPasscode(data: String): String {
    val keys = Keys
    return "${keys.clientId()}_${keys.clientSecret()}_${data}"
}

private fun hashUsingSHA256(input: String): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
    // The %02x format renders each byte, negative ones included, as exactly two hex digits.
    return bytes.joinToString("") { "%02x".format(it) }
}
