package app.place.search

import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator

class SubscriptionsDependencies(
    val resProvider: LocalizedStrings,
    val navigationController: ActivityNavigator
) {
    /** [resProvider] under the name the empty search's alert reads it (SearchDispatchReference 0). */
    val resources: LocalizedStrings get() = resProvider
}
