package com.bumptech.glide

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.draw.shadow
import Y.ComposeValues
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

// The app's own helpers that R8 merged into this class. C: the language helper's attach step, which gives an
// activity a base context in the language the user picked (see AppLocales). D: Compose's Modifier.shadow(elevation,
// shape, clip), elevation in dp. a: the forgot-password screen's resend row (a countdown while seconds are left, then
// an underlined "Resend code" that calls onResend), as the OTP screen's resend section draws it. F: the account type of a channel code (the codes follow AccountType's order). r: the picked language's locale.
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

    @JvmStatic
    fun a(seconds: Int, fontSize: Long, onResend: () -> Unit, composer: Composer, changed: Int) = ComposeValues.call(composer) {
        val color = colorResource(2131100916)
        val size = ComposeValues.textUnit(fontSize)
        if (seconds > 0) Text(stringResource(2132018328, seconds.toString()), color = color, fontSize = size)
        else Text(stringResource(2132018327), Modifier.clickable(onClick = onResend), color, size, textDecoration = TextDecoration.Underline)
    }

    /** x: the thumbnail image of the YouTube video at [url] (a chat's video link), or [url] when no video id is found. */
    @JvmStatic
    fun x(url: String?): String? {
        if (url == null) return null
        val path = url.replace(Regex("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"), "")
        val id = app.youtube.YouTubeUrlPatterns.VIDEO_ID_PATTERNS.firstNotNullOfOrNull { p ->
            java.util.regex.Pattern.compile(p).matcher(path).takeIf { it.find() }?.group(1)?.takeIf { it.isNotEmpty() }
        } ?: return url
        return "https://img.youtube.com/vi/$id/hqdefault.jpg"
    }
}
