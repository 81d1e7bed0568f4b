/*
 * A place whose name, address and float coordinates may all be null.
 */
package cloud.fenvatia.notifyme.api.model

data class Location(
    val name: String?,
    val address: String?,
    val latitude: Float?,
    val longitude: Float?,
)
