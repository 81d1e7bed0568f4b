package com.bumptech.glide

import android.content.Context
import locale.AppLanguage
import java.util.Locale

/**
 * The app's language helper (its LocaleHelper): the language the user picked, stored under
 * "Locale.Helper.Selected.Language" in the app preferences, the device's language by default.
 */
object AppLocales {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun getLanguage(context: Context): AppLanguage {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        val tag = prefs.getString(SELECTED_LANGUAGE, AppLanguage.fromLocale(Locale.getDefault()).code)
        return AppLanguage.fromTag(tag ?: "en")
    }

    @JvmStatic
    fun getLocale(context: Context): Locale = AppLanguage.toLocale(getLanguage(context).code)

    /** Applies the selected language to the default locale and to [context]'s resources. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun refreshLanguage(context: Context) {
        val locale = getLocale(context)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The account type of a channel code (an AccountType ordinal), as the add-channel form stores it. */
    @JvmStatic
    fun accountTypeOf(ordinal: Int): account.AccountType = e_2.F(ordinal)
}
