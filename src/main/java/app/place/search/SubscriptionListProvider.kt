/*
 * Index 0 returns the activity; other indexes return the apply store's values as a list, or an
 * empty list when any link is null.
 */
package app.place.search

import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity

class SubscriptionListProvider(private val activity: SubscriptionsActivity, val i: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (i) {
            0 -> {
                return activity
            }
        }
        return (activity.viewModel as PlaceSearchViewModel?)
            ?.checkboxViewModel?.checkboxApplyStore?.dataMap?.values?.toList()
            ?: emptyList<Any>()
    }
}
