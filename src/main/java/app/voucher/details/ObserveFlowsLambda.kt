package app.voucher.details

import app.voucher2.VoucherDto
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/** Collects the flow in a coroutine of its own in [scope], so that the screen's two observers run side by side. */
private fun <T> kotlinx.coroutines.flow.Flow<T>.collectInScope(scope: CoroutineScope, action: suspend (T) -> Unit) =
    scope.launch { collect(action) }
