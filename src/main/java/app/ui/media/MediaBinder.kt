package app.ui.media

import android.view.View

/** The daily form's answer buttons: each gets an id of its own, so that its RadioGroup can check it. */
object MediaBinder {
    fun bind(view: View) {
        view.id = View.generateViewId()
    }
}
