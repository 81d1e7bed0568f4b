package com.google.android.material.datepicker

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The app's smooth scroller of a horizontal section list (R8 moved it into this package): an
 * androidx LinearSmoothScroller that brings its target to the start; a is the target position.
 */
class s_2(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context?) : LinearSmoothScroller(context) {
    var a: Int
        get() = targetPosition
        set(value) { targetPosition = value }

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
