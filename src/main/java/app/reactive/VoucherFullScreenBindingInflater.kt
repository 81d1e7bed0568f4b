/*
 * Builds ActivityVoucherFullScreenBinding from the activity_voucher_full_screen layout, checking
 * each expected child by id and type first. The outer class does the inflation, and the companion
 * holds one shared instance and forwards to it under the same function type. Two nested groups are
 * wrapped on the way: layoutDetail becomes a DetailsBinding and layoutRedeem a ButtonRowBinding.
 * Both are passed into the final binding along with root and imgClaimed.
 */
package app.reactive

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.databinding.ActivityVoucherFullScreenBinding
import app.ui.binding.ButtonRowBinding
import cloud.fenvatia.notifyme.databinding.DetailsBinding
import lf.i_2

class VoucherFullScreenBindingInflater : (LayoutInflater) -> ActivityVoucherFullScreenBinding {

    companion object : (LayoutInflater) -> ActivityVoucherFullScreenBinding {
        val INFLATOR = VoucherFullScreenBindingInflater()

        // The class name stands for its one inflater where a screen passes it as its binding factory
        override fun invoke(inflater: LayoutInflater): ActivityVoucherFullScreenBinding = INFLATOR(inflater)

        /**
         * When i_2.v returns null for the id, this throws NullPointerException carrying the id's
         * resource name, so a missing view fails at inflation time.
         */
        private fun requireChild(view: View, id: Int): View =
            i_2.v(view, id)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }

    /**
     * Inflated with no parent and attachToRoot false, so root is not attached to anything here.
     * Every cast below throws ClassCastException if the layout uses another view type.
     */
    override fun invoke(inflater: LayoutInflater): ActivityVoucherFullScreenBinding =
        inflater.inflate(R.layout.activity_voucher_full_screen, null, false).let { root ->
            // Views that the binding does not keep must still be present in the layout
            requireChild(root, R.id.clVoucher) as ConstraintLayout
            val imgClaimed = requireChild(root, R.id.imgClaimed) as ImageView
            requireChild(root, R.id.img_main_logo) as ImageView
            // Children of the detail block are searched under inner, not under root, and are
            // handed to DetailsBinding in this order.
            val layoutDetail = requireChild(root, R.id.layoutDetail).let { inner ->
                DetailsBinding(
                    inner as ConstraintLayout,
                    requireChild(inner, R.id.clDetail) as ConstraintLayout,
                    requireChild(inner, R.id.rlvShopInfo) as ConstraintLayout,
                    requireChild(inner, R.id.imgShopLogo) as ImageView,
                    requireChild(inner, R.id.imgVoucherImage) as ImageView,
                    requireChild(inner, R.id.txtDescription) as AppCompatTextView,
                    requireChild(inner, R.id.txtFullDescription) as AppCompatTextView,
                    requireChild(inner, R.id.txtMsgClaimSuccess) as AppCompatTextView,
                    requireChild(inner, R.id.txtOngoingDate) as AppCompatTextView,
                    requireChild(inner, R.id.txtPromotionName) as AppCompatTextView,
                    requireChild(inner, R.id.txtShopName) as AppCompatTextView
                )
            }
            // Only btnRedeem and txtPointLeft reach ButtonRowBinding; the lock image and the price
            // text are required but not kept.
            val layoutRedeem = requireChild(root, R.id.layoutRedeem).let { inner ->
                val btnRedeem = requireChild(inner, R.id.btnRedeem) as AppCompatButton
                requireChild(inner, R.id.imgLockRedeem) as AppCompatImageView
                val txtPointLeft = requireChild(inner, R.id.txtPointLeft) as AppCompatTextView
                requireChild(inner, R.id.txtPointPrice) as AppCompatTextView
                ButtonRowBinding(
                    inner as ConstraintLayout,
                    btnRedeem,
                    txtPointLeft
                )
            }
            requireChild(root, R.id.locationText) as AppCompatTextView
            // secondaryText has no cast, so any view type passes as long as the id exists.
            requireChild(root, R.id.secondaryText)
            ActivityVoucherFullScreenBinding(
                root as ConstraintLayout,
                imgClaimed,
                layoutDetail,
                layoutRedeem
            )
        }
}
