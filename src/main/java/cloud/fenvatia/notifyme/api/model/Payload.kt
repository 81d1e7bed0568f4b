/*
 * Carries a single Short status value and nothing else.
 */
package cloud.fenvatia.notifyme.api.model

data class Payload(
        val status:Short
)
