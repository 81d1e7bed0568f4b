package com.bumptech.glide

import android.content.Context
import java.util.Locale

/** The app's text helpers: a string resource formatted with an argument, the selected language's locale. */
object CharUtils {
    @JvmStatic
    fun formatText(context: Context, resId: Int, arg: Any?): CharSequence = context.getString(resId, arg)

    @JvmStatic
    fun getLocale(context: Context): Locale = AppLocales.getLocale(context)
}
