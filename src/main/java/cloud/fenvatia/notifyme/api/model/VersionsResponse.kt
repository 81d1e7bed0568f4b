/*
 * Holds one version record: device type, change list text, version string and an optional
 * force-update flag.
 */
package cloud.fenvatia.notifyme.api.model

data class VersionsResponse(
    val deviceType: String,
    val isForceUpdate: Boolean?,
    val appChangeList: String,
    val version: String
)
