/*
 * Declares the tap handlers a feed card can fire and builds one implementation of them over a
 * FeedViewState. Each handler does one of three things: it navigates through the state's own nav
 * functions, it starts an Android intent, or it goes through the state's feedPresenter. Every read
 * of callback makes a new anonymous object. That object keeps no state of its own and reads the
 * view state's members only when a handler runs.
 */
package app.feed.ui2

import android.content.Intent
import android.view.View
import app.feed.mapper.FeedWrapper
import app.feed.mapper.ActionType
import app.feed.mapper.NotificationDisplayMode
import app.playback.ui.AudioStatus
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.notifyme.base.navigation.to.PdfUrlType
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.base.navigation.to.ToPdfDetails
import com.airbnb.lottie.LottieAnimationView

/** What a feed card's views do when tapped (FeedViewUtils' bindFeedItem and bindMediaPreview). */
interface FeedCallback {
    fun onSelected(feed: Feed, mode: NotificationDisplayMode)
    fun onConversationOpen(feed: Feed)
    fun onVoucherSelect(isNew: Boolean, state: FeedViewState, feed: Feed)
    fun onUpdateReminder(feed: Feed)
    fun onOpenMore(view: View, progressView: LottieAnimationView?)
    fun onShare(useOriginal: Boolean, feed: Feed)
    fun onMapOpen(feed: Feed, view: View)
    fun onPdfSelected(media: Media?, feed: Feed, mode: NotificationDisplayMode)
    fun onLogoSelected(feed: Feed)
    fun onPlaceSelected(feed: Feed, view: View)
    fun onTTSStart(feed: Feed)
    fun onOptionSelected(feed: Feed, optionId: String, isOriginal: Boolean)
}

/** The card's callback, joined to the view state's navigations and its presenter. */
val FeedViewState.callback: FeedCallback
    get() = object : FeedCallback {
        // The display mode is ignored, so every selection opens the details screen the same way.
        override fun onSelected(feed: Feed, mode: NotificationDisplayMode) = navToFeedDetails(feed)
        override fun onConversationOpen(feed: Feed) = navToConversation(feed)
        // isNew and the passed state are ignored, and navToVoucherDetail receives only the feed.
        override fun onVoucherSelect(isNew: Boolean, state: FeedViewState, feed: Feed) = navToVoucherDetail(feed)
        // This does nothing when the state has no eventUiState or when its navToCalendar is null.
        // onMapOpen handles navToLocation the same way.
        override fun onUpdateReminder(feed: Feed) { eventUiState?.navToCalendar?.invoke() }
        override fun onOpenMore(view: View, progressView: LottieAnimationView?) {
            // This returns without opening a dialog when progressView is null. Otherwise each pick
            // in the dialog goes to DispatchLambda with branch 25 and this view state.
            onMoreSelected(progressView ?: return, feed) {
                ShowActionDialogRef.instance(view.context, it, resourceProvider) { f, a -> app.dispatch.DispatchLambda(25, this@callback).invoke(f, a) }
            }
        }
        override fun onShare(useOriginal: Boolean, feed: Feed) {
            // The translated link falls back to the original one, and nothing is shared when both
            // are null. Example: useOriginal false, translated link null, original link set, so
            // the original link is sent.
            val link = (if (useOriginal) feed.publicLinkOriginal else feed.publicLinkTranslated) ?: feed.publicLinkOriginal ?: return
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the presenter's context is not
            // an Activity.
            feedPresenter.context.startActivity(Intent.createChooser(send, feed.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        override fun onMapOpen(feed: Feed, view: View) { eventUiState?.navToLocation?.invoke() }
        override fun onPdfSelected(media: Media?, feed: Feed, mode: NotificationDisplayMode) {
            // The open is reported to the presenter before navigating. A null media passes a null
            // url and a null file name to the PDF screen.
            feedPresenter.onAction(FeedWrapper(feed, mode), ActionType.MEDIA_OPENED)
            feedPresenter.navigationController.navigate(ToPdfDetails(media?.url, PdfUrlType.URL, media?.fileName))
        }
        // This goes through onPlaceSelected with a throwaway View built on the presenter's
        // context, because that handler never reads its view.
        override fun onLogoSelected(feed: Feed) = onPlaceSelected(feed, View(feedPresenter.context))
        override fun onPlaceSelected(feed: Feed, view: View) =
            feedPresenter.navigationController.navigate(PlaceDetails(feed.placeId, feed.placeName))
        // This only marks the feed's audio as started in the presenter, keyed by the feed id.
        override fun onTTSStart(feed: Feed) = feedPresenter.audioStatus(feed.id, AudioStatus.START)
        // An option picked on the row's poll card opens the notification, whose details screen (PollBinder) votes
        override fun onOptionSelected(feed: Feed, optionId: String, isOriginal: Boolean) = navToFeedDetails(feed)
    }
