/*
 * Pairs each translation status with the raw string kept in value.
 */
package cloud.fenvatia.notifyme.socket.data.model

enum class UserTranslationStatusResponse(val value: String) {
    SUCCESS("success"),
    FAILED("failed")
}
