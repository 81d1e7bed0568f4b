/*
 * Handles a DateState in one of two modes. Mode 0 sends it to the view model as an OnUserPickDate
 * event. Any other mode opens a DatePickerDialog at that date, and the picked date comes back
 * through a mode-0 renderer.
 */
package app.filter

import android.app.DatePickerDialog
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import java.util.Calendar
import yf.a_2

internal class HomeFilterStateRenderer(val activity: HomeFilterActivity, val mode: Int) : (DateState) -> Unit {

    override fun invoke(state: DateState) {
        when (mode) {
            0 -> activity.viewModel.dispatchEvent(OnUserPickDate(state))
            else -> {
                val callback = HomeFilterStateRenderer(activity, 0)
                a_2.f("render date: $state")
                // Subtracting 1 turns DateState's one-based month into the dialog's zero-based
                // month, so 3 becomes 2.
                val datePicker = DatePickerDialog(activity, DatePickerListener(callback, 0), state.year, state.month - 1, state.day)
                // Setting the maximum to now stops the user from picking a future date.
                datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
                datePicker.show()
            }
        }
    }
}
