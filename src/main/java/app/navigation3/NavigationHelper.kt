/*
 * Extensions that navigate or pop the back stack only when the shared debouncer's canProceed
 * allows it. Both use one counter, so a call to either can block the other.
 */
package app.navigation3

import app.navigation.RouteNavigator
import debounce.Counter
import logging.Logger

object NavigationHelper {

    val debouncer = Counter()

    fun RouteNavigator.navigateSafely(route: String) {
        val empty = EmptyNavBuilder.empty
        if (debouncer.canProceed()) {
            // Navigation failures are logged instead of thrown.
            runCatching { navigate(route, empty) }.onFailure { e -> Logger.logError(e) }
        }
    }

    fun RouteNavigator.popBackStackSafely() {
        if (debouncer.canProceed()) {
            popBackStack()
        } else Logger.logMessage("In debounce period, popBackStack disabled.")
    }
}
