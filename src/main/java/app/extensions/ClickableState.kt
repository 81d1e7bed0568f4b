package app.extensions

import android.view.View

/** Makes a settings row take clicks and focus, or neither (a row that only shows a value). */
fun View.setClickableState(clickable: Boolean) {
    isClickable = clickable
    isFocusable = clickable
}
