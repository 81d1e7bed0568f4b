package device.connectivity

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionService(val context: Context) {
    companion object {
        val requiredPermissions by lazy(RequiredPermissionsLambda)
    }

    fun hasAllPermissions(): Boolean {
        return requiredPermissions
            .filterNot { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
            .isEmpty()
    }
}

/** The permissions the nearby service needs (PermissionService's), as the nearby screen requests them. */
val requiredPermissions: Array<String> get() = PermissionService.requiredPermissions
