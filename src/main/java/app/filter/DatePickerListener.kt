/*
 * Date-set listener that routes the picked date by mode: mode 0 wraps it in a DateState for a
 * HomeFilterStateRenderer, and any other mode forwards the raw arguments to a four-argument
 * function.
 */
package app.filter

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickerListener(private val callback: Function<*>, private val mode: Int) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (mode) {
            // The picker reports zero-based months, DateState holds one-based months
            0 -> (callback as HomeFilterStateRenderer)(DateState(year, month + 1, dayOfMonth))
            else -> (callback as (DatePicker?, Int, Int, Int) -> Unit)(view, year, month, dayOfMonth)
        }
    }
}
