/*
 * Runs one of two button actions on a PriorityFilterDialog, chosen by mode.
 */
package priorityfilter

import app.feed.query.PriorityModel
import app.filter.OnPrioritiesChanged
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity

class PriorityFilterAction(
    val fragment: PriorityFilterDialog,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 collects every model whose checkbox is set, in list order, and sends them
                // to the host's view model as OnPrioritiesChanged, then dismisses; an empty
                // selection is still sent.
                val selectedPriorities = ArrayList<PriorityModel>()
                for (priority in fragment.priorities) {
                    if (priority.isSelected) {
                        selectedPriorities.add(priority)
                    }
                }

                val binding = fragment.binding
                if (binding != null) {
                    // The binding's target is cast to HomeFilterActivity, so any other target type
                    // throws here.
                    val activity = binding.target as HomeFilterActivity
                    val viewModel = activity.viewModel
                    viewModel.dispatchEvent(OnPrioritiesChanged(selectedPriorities))
                }

                fragment.dismiss()
            }

            else -> {
                // Reset all selected priorities
                for (priority in fragment.priorities) {
                    priority.isSelected = false
                }

                // Any other mode clears every model and then redraws the whole list, so the
                // checkboxes match the models again.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
