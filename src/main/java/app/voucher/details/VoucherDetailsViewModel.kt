/*
 * Holds the details screen's shared state as mutable state flows: the current voucher DTO, the
 * rendered UI state and a one-shot result slot. The screen's collectors and click listeners read
 * these flows.
 */
package app.voucher.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.VoucherSyncService
import app.navigation4.ActivityNavigator
import app.store.ActionStore
import app.voucher2.VoucherDto
import kotlinx.coroutines.flow.MutableStateFlow

class VoucherDetailsViewModel(
    val voucherRepo: VoucherSyncService,
    val navigation: ActivityNavigator,
    val voucherUiStateFactory: VoucherUiMapperHolder,
) : ViewModel() {
    val voucherDtoState = MutableStateFlow<VoucherDto?>(null)

    /**
     * Starts loading with empty texts and null badge and buttons, so the first render hides the
     * image, badge and both buttons.
     */
    val uiState = MutableStateFlow(
        VoucherDetailsState(
            isLoading = true,
            placeLogo = null,
            translatable = VoucherTranslatable(
                VoucherTextContent(1, "", ""), VoucherTextContent(
                    1, "", ""
                ), true, false
            ),
            placeTitle = "",
            imageUrl = "",
            badgeStatus = null,
            buttonState = null
        )
    )

    val resultState = MutableStateFlow<Any?>(null)

    // The names VoucherStateHandler reads these by
    val voucherSyncService get() = voucherRepo
    val voucherDto get() = voucherDtoState
    val voucherUiMapperHolder get() = voucherUiStateFactory
    val saveForLaterResult get() = resultState

    /**
     * Declared last so the view model handed to VoucherStateHandler already has its flows
     * initialized.
     */
    val events =
        ActionStore(
            VoucherStateHandler(this),
            viewModelScope
        )
}
