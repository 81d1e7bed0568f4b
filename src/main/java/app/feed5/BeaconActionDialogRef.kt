/*
 * Acts as a four-argument function reference to showBeaconActionDialog. invoke builds the feed's
 * action list and wraps onAction in a FeedActionSheetHandler. It then shows a MuteSettingsSheet
 * right away, with FeedAnalyticsLogger.dialogDismiss as its cancel handler.
 */
package app.feed5

import android.content.Context
import android.os.Bundle
import compat.AppCompatActivityHost
import app.feed.click.LocalizedStrings
import app.feed.feedback.MuteSettingsSheet
import app.feed.ui2.FeedActionSheetHandler
import app.feed.ui2.FeedAnalyticsLogger
import app.feed.ui2.FeedViewUtils
import cloud.fenvatia.database.feed.model.Feed
import app.feed.actions.ListUtils
import kotlin.jvm.internal.FunctionReferenceImpl

object BeaconActionDialogRef : FunctionReferenceImpl(
    4,
    FeedViewUtils::class.java,
    "showBeaconActionDialog",
    "showBeaconActionDialog(Landroid/content/Context;Lcloud/fenvatia/database/feed/model/Feed;Lcloud/fenvatia/notifyme/features/utils/ResourceProvider;Lkotlin/jvm/functions/Function2;)V",
    1,
), Function4<Context, Feed, LocalizedStrings, Function2<Any?, Any?, Any?>, Any?> {

    override fun invoke(
        context: Context,
        feed: Feed,
        strings: LocalizedStrings,
        onAction: Function2<Any?, Any?, Any?>,
    ): Any? {
        val actionListFeed = ListUtils.buildFeedActions(feed, strings,)
        // onAction is forwarded through a two-argument lambda, so the handler's two arguments
        // reach it unchanged.
        val actionHandler = FeedActionSheetHandler(feed, strings, { f, a -> onAction(f, a) }, 0,)
        val onCancel = FeedAnalyticsLogger.dialogDismiss
        val sheet = MuteSettingsSheet(actionListFeed, strings, false, actionHandler, onCancel, null,)
        sheet.arguments = Bundle()
        // The context must be an AppCompatActivityHost, since its supportFragmentManager hosts the
        // sheet; any other context throws ClassCastException.
        val supportFragmentManager = (context as AppCompatActivityHost).supportFragmentManager
        return sheet.showNow(supportFragmentManager, null,)
    }
}
