/*
 * Records whether location is on as a NearbyState value, compared and hashed by that flag alone.
 * hashCode is 1 when on and 0 when off, matching equals.
 */
package device.connectivity;

public final class LocationState extends NearbyState {
    public final boolean isEnable;

    public LocationState(boolean isEnable) {
        this.isEnable = isEnable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null and for other NearbyState kinds, such
        // as a BluetoothState with the same flag.
        if (!(obj instanceof LocationState)) {
            return false;
        }
        return this.isEnable == ((LocationState) obj).isEnable;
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
        return "Location(isEnable=" + this.isEnable + ")";
    }
}
