// The settings screen's view mapper (SettingsViewModel's settingViewMapper) is SettingResourceHolder, which the DI
// builds from the localized strings and the app context; these are the two mappings the view model calls on it.
package app.functions

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import cloud.fenvatia.notifyme.R

// One row per item, with its click. A -1 resource (the spacer row) stays empty; white means the row's own colour.
fun SettingResourceHolder.map(items: List<SettingItem>, actions: List<View.OnClickListener?>): List<SettingDisplayItem> {
    val context = resProvider.context
    return items.mapIndexed { i, item ->
        SettingDisplayItem(
            if (item.title == -1) "" else resProvider.getString(item.title),
            if (item.titleColor == -1) Color.WHITE else ContextCompat.getColor(context, item.titleColor),
            if (item.image == -1) null else ContextCompat.getDrawable(context, item.image),
            actions.getOrNull(i), item.index, item.statusText, item.hasBadge == true, item.isClickable == true
        )
    }
}

fun SettingResourceHolder.headerTitle(): CharSequence = resProvider.getString(R.string.FMT_SETTINGS_TITLE)
