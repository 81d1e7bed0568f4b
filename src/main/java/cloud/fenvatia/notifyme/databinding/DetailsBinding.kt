package cloud.fenvatia.notifyme.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of the voucher full screen's included details part (layoutDetail): the shop, the voucher image and texts. */
class DetailsBinding(
    private val rootView: ConstraintLayout,
    val clDetail: ConstraintLayout,
    val rlvShopInfo: ConstraintLayout,
    val imgShopLogo: ImageView,
    val imgVoucherImage: ImageView,
    val txtDescription: AppCompatTextView,
    val txtFullDescription: AppCompatTextView,
    val txtMsgClaimSuccess: AppCompatTextView,
    val txtOngoingDate: AppCompatTextView,
    val txtPromotionName: AppCompatTextView,
    val txtShopName: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
