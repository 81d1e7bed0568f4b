package events

import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment

/** The events screen's navigator under the name its observer uses. */
val EventsFragment.navController get() = navigator!!
