package animation

import android.view.View
import animations.fadeIn
import app.common.AnimationDuration

/** Fades the view in from transparent, making it visible first. */
fun View.showView(duration: AnimationDuration) = fadeIn(duration)

/** Fades the view out, then takes it out of the layout. */
fun View.hideView(duration: AnimationDuration) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration.millis).withEndAction { visibility = View.GONE }.start()
}
