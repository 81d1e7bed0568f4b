package app.common

import android.Manifest
import android.app.Activity
import com.karumi.dexter.Dexter

object PermissionHelper {
    fun Activity.requestStoragePermission(action: () -> Unit) {
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(PermissionCallbackListener(action))
            .check()
    }
}
