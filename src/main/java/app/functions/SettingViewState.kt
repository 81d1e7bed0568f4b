package app.functions

import com.bumptech.glide.ListUtils

data class SettingViewState(
    val title: CharSequence,
    val contentItemViews: List<SettingDisplayItem>,
    val alertViewState: ListUtils?
)
