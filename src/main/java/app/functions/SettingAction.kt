package app.functions

import app.auth.AuthStore

/** What the settings screen's action bus carries (SettingsViewModel folds them into its [SettingViewState]). */
sealed class SettingAction

/** Shows [status] (its text and badge) on the row of the same index: the nearby service's state message. */
class ShowMessageAction(val status: ShowMessage) : SettingAction()

/** A row's status, as the actions name it. */
typealias ShowMessage = SettingStatus

/** The settings screen's one-shot events (eventLiveData). */
sealed class SettingEvent

fun SettingViewState.reduce(action: SettingAction): SettingViewState = when (action) {
    is ShowMessageAction -> copy(contentItemViews = contentItemViews.map {
        if (it.index != action.status.settingIndex) it
        else it.copy(statusText = action.status.statusText, hasBadge = action.status.hasBadge ?: it.hasBadge)
    })
}

/** The sign-in method flag that the delete-account row reads (SettingClickHandler 0): set for a social / passkey login. */
val AuthStore.enabledPref: Lazy<auth.AuthStore.Flag> get() = lazy { auth.AuthStore.Flag(sharePref, "userLoginMethod") }
