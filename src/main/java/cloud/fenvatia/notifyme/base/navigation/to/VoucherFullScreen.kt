/*
 * Describes a parcelable navigation target that opens VoucherFullScreenActivity with exactly one
 * VoucherDto; navigate passes this object and the calling activity to NavigationHelper.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity
import kotlinx.parcelize.Parcelize
import navigation.FinishingDestination
import app.beacon.NavigationHelper
import app.voucher2.VoucherDto

@Parcelize
data class VoucherFullScreen(
    val voucherDto: VoucherDto
) : FinishingDestination {

    override fun navigate(activity: Activity) {
        NavigationHelper.navigateTo(this, activity)
    }

    override fun getDestinationClass(): Class<*> =
        VoucherFullScreenActivity::class.java

    /**
     * This follows the same pattern as the main-screen target: NavigationHelper.finishActivity
     * runs on the current activity first, and then the method returns false.
     */
    override fun finishCurrentActivity(activity: Activity): Boolean =false.also {
        NavigationHelper.finishActivity(activity)
    }

    override fun getFlag(): Int =
        Intent.FLAG_ACTIVITY_NEW_TASK
}
