/*
 * Animator listener that hides the owner view when an animation ends; only kind 0 acts, and the
 * secondary constructor always builds that kind.
 */
package app.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimatorStepListener(
    private val kind: Int,
    private val state: Any?,
    private val owner: Any?
) : AnimatorListenerAdapter() {
    constructor(view: View, visible: Boolean?) : this(0, visible, view)

    override fun onAnimationEnd(p1: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(p1)
                // True gives GONE, taking the view out of layout; false or null gives INVISIBLE,
                // which keeps its space.
                val boolean = state as Boolean?
                val i = if (boolean == true) View.GONE else View.INVISIBLE
                (owner as View).setVisibility(i)
            }
        }
    }

}
