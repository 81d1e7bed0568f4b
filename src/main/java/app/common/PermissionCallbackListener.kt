/*
 * Dexter single-permission listener that runs the callback only when the permission is granted; a
 * denial does nothing.
 */
package app.common

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class PermissionCallbackListener(
    private val callback: () -> Unit
) : PermissionListener {
    override fun onPermissionDenied(response: PermissionDeniedResponse) {}
    override fun onPermissionGranted(response: PermissionGrantedResponse) = callback()
    /**
     * Continuing the request at once lets the system dialog show again without any rationale UI.
     */
    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
