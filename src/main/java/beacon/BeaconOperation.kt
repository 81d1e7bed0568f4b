package beacon

/**
 * What the home screen does once a beacon notification is hidden (FeedActionPresenter.bindOperation's onHiddenSuccess):
 * nothing more, the list follows the stored notifications.
 */
object BeaconOperation : () -> Unit {
    override fun invoke() {}
}
