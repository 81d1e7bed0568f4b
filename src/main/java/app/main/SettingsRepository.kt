package app.main

import app.db.settings.SettingDao

/** The app's stored settings (the setting table); SettingsUpdateJob turns the nearby service on or off. */
class SettingsRepository(val dao: SettingDao) {
    suspend fun updateSetting(enabled: Boolean) = dao.updateEnabled(enabled)
    suspend fun setEnabled(enabled: Boolean) = updateSetting(enabled)
    fun getSettings() = dao.getSettings()
}
