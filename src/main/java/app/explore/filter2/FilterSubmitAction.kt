/*
 * Finishes the filter screen. When the selection has changed, it posts the chosen option and
 * category ids as a fragment result and navigates to the Explore page. In every case it then
 * dispatches FilterSubmitted.
 */
package app.explore.filter2

import app.explore.filter.FilterSelection
import app.explore.filter.FilterSubmitted

import app.ui.TextInputContext

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import cloud.fenvatia.notifyme.base.navigation.to.Main
import cloud.fenvatia.presentation.explore.filter.FilterFragment

import java.util.Locale

class FilterSubmitAction(
    private val filterState: TextInputContext,
    private val fragment: FilterFragment,
    private val viewModel: FilterViewModel
) {
    suspend fun submit() {
        if (filterState.hasChanges.value) {
            // Lowercasing with Locale.ROOT keeps the option text the same whatever the device
            // language is.
            val result = arrayOf(
                "FILTER_PARCEABLE" to FilterSelection(
                    filterState.selectedOption().lowercase(Locale.ROOT), filterState.selectedItems().toList()
                )
            )
            val resultBundle = bundleOf(*result)
            fragment.setFragmentResult("FILTER_RESULT_EVENT", resultBundle)
            // The result is set before navigating, so it is already stored when the screen leaves.
            fragment.exploreFilterNavigator.navigateTo(
                Main(
                    Main.Page.Explore()
                )
            )
        }
        // Runs even when nothing changed, so FilterSubmitted is dispatched on every submit, with
        // or without a result.
        viewModel.emitState(FilterSubmitted)
    }
}
