package cloud.fenvatia.notifyme.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.ButtonRowBinding
import cloud.fenvatia.notifyme.R

/**
 * Binding of res/layout/activity_voucher_full_screen.xml (VoucherFullScreenActivity): the claimed mark, the details and
 * redeem parts that app.reactive.VoucherFullScreenBindingInflater binds, and the redeem-voucher and start-date parts and
 * close button that the activity reads.
 */
class ActivityVoucherFullScreenBinding(
    private val rootView: ConstraintLayout,
    val imgClaimed: ImageView,
    val layoutDetail: DetailsBinding,
    val layoutRedeem: ButtonRowBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView

    val btnClose: View = rootView.findViewById(R.id.btnClose)
    val layoutRedeemVoucher = RedeemVoucher(rootView.findViewById(R.id.layoutRedeemVoucher))
    val layoutStartDate = StartDate(rootView.findViewById(R.id.layoutStartDate))

    /** The voucher's title, place, code, validity and QR code, shown once the voucher has started. */
    class RedeemVoucher(val root: ViewGroup) {
        val tvTitle: TextView = root.findViewById(R.id.tvTitle)
        val tvPlace: TextView = root.findViewById(R.id.tvPlace)
        val tvCode: TextView = root.findViewById(R.id.tvCode)
        val tvValidUntil: TextView = root.findViewById(R.id.tvValidUntil)
        val ivQr: ImageView = root.findViewById(R.id.ivQr)
    }

    /** The voucher's start date, shown before it has started. */
    class StartDate(val root: ViewGroup) {
        val tvStartDate: TextView = root.findViewById(R.id.tvStartDate)
        val btnDismiss: View = root.findViewById(R.id.btnDismiss)
    }
}
