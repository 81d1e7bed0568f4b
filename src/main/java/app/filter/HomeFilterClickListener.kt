/*
 * Click handler for the filter screen whose behaviour depends on which constructor built it. The
 * (activity, state) constructor sets mode 0, which opens the category screen with a copy of the
 * selected assigned items. The (state, activity) constructor sets mode 1, which opens a
 * PriorityFilterDialog. That dialog gets the selected priorities in its arguments and is bound to
 * a CallbackDispatcher on the activity.
 */
package app.filter

import android.os.Bundle
import android.view.View
import app.search.CallbackDispatcher
import category.CategoryNavigator
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import priorityfilter.PriorityFilterDialog

internal class HomeFilterClickListener : View.OnClickListener {

    private val mode: Int
    private val state: HomeFilterState
    private val activity: HomeFilterActivity

    /**
     * Argument order alone selects the mode, so swapping the two arguments runs the category
     * branch instead of the priority dialog.
     */
    constructor(state: HomeFilterState, activity: HomeFilterActivity) {
        mode = 1
        this.state = state
        this.activity = activity
    }

    constructor(activity: HomeFilterActivity, state: HomeFilterState) {
        mode = 0
        this.activity = activity
        this.state = state
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> CategoryNavigator.startCategoryActivity(activity, ArrayList(state.filter.selectedAssigned))
            else -> {
                val selectedPriorities = state.filter.selectedPriorities
                val dialog = PriorityFilterDialog()
                val bundle = Bundle()
                bundle.putParcelableArrayList("selected_priorities", ArrayList(selectedPriorities))
                dialog.arguments = bundle
                dialog.binding = CallbackDispatcher(activity, 21)
                dialog.show(activity.supportFragmentManager, "PriorityFilterDialog")
            }
        }
    }
}
