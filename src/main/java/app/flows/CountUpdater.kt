/*
 * Collects pairs for the view model, where mode 0 records a version and any other mode republishes
 * the pair using that version.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector

class CountUpdater(
    private val viewModel: PlaceDetailViewModel,
    private val mode: Int,
) : FlowCollector<Pair<Any?, Any?>> {

    override suspend fun emit(value: Pair<Any?, Any?>) {
        when (mode) {
            // Throws if the second value is not a Number; for example (list, 7) sets version to 7.
            0 -> viewModel.version = (value.second as Number).toInt()
            else -> viewModel.loadingState.k(
                value.copy(second = viewModel.version) as Pair<List<Any?>, Int>
            )
        }
    }
}
