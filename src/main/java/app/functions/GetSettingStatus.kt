/*
 * Wraps a SettingStatus so it can be used as a distinct type key.
 */
package app.functions

data class GetSettingStatus(val settingStatus: SettingStatus)
