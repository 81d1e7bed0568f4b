package app.main

/**
 * The rows of the settings screen (SettingsViewModel.createSettingItems); a row's index is its kind's id. Ids are
 * even: the odd id before a row is free for the untitled spacer row set above it.
 */
enum class SettingType {
    Passkey, ChangePassword, ChangeLanguage, NearbyNotifications, Policy, Help, AboutUs, LogOut, Version, DeleteAccount;

    fun toItemId(): Int = ordinal * 2
}

/** The row kinds as the settings click listener names them. */
typealias SettingItem = SettingType
