/*
 * Ignores activity results, and navigates by passing the subscription state to the string state's
 * update.
 */
package app.entry

import activityresult.ActivityResult
import activityresult.ResultCallback
import app.handlers.EntryNavigation
import app.handlers.StringValueState
import app.handlers.SubscriptionState

class EntryResultHandler : ResultCallback<ActivityResult>, EntryNavigation {
    override fun onResult(result: ActivityResult) {
        // The result is ignored.
    }

    override fun navigate(
        holder: StringValueState,
        linkHolder: SubscriptionState,
        smooth: Boolean,
    ) {
        // The smooth flag is not read here.
        holder.update(linkHolder)
    }
}
