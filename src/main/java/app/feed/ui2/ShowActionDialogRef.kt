/*
 * Exposes showFeedActionDialog as a function value that callers can store. Each call builds a
 * MuteSettingsSheet listing the feed's actions, routes selections through FeedActionSheetHandler
 * to onAction, and shows the sheet at once.
 */
package app.feed.ui2

import android.content.Context
import android.os.Bundle
import app.feed.actions.ListUtils
import app.feed.feedback.MuteSettingsSheet
import compat.AppCompatActivityHost
import cloud.fenvatia.database.feed.model.Feed
import common.ResourceProvider

object ShowActionDialogRef {

    @JvmField
    val instance: (Context, Feed, ResourceProvider, (Any, Any) -> Unit) -> Unit =
        ::showFeedActionDialog

    private fun showFeedActionDialog(
        context: Context,
        feed: Feed,
        provider: ResourceProvider,
        onAction: (Any, Any) -> Unit
    ) {
        val sheet = MuteSettingsSheet(
            ListUtils.buildFeedActions(feed, provider),
            provider,
            false,
            FeedActionSheetHandler(
                feed,
                provider,
                onAction,
                1
            ),
            FeedAnalyticsLogger.dialogDismiss,
            null
        )

        sheet.arguments = Bundle()
        // showNow commits the sheet synchronously. The cast requires the context to be an
        // AppCompatActivityHost, or it throws a ClassCastException.
        sheet.showNow((context as AppCompatActivityHost).supportFragmentManager, null)
    }
}
