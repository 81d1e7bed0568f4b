package placeDetailsInjector

import android.app.Activity
import android.view.View

// The app's own static helpers that R8 merged into this class.
object CheckboxComposable {
    /** The city list's sort chip that is checked (by name or nearby), null for none. */
    @JvmStatic
    var selectedSortId: Int? = null

    /** Whether "all cities" (entry -2) is the selected city list entry. */
    @JvmStatic
    var allCitiesSelected: Boolean = false

    /** Whether the location permission was granted from the city screen. */
    @JvmStatic
    var granted: Boolean = false

    /** The activity's content view (android.R.id.content), which the base activity pads by the system bars. */
    @JvmStatic
    fun findRootView(activity: Activity): View = activity.findViewById(android.R.id.content)

    // androidx.room.util.StringUtil's statics, as the generated DAO code (app.feed.FeedDao) calls them here
    @JvmStatic
    fun newStringBuilder(): StringBuilder = StringBuilder()

    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) builder.append(",")
        }
    }
}
