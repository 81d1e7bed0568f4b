package app.feed.mapper

import cloud.fenvatia.notifyme.R

/** How long a notification's place stays muted: [item] is the value sent and stored, [itemText] its label. */
enum class MuteDuration(val item: Int, val itemText: Int) {
    MUTE_FOR_ONE_HOUR(1, R.string.mute_for_one_hour),
    MUTE_FOR_ONE_DAY(2, R.string.mute_for_one_day),
    MUTE_UNTIL_TURN_BACK(3, R.string.mute_until_turn_back),
}
