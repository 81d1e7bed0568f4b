/*
 * Copies each animation frame's value into a Lottie view's progress. Both kind branches do the
 * same, and the animator must produce Float values or the cast fails.
 */
package feed.click

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView

/**
 * Drives the like button's progress from the animator's current value.
 */
class LikeAnimationListener(val likeButton: LottieAnimationView, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                likeButton.progress = animation.animatedValue as Float
            }
            else -> {
                likeButton.progress = animation.animatedValue as Float
            }
        }
    }
}
