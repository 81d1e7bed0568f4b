package animation

import android.view.View
import app.common.AnimationDuration

/** Fades the view in from transparent, making it visible first. */
fun View.showView(duration: AnimationDuration) {
    animate().cancel()
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration.millis).start()
}

/** Fades the view out, then takes it out of the layout. */
fun View.hideView(duration: AnimationDuration) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration.millis).withEndAction { visibility = View.GONE }.start()
}
