package app.voucher.details

import app.voucher2.VoucherDto
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import kotlinx.coroutines.CoroutineScope

suspend fun ObserveFlowsLambda(
    scope: CoroutineScope,
    viewModel: VoucherDetailsViewModel,
    activity: VoucherDetailsActivity,
    dto: VoucherDto?
) {
    viewModel.resultState.collectInScope(scope) { resultState ->
        ResultEffectCollector(
            resultState,
            activity,
            scope,
            viewModel
        )
    }

    viewModel.uiState.collectInScope(scope) { uiState ->
        UiStateCollector(
            uiState,
            activity,
            dto,
            viewModel
        )
    }
}
