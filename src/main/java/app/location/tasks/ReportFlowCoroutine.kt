/*
 * Collects a ResultWrapper built from the enabled list into a LocationMappingCollector that wraps
 * CombinedCollector and UiEventCollector, all bound to the same owner.
 */
package app.location.tasks

import app.explore.filter.CombinedCollector
import app.main.UiEventCollector
import app.cache.LocationMappingCollector
import app.cache.ResultWrapper
import tracking.ActivityTracker

class ReportFlowCoroutine(private val owner: ActivityTracker, private val enabled: List<Any?>) {
    suspend fun run() {
        ResultWrapper(enabled, 5)
            .collect(LocationMappingCollector(CombinedCollector(7, UiEventCollector(owner, 9), owner), owner))
    }
}
