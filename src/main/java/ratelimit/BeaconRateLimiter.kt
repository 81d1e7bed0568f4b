package ratelimit

import javax.inject.Inject

/**
 * The beacon scan's rate limiter: its [store] holds the limits the server gave (ActionSink fills it); UiEventCollector 20
 * reads it to skip beacons reported recently at the same or a closer range.
 */
class BeaconRateLimiter @Inject constructor(@JvmField val store: BeaconRateLimiterRepository)
