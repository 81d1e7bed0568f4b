package ratelimit

import cloud.fenvatia.notifyme.api.model.RateLimiterModel
import javax.inject.Inject

/**
 * Keeps the rate limits that the server returns with beacon notifications: a beacon with a limit is not reported
 * again before it ends (unless closer), a beacon returned without one is free again.
 */
class ActionSink @Inject constructor(private val repository: BeaconRateLimiterRepository) {
    fun updateRateLimiter(limits: List<RateLimiterModel>) = limits.forEach { limit ->
        val until = limit.rateLimiter
        if (until != null) repository.entries[limit.id] = BeaconRateLimitEntry(until, limit.range) else repository.entries.remove(limit.id)
    }
}
