/*
 * Provides one shared, member-free NearbyReqBase instance through INSTANCE.
 */
package app.nearby.channel;

public final class EmptyNearbyReqState extends NearbyReqBase {
    public static final EmptyNearbyReqState INSTANCE = new EmptyNearbyReqState();
}
