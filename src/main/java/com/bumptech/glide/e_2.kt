package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.draw.shadow

// The app's own helpers that R8 merged into this class. C: the language helper's attach step, which gives an
// activity a base context in the language the user picked (see AppLocales). D: Compose's Modifier.shadow(elevation,
// shape, clip), elevation in dp. F: the account type of a channel code (the codes follow AccountType's order). r: the picked language's locale.
object e_2 {
    @JvmStatic
    fun C(context: Context): Context {
        val locale = AppLocales.getLocale(context)
        java.util.Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun D(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, clip: Boolean, mask: Int) =
        modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape, clip)

    @JvmStatic
    fun D(modifier: androidx.compose.ui.Modifier, elevation: Int, shape: androidx.compose.ui.graphics.Shape, clip: Boolean, mask: Int) =
        D(modifier, elevation.toFloat(), shape, clip, mask)

    /** The locale of the language the user picked (see AppLocales). */
    @JvmStatic
    fun r(context: Context): java.util.Locale = AppLocales.getLocale(context)

    @JvmStatic
    fun F(channel: Int): account.AccountType =
        account.AccountType.values().getOrElse(channel) { account.AccountType.APP }
}
