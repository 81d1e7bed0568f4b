/*
 * When the animation ends, kind 0 makes the image view visible and any other kind makes it
 * invisible.
 */
package app.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.AppCompatImageView

class ViewVisibilityListener(
    private val view: AppCompatImageView,
    private val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind != 0) {
            super.onAnimationEnd(animation)
            // 4 is View.INVISIBLE and 0 below is View.VISIBLE.
            view.setVisibility(4)
        } else {
            super.onAnimationEnd(animation)
            view.setVisibility(0)
        }
    }
}
