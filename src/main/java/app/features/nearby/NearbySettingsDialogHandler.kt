/*
 * Handles the button choice from the nearby option dialog. Every choice dismisses the dialog, and
 * the non-positive choice also starts GarreVioActivity from the host activity.
 */
package app.features.nearby

import android.content.Intent
import app.prompt.OptionDialogFragment
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import host.AppCompatActivityHost

class NearbySettingsDialogHandler(
    val context: AppCompatActivityHost
) {

    /**
     * positiveOptions is true for the positive button; false takes the user to the settings
     * screen.
     */
    fun onOptionsSelected(
        dialog: OptionDialogFragment,
        positiveOptions: Boolean
    ) {
        if (positiveOptions) {
            dialog.dismiss()
        } else {
            dialog.dismiss()
            // Start navigation to Nearby settings
            context.startActivity(
                Intent(context, GarreVioActivity::class.java)
            )
        }
        dialog.dismiss()
    }
}
