/*
 * Builds and starts an edit intent that asks a calendar app to open its event screen, pre-filled
 * from a CalendarEventViewItem.
 */
package cloud.fenvatia.notifyme.base.navigation.to

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import app.share.model.CalendarEventViewItem

interface CalendarNavigation {

    companion object {
        fun calendarIntent(activity: Activity, item: CalendarEventViewItem) {
            val intent = Intent(Intent.ACTION_EDIT)
            // NEW_TASK lets the calendar screen start in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // This MIME type lets the system pick an app that handles calendar events.
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.Events.TITLE, item.title)
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, item.location)
            intent.putExtra(CalendarContract.Events.DESCRIPTION, item.description)
            // Begin and end times go in the calendar contract's extras, not in event columns like
            // the title.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, item.startTime)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, item.endTime)
            activity.startActivity(intent)
        }
    }

}
