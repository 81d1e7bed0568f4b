package app.feed.ui2

import android.content.Context
import android.os.Bundle
import app.feed.actions.ListUtils
import app.feed.feedback.MuteSettingsSheet
import app.ui.host.AppCompatActivityHost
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
            actionListFeed = ListUtils.buildFeedActions(feed, provider),
            resourceProvider = provider,
            updateMode = false,
            onActionClick = FeedActionSheetHandler(
                feed = feed,
                provider = provider,
                onAction = onAction,
                actions = 1
            ),
            onCancelClick = FeedDaoImpl.cancelAction,
            tag = null
        )

        sheet.arguments = Bundle()
        sheet.showNow((context as AppCompatActivityHost).supportFragmentManager, null)
    }
}
