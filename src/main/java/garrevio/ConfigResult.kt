package garrevio

/** The outcome of a runtime permission request: granted, denied, or denied for good ([PermanentDenied]). */
sealed class ConfigResult

object GrantedPermissionState : ConfigResult()

object DeniedPermissionState : ConfigResult()

/** The name the nearby screen gives it. */
typealias NearbyPermissionResult = ConfigResult

/** What a nearby local state carries to switch the setting (NearbyStateMapper.TOGGLE_SIDE_EFFECT). */
typealias GarreVio = (Any?) -> Any?
