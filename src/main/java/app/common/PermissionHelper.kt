/*
 * Asks for write-external-storage permission through Dexter and runs the action only if it is
 * granted.
 */
package app.common

import android.Manifest
import android.app.Activity
import com.karumi.dexter.Dexter

object PermissionHelper {
    fun requestStoragePermission(activity: Activity, action: () -> Unit) {
        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(PermissionCallbackListener(action))
            .check()
    }
}
