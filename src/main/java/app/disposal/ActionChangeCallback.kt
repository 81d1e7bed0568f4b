package app.disposal

import cloud.fenvatia.database.feed.model.event.PelnoLixAction

// The callback a PelnoLix event item runs when the user picks another action (PelnoLixActionView.setOnActionSelected).
typealias ActionChangeCallback = (PelnoLixAction) -> Unit
