package app.version.model

// One published app version; shouldNotify is set when it is newer than the installed one
data class ActionPayload(
    val index: Int,
    val deviceType: DeviceType,
    val version: String?,
    val forceUpdate: Boolean?,
    val appChangeList: String?,
    val shouldNotify: Boolean
)
