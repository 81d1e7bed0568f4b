package views

import android.view.View
import android.widget.TextView

/** The custom snackbar's text helper. */
object ViewBase {
    /** Shows [view] with [text], or hides it when there is none. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
