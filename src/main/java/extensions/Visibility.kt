package extensions

import android.view.View

/** Takes the view out of the layout. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}
