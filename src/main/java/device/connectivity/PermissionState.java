/*
 * Wraps whether all permissions are granted as a NearbyState value. Equality and hashing use only
 * that flag, and hashCode is 1 when granted and 0 otherwise.
 */
package device.connectivity;

public final class PermissionState extends NearbyState {
    public final boolean allPermissionGranted;

    public PermissionState(boolean allPermissionGranted) {
        this.allPermissionGranted = allPermissionGranted;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionState)) {
            return false;
        }
        // Instances of the other NearbyState kinds never compare equal here, even with the same
        // flag value.
        return this.allPermissionGranted == ((PermissionState) obj).allPermissionGranted;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal flags always give equal hashes, which keeps hashCode consistent with equals.
        boolean granted = this.allPermissionGranted;
        if (granted) {
            return 1;
        }
        return granted ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Permission(allPermissionGranted=" + this.allPermissionGranted + ")";
    }
}
