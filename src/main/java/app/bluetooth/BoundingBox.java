package app.bluetooth;

public final class BoundingBox {
    public double maxLatitude;
    public double maxLongitude;
    public double minLatitude;
    public double minLongitude;

    // A beacon's distance filter: process noise, measurement noise, estimate error and the estimate.
    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }
}
