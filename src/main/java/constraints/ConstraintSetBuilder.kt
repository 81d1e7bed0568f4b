package constraints

import androidx.constraintlayout.widget.ConstraintSet

/** A ConstraintSet built by hand (FeedNotificationHandler): views tied to their parent, sized through [get]. */
class ConstraintSetBuilder : ConstraintSet() {
    /** Ties side [side] of view [viewId] to side [parentSide] of the parent. */
    fun connect(viewId: Int, side: Int, parentSide: Int) = connect(viewId, side, PARENT_ID, parentSide)

    /** The constraint entry of view [viewId]. */
    fun get(viewId: Int) = Entry(getConstraint(viewId).layout)

    class Entry(layout: Layout) {
        val params = Params(layout)
    }

    /** The view's size in the set (-2 wrap content, 0 match constraints). */
    class Params(private val layout: Layout) {
        var width: Int
            get() = layout.mWidth
            set(value) { layout.mWidth = value }
        var height: Int
            get() = layout.mHeight
            set(value) { layout.mHeight = value }
    }
}
