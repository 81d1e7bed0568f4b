package views

import android.view.View

/** The view helpers the feed details screen calls on its views. */
object ViewExtensions {
    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun hide(view: View) = gone(view)

    /** Shows the view when [condition] holds, else takes it out of the layout. */
    @JvmStatic
    fun visibleIf(view: View, condition: Boolean) {
        view.visibility = if (condition) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibilityForAll(visible: Boolean, vararg views: View) = views.forEach { visibleIf(it, visible) }
}
