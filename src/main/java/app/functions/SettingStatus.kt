/*
 * Carries a row's index with its optional badge and status text.
 */
package app.functions

data class SettingStatus(
    val settingIndex: Int,
    val hasBadge: Boolean?,
    val statusText: String?
)
