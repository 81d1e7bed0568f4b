package app.place.search

import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator

class SubscriptionsDependencies(
    val resProvider: LocalizedStrings,
    val navigationController: ActivityNavigator
) {
}
