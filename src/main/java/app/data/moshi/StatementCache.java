/*
 * Wraps one thread-safe, untyped map that code injecting this cache can share.
 */
package app.data.moshi;

import java.util.concurrent.ConcurrentHashMap;

public final class StatementCache {
    public final ConcurrentHashMap statements = new ConcurrentHashMap();
}
