/*
 * Wraps one calendar event item as a Navigator, so that navigating hands it to
 * CalendarNavigation's event-edit intent.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import app.share.model.CalendarEventViewItem
import navigation.Navigator

data class Calendar(
    val calendarEventItem: CalendarEventViewItem
) : Navigator {

    override fun navigate(fromActivity: Activity) {
        CalendarNavigation.calendarIntent(fromActivity, calendarEventItem)
    }

}
