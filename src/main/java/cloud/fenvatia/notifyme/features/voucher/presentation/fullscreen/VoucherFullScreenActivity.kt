/*
 * Shows a voucher full screen at top brightness in one of two forms. If the start time has passed,
 * it is a redeem card with the title, highlighted place, code, end date and a QR image; otherwise
 * it is a notice with the start date. The voucher-specific steps run only when the intent carries
 * a VoucherFullScreen destination. The content-state event and both live-data observers are set up
 * in every case, and onResume and onPause clear and set the reviewed flag on the injected
 * SplitStore.
 */
package cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen

import android.graphics.Typeface
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.feed.click.LocalizedStrings
import app.reactive.ReactiveStoreViewModel
import app.reactive.VoucherFullScreenBindingInflater
import app.reactive.VoucherFullScreenSubtitleBinder
import app.state.SplitStore
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.VoucherFullScreenBinding
import app.voucher2.VoucherDto
import app.auth2.AppUtils
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.VoucherFullScreen
import format.toDisplayDate
import javax.inject.Inject
import livedata.observeLiveData
import navigation.FinishingDestination
import profile.ContentStateEvent
import time.isDateTimeInPast

class VoucherFullScreenActivity : BindingViewModelFragment<VoucherFullScreenBinding, ReactiveStoreViewModel>(
    bindingFactory = VoucherFullScreenBindingInflater) {

    @Inject
    lateinit var resourceProvider: LocalizedStrings
    @Inject
    lateinit var voucherPushNotiInteractor: SplitStore

    override fun getViewModelClass(): Class<ReactiveStoreViewModel> =
        ReactiveStoreViewModel::class.java

    override fun onViewModelReady(viewModel: ReactiveStoreViewModel) {
        // Screen brightness runs from 0 to 1, so 1f is the top of the range.
        window.attributes.screenBrightness = 1f

        val navDestination = intent.getParcelableExtra<FinishingDestination>("NOTIFYME_NAV_ACTION_KEY")

        when (navDestination) {
            is VoucherFullScreen -> {

                val voucherDto: VoucherDto = navDestination.voucherDto

                binding.layoutRedeemVoucher.tvTitle.text = voucherDto.voucher?.translate?.title
                binding.layoutRedeemVoucher.tvPlace.text = resourceProvider
                    .getFormattedString(R.string.voucher_detail_place, voucherDto.placeTitle)

                // Regex.escape makes the place title match literally, so dots or brackets in it
                // are not read as pattern syntax. The first span colours the match and the second
                // makes it bold.
                voucherDto.placeTitle?.let { address ->
                    binding.layoutRedeemVoucher.tvPlace.toHighlightSpannable(
                        part = Regex.escape(address),
                        oList = listOf(
                            ForegroundColorSpan(ContextCompat.getColor(resourceProvider.context, R.color.colorResult)),
                            StyleSpan(Typeface.BOLD)
                        )
                    )
                }

                voucherDto.voucher?.let {
                    // A null or blank code leaves the code line empty instead of showing the
                    // formatted label on its own.
                    binding.layoutRedeemVoucher.tvCode.text = if (!it.voucherCode.isNullOrBlank()) {
                        resourceProvider.getFormattedString(R.string.voucher_detail_code, it.voucherCode)
                    } else ""
                    binding.layoutRedeemVoucher.tvValidUntil.text = resourceProvider.getFormattedString(R.string.voucher_detail_date, it.end.toDisplayDate())
                }

                val qrCodeUrl = voucherDto.voucher?.voucherQrUrl ?: ""
                // The QR file is made square at the pixel size from the dimension resource, and
                // toInt drops any fraction.
                val imageSize = resourceProvider.getResources().getDimension(R.dimen.qr_code_size).toInt()
                val imageUri = Uri.fromFile(AppUtils.createQrCodeFile(imageSize, imageSize, qrCodeUrl))

                val params = binding.layoutRedeemVoucher.ivQr.layoutParams as ConstraintLayout.LayoutParams
                // A 1:1 ratio keeps the image view square to match the QR bitmap.
                params.dimensionRatio = "1:1"
                binding.layoutRedeemVoucher.ivQr.setImageURI(imageUri)
                binding.layoutRedeemVoucher.ivQr.layoutParams = params

                binding.btnClose.setOnClickListener { finish() }

                // The value is true only when a start time exists and lies in the past, so a
                // missing start counts as not started and shows the start-date notice.
                val isStarted = navDestination.voucherDto.voucher?.start?.let {
                    it.isDateTimeInPast()
                } == true
                if (isStarted) {
                    binding.layoutStartDate.root.visibility = View.GONE
                    binding.layoutRedeemVoucher.root.visibility = View.VISIBLE
                } else {
                    binding.layoutRedeemVoucher.root.visibility = View.GONE
                    binding.layoutStartDate.root.visibility = View.VISIBLE
                    binding.layoutStartDate.tvStartDate.text = resourceProvider
                        .getFormattedString(R.string.voucher_rule_start_date, navDestination.voucherDto.voucher?.start?.toDisplayDate())
                    binding.layoutStartDate.btnDismiss.setOnClickListener { finish() }
                }

                // Observation is tied to the started state, so it pauses while the screen is in
                // the background.
                lifecycleScope.launchWhenStarted {
                    observeVoucherStatus(navDestination, viewModel, this@VoucherFullScreenActivity)
                }
            }

            else -> Unit
        }
        
        // This runs for every destination, including ones that showed nothing above.
        viewModel.dispatch(ContentStateEvent)

        // Each binder gets its own index, so one binder type serves both sources.
        observeLiveData(viewModel.pendingResults.liveData, this, VoucherFullScreenSubtitleBinder(this, 0))
        observeLiveData(viewModel.lifecycleViewModel, this, VoucherFullScreenSubtitleBinder(this, 1))
    }

    override fun onPause() {
        super.onPause()
        // The flag is set to true each time the screen leaves the foreground and cleared again in
        // onResume.
        voucherPushNotiInteractor.setReviewed(true)
    }

    override fun onResume() {
        super.onResume()
        voucherPushNotiInteractor.setReviewed(false)
    }
}
