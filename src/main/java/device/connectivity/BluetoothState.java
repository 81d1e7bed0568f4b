/*
 * Records whether Bluetooth is on as a NearbyState value, compared and hashed by that flag alone.
 * hashCode is 1 when on and 0 when off, matching equals.
 */
package device.connectivity;

public final class BluetoothState extends NearbyState {
    public final boolean isEnable;

    public BluetoothState(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null and for other NearbyState kinds, so a
        // LocationState with the same flag is never equal.
        if (!(obj instanceof BluetoothState)) {
            return false;
        }
        return this.isEnable == ((BluetoothState) obj).isEnable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean enabled = this.isEnable;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Bluetooth(isEnable=" + this.isEnable + ")";
    }
}
