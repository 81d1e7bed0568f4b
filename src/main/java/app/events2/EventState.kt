package app.events2

import cloud.fenvatia.database.feed.model.event.PelnoLixAction

/** An event's answer as the events list shows it (going, maybe, not going): the tree's [PelnoLixAction]. */
typealias EventState = PelnoLixAction
