/*
 * Implements Navigator by opening an option dialog over the given activity. The dialog shows
 * description as its message, uses titleRes and subtitleRes as its positive and negative button
 * texts, sends button choices to NearbySettingsDialogHandler and receives alwaysHideAction as its
 * callback.
 */
package app.features.nearby

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import app.prompt.OptionDialogFragment
import cloud.fenvatia.notifyme.R
import host.AppCompatActivityHost
import navigation.Navigator

class AlwaysHideMenuItem(
    val description: String,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val hasPriority: Boolean,
    val alwaysHideAction: (Boolean) -> Unit
): Navigator {
    override fun navigate(fromActivity: Activity) {
        // Only an AppCompatActivityHost supplies the support fragment manager the dialog needs;
        // any other activity makes navigate do nothing.
        val activity = fromActivity as? AppCompatActivityHost
        if (activity != null) {
            val dialog = OptionDialogFragment()
            dialog.titleRes = R.string.nearby_move_to_bottom_dialog_title
            dialog.message = description
            dialog.arguments = Bundle()
            dialog.setListener(NearbySettingsDialogHandler(activity))
            // hasPriority selects options mode 3, otherwise mode 1; what each mode shows is
            // decided inside OptionDialogFragment.
            dialog.optionsMode = if (hasPriority) 3 else 1
            dialog.imageRes = R.drawable.ic_nearby_dialog_list_to_bottom
            dialog.positiveRes = titleRes
            dialog.negativeRes = subtitleRes
            dialog.setCallback(alwaysHideAction)
            dialog.show(activity.supportFragmentManager, null)
        }
    }
}
