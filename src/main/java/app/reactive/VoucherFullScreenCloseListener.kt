/*
 * Ends VoucherFullScreenActivity on a click; kind 0 and every other kind call finish(), and the
 * clicked view is not read.
 */
package app.reactive

import android.view.View
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity

/**
 * Click listener of [VoucherFullScreenActivity]; every [kind] closes the screen.
 */
class VoucherFullScreenCloseListener(
    val activity: VoucherFullScreenActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
