package app.bluetooth;

public final class BoundingBox {
    public double maxLatitude;
    public double maxLongitude;
    public double minLatitude;
    public double minLongitude;
}
