package app.constraint.helper

import androidx.constraintlayout.widget.ConstraintLayout

/** ConstraintLayout's LayoutParams under the name the feed rows import. */
typealias ConstraintLayoutParams = ConstraintLayout.LayoutParams

// Two of its constraints under their R8 names (the feed card anchors its bookmark icon with them): s = endToStart, t = endToEnd
var ConstraintLayout.LayoutParams.s: Int
    get() = endToStart
    set(value) { endToStart = value }

var ConstraintLayout.LayoutParams.t: Int
    get() = endToEnd
    set(value) { endToEnd = value }
