/*
 * Handles a toggle of the nearby switch, and mode decides which way it goes. A nonzero mode turns
 * the shared preference off and unchecks the switch. Mode 0 turns the preference on. It then
 * queues follow-up activity actions only when permissions are still missing.
 */
package garrevio

import app.ui.binding.GarreVioBinding
import app.ui.binding.nearbySwitch
import app.prefs.SharedBooleanPref
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity

class NearbyToggleLambda(private val mode: Int, private val viewModel: GarreVioViewModel, private val activity: GarreVioActivity) : () -> Unit {
    override fun invoke() {
        if(mode != 0) {
            (viewModel.authStore.nearbyEnabledPref.value as SharedBooleanPref).setEnabled(false)
            (activity.binding as GarreVioBinding).nearbySwitch.isChecked = false
            return
        }

        (viewModel.authStore.nearbyEnabledPref.value as SharedBooleanPref).setEnabled(true)

        // Nothing is queued when permissions are already granted, or when the switch is no longer
        // checked. Otherwise GarreVioAction 3 is queued before GarreVioAction 2, each waiting for
        // the view model to be ready.
        if (!viewModel.permissionService.hasAllPermissions()) {
            val activity = activity
            if ((activity.binding as GarreVioBinding).nearbySwitch.isChecked) {
                activity.whenViewModelReady(GarreVioAction(activity, 3))
                activity.whenViewModelReady(GarreVioAction(activity, 2))
            }
        }
    }
}
