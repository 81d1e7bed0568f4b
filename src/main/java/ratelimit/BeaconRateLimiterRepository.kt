package ratelimit

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A beacon's rate limit as the server hands it out (RateLimiterModel): reported again only after [blockedUntil] or when closer than [range]. */
data class BeaconRateLimitEntry(val blockedUntil: Date, val range: Int)

/**
 * The beacons' rate limits, kept in memory by beacon physical id. The beacon scan skips the beacons it holds;
 * subscribing to a place clears them so that its beacons report at once.
 */
@Singleton
class BeaconRateLimiterRepository @Inject constructor() {
    val entries: MutableMap<String, BeaconRateLimitEntry> = ConcurrentHashMap()
    val cache: MutableMap<String, BeaconRateLimitEntry> get() = entries

    // The range held for a beacon (by its id), null when it isn't limited
    fun getRateLimit(key: Any?): Flow<Int?> = flowOf(entries[key.toString()]?.range)
}
