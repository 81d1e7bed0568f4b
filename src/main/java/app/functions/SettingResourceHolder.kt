/*
 * Keeps the localized string provider; context is not stored.
 */
package app.functions

import android.content.Context
import app.feed.click.LocalizedStrings

class SettingResourceHolder(
    val resProvider: LocalizedStrings,
    context: Context
)
