/*
 * Shows one voucher's details under a toolbar. The voucher comes from the launching intent and
 * goes to the view model as its first event, and the view model's flows are then observed while
 * the screen is started. A save-for-later tap shows the progress sheet and sends a SaveLater
 * event.
 */
package cloud.fenvatia.notifyme.features.voucher.presentation.details

import androidx.lifecycle.lifecycleScope
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.VoucherDetailsBinding
import app.voucher.details.BindingInflater
import app.voucher.details.InitEvent
import app.voucher.details.ObserveFlowsLambda
import app.voucher.details.SaveLater
import app.voucher.details.VoucherDetailsViewModel
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail
import app.voucher2.VoucherDto
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import dialogs.showSheetFromActivity
import store.AuthStore

class VoucherDetailsActivity : BindingViewModelFragment<VoucherDetailsBinding, VoucherDetailsViewModel>(BindingInflater) {
    override fun getViewModelClass(): Class<VoucherDetailsViewModel> =
        VoucherDetailsViewModel::class.java

    @Inject
    lateinit var authStore: AuthStore

    override fun onViewModelReady(viewModel: VoucherDetailsViewModel) {
        // The value is null when the extras lack the key or hold another destination type, and a
        // null voucher is still passed to InitEvent.
        val voucher = (intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ToVoucherDetail)?.voucher

        binding.toolbar.setupWithActivity(
            activity = this,
            isUpButton = true
        )
        binding.toolbar.setTitle(getString(R.string.voucher_details_title))

        progressDialog = showSheetFromActivity(this)

        // Send the initial event with the voucher
        viewModel.events.send(InitEvent(voucher))

        // launchWhenStarted suspends the observation whenever the screen drops below the started
        // state.
        lifecycleScope.launchWhenStarted {
            observeFlows(viewModel, voucher, this@VoucherDetailsActivity)
        }
    }

    /** The save-for-later button: shows the progress sheet while the view model saves the voucher on screen. */
    fun onSaveForLaterClicked() {
        // Nothing is shown or sent until the view model holds a voucher state.
        val dto = viewModel?.voucherDtoState?.value ?: return
        progressDialog = showSheetFromActivity(this)
        viewModel?.events?.dispatch(SaveLater(dto.feedId ?: return, dto.voucher?.id))
    }

    private suspend fun CoroutineScope.observeFlows(viewModel: VoucherDetailsViewModel, voucher: VoucherDto?, activity: VoucherDetailsActivity) =
        ObserveFlowsLambda(this, viewModel, activity, voucher)
}
