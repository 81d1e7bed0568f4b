package app.beacon.notilist

import io.reactivex.functions.Action
import log.Logger

class ActionDispatcher(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as BeaconNotificationsViewModel).refreshing.update(false)
            else -> (Logger.debug("Unsubscribe placeId: ${target as Int}"))
        }
    }
}
