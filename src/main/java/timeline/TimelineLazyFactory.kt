/*
 * Lazy-delegate initializer that builds a timeline list item, chosen by kind, from the owning
 * state mapper's dependencies.
 */
package timeline

import cloud.fenvatia.notifyme.base.navigation.to.Main
import ui.items.BeaconFirstItem
import ui.items.ErrorDisplayItem

class TimelineLazyFactory(
    private val kind: Int,
    private val owner: TimelineStateMapper
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 is a beacon item that opens the Beacons page when clicked, and other kinds
            // give the beacon error display.
            0 -> {
                val mapper = owner
                BeaconFirstItem(mapper.resourceProvider) {
                    mapper.navController.navigate(Main(Main.Page.Beacons()))
                }
            }

            else -> {
                val mapper = owner.timelineMapper
                ErrorDisplayItem(mapper.buildErrorState(forBeacons = true))
            }
        }
}
