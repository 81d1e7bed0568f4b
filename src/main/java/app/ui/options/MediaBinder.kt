package app.ui.options

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/** Fills a dialog's radio group with one button per option (the mute dialog's durations and scopes). */
object MediaBinder {
    @JvmStatic
    fun setOptions(group: RadioGroup, options: List<String>, context: Context) {
        group.removeAllViews()
        for (option in options) {
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = option
            })
        }
    }
}
