package constraints

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** Stands for androidx.constraintlayout's ConstraintSet, with R8's name for its clone(layout). */
open class LayoutConstraints : ConstraintSet() {
    /** Takes the constraints of the layout's children (ConstraintSet.clone). */
    fun copyFrom(layout: ConstraintLayout) = clone(layout)
}
