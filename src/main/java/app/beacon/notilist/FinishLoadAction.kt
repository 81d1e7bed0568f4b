package app.beacon.notilist

import io.reactivex.functions.Action

class FinishLoadAction(
    private val owner: BeaconNotificationsViewModel,
    private val resultCode: Int
) : Action {
    override fun run() {
        owner.refreshing.update(false)
        if (resultCode == 1) {
            owner.state.update(CategoryEvent.SUCCESS)
        }
    }
}
