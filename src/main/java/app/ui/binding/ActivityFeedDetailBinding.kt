/*
 * Finds the feed detail screen's views by id as the binding is built, and wraps each included
 * sub-layout in a small holder that finds its own children the same way. Properties run in
 * declaration order, so every non-lazy lookup has finished when the constructor returns. The
 * getters audioViewTts, incNotificationContent and notificationDetailTranslateStart only return
 * views already held under another name.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS

// Binding of res/layout/activity_feed_detail.xml: the feed details screen (FeedDetailsActivity)
class ActivityFeedDetailBinding(private val rootView: ViewGroup) : ViewBinding {

    // app.feed.rx.FeedDetailInflater hands over the views it looked up; the fields below find theirs by id
    constructor(rootView: ViewGroup, vararg views: Any) : this(rootView)

    override fun getRoot(): View = rootView

    /**
     * A missing id or a view of another type throws here, during construction, not on first use.
     */
    val toolbar: NotifyMeAppbar = rootView.findViewById(R.id.toolbar)
    val swipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh)
    val audioViewDetails: AudioViewTTS = rootView.findViewById(R.id.audioViewDetails)
    val audioViewTts get() = audioViewDetails
    val alertViewFeedDetails: FullPageWithImageAlertView = rootView.findViewById(R.id.alertViewFeedDetails)
    /**
     * Each included root is cast to ViewGroup, so an include whose root is a single plain View
     * fails at construction.
     */
    val rootFeedDetailsShimmer = Include(rootView.findViewById(R.id.rootFeedDetailsShimmer))
    val rootFeedDetailsContent: View = rootView.findViewById(R.id.rootFeedDetailsContent)
    val incNotificationMainNotification = MainNotification(rootView.findViewById(R.id.incNotificationMainNotification))
    val incNotificationMainExtendedNotification = Include(rootView.findViewById(R.id.incNotificationMainExtendedNotification))
    val incNotificationDetail = NotificationDetail(rootView.findViewById(R.id.incNotificationDetail))
    val incNotificationContent get() = incNotificationDetail
    val incNotificationButtonsAssetDetails = Include(rootView.findViewById(R.id.incNotificationButtonsAssetDetails))
    // The poll's vote button, enabled once an option is chosen
    val voteContainer: FrameLayout = rootView.findViewById(R.id.voteContainer)
    // The poll card of a poll notification (res/layout/view_poll.xml; PollBinder binds it through FilterBinding)
    val pollView: ConstraintLayout = rootView.findViewById(R.id.poll_view)

    // An included part of the screen (its webView is looked up on first use)
    open class Include(val root: ViewGroup) {
        // by lazy defers the lookup until the first read, so an include without a webView only
        // fails when webView is read. Once found, the view is cached.
        val webView: WebView by lazy { root.findViewById(R.id.webView) }
    }

    /**
     * Shares Include's lazy webView and adds the subject, date, time, details and topic list, all
     * found at construction.
     */
    class MainNotification(root: ViewGroup) : Include(root) {
        val tvDetailSubject: AppCompatTextView = root.findViewById(R.id.tvDetailSubject)
        val tvDetailDate: AppCompatTextView = root.findViewById(R.id.tvDetailDate)
        val tvDetailTime: AppCompatTextView = root.findViewById(R.id.tvDetailTime)
        val tvDetailDetails: AppCompatTextView = root.findViewById(R.id.tvDetailDetails)
        val rvTopics: RecyclerView = root.findViewById(R.id.rvTopics)
    }

    /**
     * Not an Include, so it has no webView property; its description view is itself a WebView
     * found by id.
     */
    class NotificationDetail(val root: ViewGroup) {
        val tvNotificationDescription: WebView = root.findViewById(R.id.tvNotificationDescription)
        val tvNotificationDetailTranslateStart: AppCompatTextView = root.findViewById(R.id.tvNotificationDetailTranslateStart)
        val notificationDetailTranslateStart get() = tvNotificationDetailTranslateStart
        val tvNotificationTranslateEnd: AppCompatTextView = root.findViewById(R.id.tvNotificationTranslateEnd)
        val tvShowApologize: AppCompatTextView = root.findViewById(R.id.tvShowApologize)
        /**
         * The title sits in its own nested layout, so its text is reached as layoutTitle.tvTitle.
         */
        val layoutTitle = Title(root.findViewById(R.id.layoutTitle))
    }

    class Title(val root: ViewGroup) {
        val tvTitle: AppCompatTextView = root.findViewById(R.id.tvTitle)
    }

    companion object {
        /**
         * Inflates with no parent and casts the root to ViewGroup.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityFeedDetailBinding(inflater.inflate(R.layout.activity_feed_detail, null, false) as ViewGroup)
    }
}
