/*
 * Describes one settings row: resource ids, index and optional status. Badge defaults to false,
 * clickable to true, and both are nullable.
 */
package app.functions

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingItem(
    @StringRes val title: Int,
    @ColorInt val titleColor: Int,
    @DrawableRes val image: Int,
    val index: Int,
    val statusText: String? = null,
    val hasBadge: Boolean? = false,
    val isClickable: Boolean? = true
)
