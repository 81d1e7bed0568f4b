/*
 * Opens the main system settings screen from the given activity, with no launch options.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import navigation.Navigator

object AndroidSetting : Navigator {
    override fun navigate(fromActivity: Activity) {
        val privateIntent = Intent().apply {
            action = android.provider.Settings.ACTION_SETTINGS
        }
        fromActivity.startActivity(privateIntent, null)
    }
}
