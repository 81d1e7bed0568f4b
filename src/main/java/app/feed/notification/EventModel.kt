package app.feed.notification

/** An upcoming event as the events list shows it: the tree's [MyEvent] (same fields, in the same order). */
typealias EventModel = MyEvent
