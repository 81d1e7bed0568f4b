package app.flows

import kotlinx.coroutines.flow.FlowCollector

class CountUpdater(
    private val viewModel: PlaceDetailViewModel,
    private val mode: Int,
) : FlowCollector<Pair<String, Any?>> {

    override suspend fun emit(value: Pair<String, Any?>) {
        when (mode) {
            0 -> viewModel.version = (value.second as Number).toInt()
            else -> viewModel.loadingState.k(
                value.copy(second = viewModel.version)
            )
        }
    }
}
