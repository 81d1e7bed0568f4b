package cloud.fenvatia.notifyme.features.voucher.presentation.details

import androidx.lifecycle.lifecycleScope
import app.ui.base2.BindingViewModelFragment
import app.ui.binding.VoucherDetailsBinding
import app.voucher.details.BindingInflater
import app.voucher.details.InitEvent
import app.voucher.details.ObserveFlowsLambda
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
        val voucher = (intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY") as? ToVoucherDetail)?.voucher

        binding.toolbar.setupWithActivity(
            activity = this,
            isUpButton = true
        )
        binding.toolbar.setTitle(getString(R.string.voucher_details_title))

        progressDialog = showSheetFromActivity(this)

        // Send the initial event with the voucher
        viewModel.events.send(InitEvent(voucher))

        lifecycleScope.launchWhenStarted {
            observeFlows(viewModel, voucher, this@VoucherDetailsActivity)
        }
    }

    private suspend fun CoroutineScope.observeFlows(viewModel: VoucherDetailsViewModel, voucher: VoucherDto?, activity: VoucherDetailsActivity) =
        ObserveFlowsLambda(this, viewModel, activity, voucher)
}
