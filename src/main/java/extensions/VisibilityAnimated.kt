package extensions

import android.view.View
import animation.hideView
import animation.showView
import app.common.AnimationDuration

/** Fades the view in when [visible], else fades it out of the layout. */
fun View.setVisibilityAnimated(visible: Boolean, duration: AnimationDuration) =
    if (visible) showView(duration) else hideView(duration)
