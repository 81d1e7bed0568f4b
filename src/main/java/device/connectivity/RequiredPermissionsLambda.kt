package device.connectivity

import android.Manifest
import android.os.Build

/** The permissions that place detection needs: location, and from Android 10 on location in the background. */
object RequiredPermissionsLambda : () -> Array<String> {
    override fun invoke(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
}
