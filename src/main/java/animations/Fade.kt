package animations

import android.view.View
import app.common.AnimationDuration

/** Fades the view in over [duration], after [delay] ms, making it visible first. */
fun View.fadeIn(duration: AnimationDuration, delay: Long = 0L) {
    animate().cancel()
    if (visibility != View.VISIBLE) alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setStartDelay(delay).setDuration(duration.millis).start()
}

/** Fades the view out over [duration], after [delay] ms, then hides it. */
fun View.fadeOut(duration: AnimationDuration, delay: Long = 0L) {
    animate().cancel()
    animate().alpha(0f).setStartDelay(delay).setDuration(duration.millis).withEndAction { visibility = View.INVISIBLE }.start()
}
