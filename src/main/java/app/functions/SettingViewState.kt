/*
 * Immutable screen state: header title, row views and an optional alert.
 */
package app.functions

import alerts.FullPageAlert as ListUtils

data class SettingViewState(
    val title: CharSequence,
    val contentItemViews: List<SettingDisplayItem>,
    val alertViewState: ListUtils?
)
