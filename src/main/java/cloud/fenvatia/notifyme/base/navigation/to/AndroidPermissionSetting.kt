/*
 * Opens the system details settings page for this app's own package, where its permissions can be
 * changed, in a new task.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.net.Uri
import navigation.Navigator

object AndroidPermissionSetting : Navigator {
    override fun navigate(fromActivity: Activity) {
        val privateIntent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI selects which app's details page opens.
            data = Uri.parse("package:" + fromActivity.packageName)
            addCategory(Intent.CATEGORY_DEFAULT)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        fromActivity.startActivity(privateIntent)
    }
}
