/*
 * Bundles the three preconditions for nearby use into one immutable value: permissions granted,
 * Bluetooth on and location on. isReady combines them. equals, hashCode and toString cover all
 * three fields in declaration order.
 */
package device.connectivity;

public final class NearbyReqState {
    public final boolean allPermissionGranted;
    public final boolean isBluetoothEnable;
    public final boolean isLocationEnable;

    public NearbyReqState(boolean allPermissionGranted, boolean isBluetoothEnable, boolean isLocationEnable) {
        this.allPermissionGranted = allPermissionGranted;
        this.isBluetoothEnable = isBluetoothEnable;
        this.isLocationEnable = isLocationEnable;
    }

    /** Nearby notifications can run: every permission granted, Bluetooth and location on. */
    public final boolean isReady() {
        // Short-circuits on the first false flag; e.g. (true, false, true) returns false without
        // reading the location flag.
        return this.allPermissionGranted && this.isBluetoothEnable && this.isLocationEnable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyReqState)) {
            return false;
        }
        NearbyReqState nearbyReqState = (NearbyReqState) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.allPermissionGranted != nearbyReqState.allPermissionGranted) {
            return false;
        }
        if (this.isBluetoothEnable != nearbyReqState.isBluetoothEnable) {
            return false;
        }
        return this.isLocationEnable == nearbyReqState.isLocationEnable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the flags into p*961 + b*31 + l. For example, (true, false, true) gives 31, then
        // 31*31 = 961, then 962. Each of the eight combinations gets a distinct hash.
        int permission = this.allPermissionGranted ? 1 : 0;
        int result = permission * 31;
        int bluetooth = this.isBluetoothEnable ? 1 : 0;
        result = (result + bluetooth) * 31;
        int location = this.isLocationEnable ? 1 : 0;
        return result + location;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NearbyReqState(allPermissionGranted=" + this.allPermissionGranted + ", isBluetoothEnable=" + this.isBluetoothEnable + ", isLocationEnable=" + this.isLocationEnable + ")";
    }
}
