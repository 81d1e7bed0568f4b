package extensions

import android.view.View

/** Takes the view, if there is one, out of the layout. */
fun View?.hideNotNull() {
    this?.visibility = View.GONE
}

/** Shows the view, if there is one. */
fun View?.showNotNull() {
    this?.visibility = View.VISIBLE
}
