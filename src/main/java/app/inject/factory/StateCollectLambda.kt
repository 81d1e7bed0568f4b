/*
 * Suspends while collecting the logout events from LogoutRepository, passing each one to a
 * UiEventCollector built with the navigator.
 */
package app.inject.factory

import app.auth2.LogoutRepository
import app.main.UiEventCollector
import app.navigation4.ActivityNavigator

/**
 * Collects the observed logout events with a [UiEventCollector].
 */
class StateCollectLambda(
    private val source: LogoutRepository,
    private val navigator: ActivityNavigator
) {
    suspend operator fun invoke() {
        val events = source.observeLogout()
        events.collect(UiEventCollector(navigator, 13))
    }
}
