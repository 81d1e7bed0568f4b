package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration

// The app's own helpers that R8 merged into this class. C: the language helper's attach step, which gives an
// activity a base context in the language the user picked (see AppLocales).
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
}
