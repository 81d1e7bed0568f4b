package device.connectivity

/** A change of one of the nearby feature's requirements: [BluetoothState], [LocationState] or [PermissionState]. */
abstract class NearbyState
