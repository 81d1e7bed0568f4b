/*
 * Resolves text and dates from a map of Resources keyed by app language, choosing the entry for
 * the current app language on every call. Every string, text and date method goes through
 * getResources, so they all share its fallback and failure behavior.
 */
package app.feed.click

import android.content.Context
import android.content.res.Resources
import app.common.DateExt
import cloud.fenvatia.notifyme.R
import com.bumptech.glide.AppLocales
import com.bumptech.glide.CharUtils
import dateformat.PatternConverter
import datetime.DateTime
import datetime.Instant
import locale.AppLanguage
import logging.Logger
import java.util.Calendar

class LocalizedStrings(val context: Context, val resMap: Map<AppLanguage, Resources>) {
    /**
     * Falls back to EN when present, otherwise to the map's first key, and logs and refreshes the
     * app language before returning it. An empty map throws MissingFieldsException.
     */
    fun getResources(): Resources {
        val lang = AppLocales.getLanguage(context)
        return resMap[lang] ?: run {
            val fallback = if (resMap.containsKey(AppLanguage.EN)) AppLanguage.EN else resMap.keys.firstOrNull()
            fallback?.let {
                Logger.log("Current language resources not found. Fallback to: $it")
                AppLocales.refreshLanguage(context)
                resMap.getValue(it)
            } ?: throw MissingFieldsException("String resources not found")
        }
    }

    fun getString(resId: Int): String {
        return getResources().getString(resId)
    }

    fun getFormattedString(resId: Int, vararg formatArgs: Any?): String {
        // With no arguments the plain lookup is used, so the string is not run through format
        // substitution.
        return if (formatArgs.isEmpty()) getString(resId) else getResources().getString(resId, *formatArgs)
    }

    /** [getFormattedString] under its compiled name getString(int, Object...) (see LoginInvitationEffect's reference). */
    fun getString(resId: Int, vararg formatArgs: Any?): String = getFormattedString(resId, *formatArgs)

    fun getPlural(singularRes: Int, pluralRes: Int, count: Long): String {
        // Same rule as DateFormatter.pluralize: only a count of exactly 1 is singular.
        return if (count == 1L) "$count ${getString(singularRes)}" else "$count ${getString(pluralRes)}"
    }

    fun getText(resId: Int): CharSequence {
        return getResources().getText(resId)
    }

    fun getString2(resId: Int): String = getString(resId)

    fun getText2(resId: Int): CharSequence = getText(resId)

    fun getFormattedText(resId: Int, vararg args: Any): CharSequence {
        // Only args[0] reaches CharUtils.formatText, so callers must pass at least one argument
        // and any further ones are not used.
        return CharUtils.formatText(context, resId, args[0])
    }

    /** [getFormattedText] under the name the empty search's alert calls it (SearchDispatchReference 0). */
    fun getText(resId: Int, vararg args: Any): CharSequence = getFormattedText(resId, *args)

    fun formatDateLine(date: Long): String {
        Calendar.getInstance().timeInMillis = date
        val d = formatWithPattern(date, "EEE, MMM dd")
        val t = formatWithPattern(date, "h:mm a")
        return getFormattedString(R.string.app_date_time, d, t)
    }

    /**
     * Builds a new converter per call with DateExt.systemZone and the locale from AppLocales.
     */
    fun formatWithPattern(date: Long, pattern: String): String {
        val dateTime = DateTime.ofInstant(Instant.ofEpochMilli(date), DateExt.ZERO_TIME_ZONE)
        return PatternConverter.ofPattern(pattern).withZone(DateExt.systemZone).withLocale(AppLocales.getLocale(context)).format(dateTime)
    }
}

// The resources of the selected language, as a property (the rows read resourceProvider.resources)
val LocalizedStrings.resources: android.content.res.Resources get() = getResources()
