/*
 * Handles each value of the view model's result state. Any progress dialog is dismissed first. An
 * ErrorState shows an error snackbar. ProgressDone hides the save-for-later button and shows a
 * saved snackbar. Anything else is ignored.
 */
package app.voucher.details

import app.common.SnackViewModel
import app.ui.search.UiUtils
import barcode.AbstractBarcodeWriter as SnackbarHelper
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.databinding.FragmentVoucherDetailBinding
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import kotlinx.coroutines.CoroutineScope

suspend fun ResultEffectCollector(
    resultState: Any?,
    activity: VoucherDetailsActivity,
    scope: CoroutineScope,
    viewModel: VoucherDetailsViewModel
) {
    activity.progressDialog?.dismiss()
    when (resultState) {
        is ErrorState -> runCatching {
            val title = resultState.title?.let { activity.getString(it) }
            SnackbarHelper.showSnackbar(
                activity,
                SnackViewModel(
                    title,
                    activity.getString(resultState.body),
                    true
                ),
            )
        }

        VoucherDetailsResult.ProgressDone -> {
            (activity.binding as FragmentVoucherDetailBinding).apply {
                UiUtils.hide(voucherButtons.saveForLater)
                SnackbarHelper.showSnackbar(
                    activity,
                    SnackViewModel(
                        activity.getString(R.string.voucher_saved_button_text),
                        activity.getString(R.string.voucher_saved_message),
                        false
                    ),
                )
            }
        }

        else -> null
    }
    // Clearing makes the flow emit null once, which runs this function again and falls into else;
    // a second null equals the current value and emits nothing.
    viewModel.resultState.value = null
}
