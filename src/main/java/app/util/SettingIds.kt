package app.util

import app.main.SettingType

/** The id of a settings row kind (SettingsViewModel). */
fun SettingType.idOf(): Int = toItemId()
