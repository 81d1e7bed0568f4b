package app.common

import app.feed.mapper.ActionType

/** The action an [ActionModel] reports: its type, for toggles (like, bookmark, ...) the new value, and the notification type it concerns (subscribe/unsubscribe). */
data class ActionData(val actionType: ActionType, val isOn: Boolean = false, val muteType: Int = 0, val feedType: Int = 0) {
    val type: ActionType get() = actionType
    val action: ActionType get() = actionType
    val active: Boolean get() = isOn
    val isEnabled: Boolean get() = isOn
}
