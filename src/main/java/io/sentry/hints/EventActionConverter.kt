package io.sentry.hints

import cloud.fenvatia.database.feed.model.event.PelnoLixAction

// The feed tables' Room type converter of an event's action (R8 placed it here): stored by name, as in i_2.
object EventActionConverter {
    @JvmStatic fun fromEventAction(action: PelnoLixAction?): String? = action?.name
}
