package app.feed.mapper

import cloud.fenvatia.notifyme.R

/** Which notifications of a place a mute covers: [item] is the value sent and stored, [itemText] its label. */
enum class MuteScope(val item: Int, val itemText: Int) {
    ALL_NOTIFICATIONS(1, R.string.mute_notifications),
    GENERAL(2, R.string.place_general_notification),
    EVENTS(3, R.string.place_event_notification),
}
