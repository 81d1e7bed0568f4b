/*
 * Kind 0 casts target to the view model and passes false to its refreshing.i; any other kind logs
 * target as an Int place id.
 */
package app.beacon.notilist

import androidx.lifecycle.i
import io.reactivex.functions.Action
import log.Logger

class ActionDispatcher(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as BeaconNotificationsViewModel).refreshing.i(false)
            else -> (Logger.debug("Unsubscribe placeId: ${target as Int}"))
        }
    }
}
