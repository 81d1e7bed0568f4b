/*
 * Zero-argument function whose index picks the action. Index 0 gets the HomeFilterViewModel from a
 * ViewModelProvider with the activity's presenterFactory. Any other index sends FilterModel.EMPTY
 * through dispatchFilter and returns Unit.
 */
package app.filter

import androidx.lifecycle.ViewModelProvider
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity

internal class HomeFilterViewModelInitializer(val activity: HomeFilterActivity, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val factory = activity.presenterFactory
                ViewModelProvider(activity, factory)[HomeFilterViewModel::class.java]
            }
            else -> {
                activity.viewModel.dispatchFilter(FilterModel.EMPTY)
                Unit
            }
        }
    }
}
