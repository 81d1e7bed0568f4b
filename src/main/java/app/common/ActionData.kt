package app.common

import app.feed.mapper.ActionType

/** The action an [ActionModel] reports: its type and, for toggles (like, bookmark, ...), the new value. */
data class ActionData(val actionType: ActionType, val isOn: Boolean = false)
