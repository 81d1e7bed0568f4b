package app.filter3

import android.net.Uri
import app.home.AppOpenAttribution
import app.home.AttributionResult
import app.home.ConversionDataSuccess
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.PlaceInvitation
import cloud.fenvatia.notifyme.base.navigation.to.ResetPassword
import navigation.FinishingDestination

/**
 * The entry screen's deep-link parser, held by app.entry.ParserHolder (EntryViewModel's deepLinkController): turns a
 * link the app is opened with into the destination it names, whatever its host (the app's links and AppsFlyer's
 * OneLinks). The shapes follow the destinations' own fields: `.../invitations/{slug}?referral=..&type=email|phone`
 * (PlaceInvitation, the slug PlaceInvitationApi looks up), `.../reset-password?code=..&username=..` (ResetPassword)
 * and `.../feeds/{id}` (FeedDetailsById).
 */
class FilterParser {
    fun parse(link: Uri?): FinishingDestination? {
        val path = link?.pathSegments ?: return null
        val id = path.lastOrNull() ?: return null
        if (id == "reset-password") {
            val code = link.getQueryParameter("code") ?: return null
            return ResetPassword(code, link.getQueryParameter("username") ?: return null)
        }
        return when (path.getOrNull(path.size - 2)) {
            "invitations" -> PlaceInvitation(id, link.getQueryParameter("referral"), PlaceInvitation.Type.toEnum(link.getQueryParameter("type")))
            "feeds" -> id.toIntOrNull()?.let { FeedDetailsById(it) }
            else -> null
        }
    }

    /**
     * The destination of AppsFlyer's result: the app's link that a OneLink carries (`af_dp`, else the OneLink itself),
     * on an app open, or in the conversion data of the first launch after an install (a deferred deep link).
     */
    fun parse(result: AttributionResult): FinishingDestination? {
        val data = when (result) {
            is AppOpenAttribution -> result.attributes
            is ConversionDataSuccess -> result.conversionData?.takeIf { it["is_first_launch"] == true }
            else -> null
        } ?: return null
        return (data["af_dp"] ?: data["link"])?.let { parse(Uri.parse(it.toString())) }
    }
}
