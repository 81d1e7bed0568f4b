package app.feed.ui2

import app.share.model.CalendarEventViewItem

// A feed row's "add to calendar" action (R8's lambda class): opens the calendar with the event's title, address and
// description.
typealias ContinuationOwner = (CalendarEventViewItem) -> Unit
