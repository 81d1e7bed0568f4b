package app.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import Q1.e0_2
import Q1.i0_2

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
                val boolean = state as Boolean?
                val i = if (boolean == true) View.GONE else View.INVISIBLE
                (owner as View).setVisibility(i)
            }
            1 -> {
                val insetsAnimation = state as i0_2
                insetsAnimation.a.d(1.0f)
                e0_2.e(owner as View, insetsAnimation)
            }
            else -> {
                val runningAnimators = (owner as x.e_2<Animator, *>)
                runningAnimators.remove(p1)
                val transition = state as g3.e0_2
                transition.B.remove(p1)
            }
        }
    }

    override fun onAnimationStart(p1: Animator) {
        if (kind != 2) {
            super.onAnimationStart(p1)
        } else {
            (state as g3.e0_2).B.add(p1)
        }
    }
}
