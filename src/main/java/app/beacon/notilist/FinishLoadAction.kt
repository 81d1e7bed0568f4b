/*
 * Passes false to the owner's refreshing.i and, only when resultCode is 1, passes
 * CategoryEvent.SUCCESS to its state.i.
 */
package app.beacon.notilist

import androidx.lifecycle.i
import io.reactivex.functions.Action

class FinishLoadAction(
    private val owner: BeaconNotificationsViewModel,
    private val resultCode: Int
) : Action {
    override fun run() {
        owner.refreshing.i(false)
        if (resultCode == 1) {
            owner.state.i(CategoryEvent.SUCCESS)
        }
    }
}
