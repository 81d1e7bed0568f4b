package app.filter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.FilterBinding
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import cloud.fenvatia.notifyme.features.main.home.filter.scrollView
import java.util.Calendar

/**
 * Shows the home filter's state ([kind] 28, HomeFilterActivity observes its view model's states with it): the picked
 * date on the date button, which opens the date picker on it, the number of chosen categories, and whether the changed
 * filter can be applied, which hands it back to the home screen; the bar's clear button resets it.
 */
internal class HomeFilterStateBinder(val kind: Int, val activity: HomeFilterActivity, val binding: FilterBinding) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val state = p1 as HomeFilterState
        (binding.secondView as AppCompatButton).text = activity.getString(R.string.filter_categories)
        (binding.thirdItem as AppCompatButton).text = activity.getString(R.string.filter_priorities)
        (binding.thirdItem as AppCompatButton).setOnClickListener(HomeFilterClickListener(state, activity))
        val dateButton = binding.fourthItem as AppCompatButton
        dateButton.text = state.textButton
        dateButton.setOnClickListener {
            val today = Calendar.getInstance()
            val picked = (state.filter.jumpTo as? SetTime)?.value
            activity.viewModel.eventData.value = if (picked != null) DateState(picked.year, picked.monthValue, picked.dayOfMonth)
                else DateState(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        }
        binding.labelText.text = state.count.toString()
        binding.labelText.visibility = if (state.count > 0) View.VISIBLE else View.INVISIBLE
        binding.scrollView.setConfirmEnabled(state.enableApplyBtn)
        binding.scrollView.setOnConfirmClickListener(NavigateBackToHomeAction(activity, state))
        // The bar's other button clears the filter: no categories, no priorities, today
        binding.scrollView.setOnCancelClickListener {
            val today = Calendar.getInstance()
            activity.viewModel.dispatchEvent(OnCategoriesChanged(arrayListOf()))
            activity.viewModel.dispatchEvent(OnPrioritiesChanged(arrayListOf()))
            activity.viewModel.dispatchEvent(OnUserPickDate(DateState(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))))
        }
        return Unit
    }
}

/** The app's navigator, as the home filter's confirm step (NavigateBackToHomeAction) sends its result through it. */
internal val HomeFilterActivity.navigationController get() = (application as App).appComponent.navigatorProvider.get()
