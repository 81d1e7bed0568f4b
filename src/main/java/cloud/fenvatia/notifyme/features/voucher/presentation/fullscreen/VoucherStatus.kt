package cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen

import app.reactive.ReactiveStoreViewModel
import cloud.fenvatia.notifyme.base.navigation.to.VoucherFullScreen

/**
 * While the voucher is shown, a push that reports its redemption (VoucherPushNotiInteractor.process) puts the name of
 * who redeemed it on the screen's "claimed by" line (VoucherFullScreenSubtitleBinder 1 observes lifecycleViewModel).
 */
suspend fun observeVoucherStatus(destination: VoucherFullScreen, viewModel: ReactiveStoreViewModel, activity: VoucherFullScreenActivity) {
    val voucherId = destination.voucherDto.voucher?.id?.toString() ?: return
    activity.voucherPushNotiInteractor.redemptions.collect { result ->
        if (result.voucherId == voucherId) viewModel.lifecycleViewModel.postValue("${result.firstName} ${result.lastName}".trim())
    }
}
