package views

import android.app.Activity
import android.view.View

/** Views of an activity: the root its content is attached to (where snackbars are shown). */
object ActivityViews {
    @JvmStatic
    fun getRootView(activity: Activity): View = activity.findViewById(android.R.id.content)
}
