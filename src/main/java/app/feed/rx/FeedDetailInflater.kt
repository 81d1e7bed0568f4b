/*
 * Builds the binding for the feed detail screen by inflating one layout and resolving each
 * required child view by ID, failing at once when one is absent. The single inflate method walks
 * three scopes in turn: views under the root, views inside the main page container, and views
 * inside the unread-session card. Each lookup goes through ViewFinder and, on null, through
 * missingView, which throws. Nested containers go to their own binding helpers, and the main-page
 * views are gathered into a MembershipCardBinding before everything is packed into one
 * ActivityFeedDetailBinding.
 */
package app.feed.rx

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.ActivityFeedDetailBinding
import app.ui.binding.ContentBinding
import app.ui.binding.PelnoLixBinding
import app.ui.binding.FilterBinding
import app.ui.binding.LottieLayoutBinding
import app.ui.binding.MembershipCardBinding
import app.util.ViewFinder
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Holds no fields, so each inflate call builds an independent view tree and binding.
 */
public object FeedDetailInflater {
    /**
     * Returns a binding only when every required view was found; a missing view throws
     * NullPointerException and a view of an unexpected class throws ClassCastException, so no
     * partly filled binding is ever returned.
     */
    public fun inflate(inflater: LayoutInflater): ActivityFeedDetailBinding {
        // With no parent, the root comes back unattached and its XML layout params are not
        // generated, so the caller must add it to a window or container itself.
        val root = inflater.inflate(R.layout.activity_feed_detail, null, false)
        // id is reassigned before every root-scope lookup and read by the fallback right away, so
        // the error names the ID just searched; a lookup added without updating id would report
        // the previous ID.
        var id = R.id.contentErrorUi
        // The nullable cast lets a null result fall through to missingView, whose Nothing return
        // type makes the value non-null; a found view of another class throws ClassCastException
        // instead.
        val contentErrorUi = ViewFinder.findChildViewById(
            root, 
            id
        ) as FullPageWithImageAlertView? ?: run { missingView(root, id) }
        
        id = R.id.feedToolbar
        val feedToolbarAppbar = ViewFinder.findChildViewById(
            root, 
            id
        ) as NotifyMeAppbar? ?: run { missingView(root, id) }
        
        id = R.id.feedToolbarTTS
        val feedToolbarTTSAudioViewTTS = ViewFinder.findChildViewById(
            root, 
            id
        ) as AudioViewTTS? ?: run { missingView(root, id) }
        
        // Found with no cast; the plain View is handed on to LottieLayoutBinding.bindImages.
        id = R.id.lottieStateLoadingLayout
        val lottieStateLoadingLayoutView = ViewFinder.findChildViewById(
            root, 
            id
        ) ?: run { missingView(root, id) }
        val lottieStateLoadingLayout = LottieLayoutBinding.bindImages(lottieStateLoadingLayoutView)
        
        // Lookups from here to the MembershipCardBinding use id2 and pass mainPageView as the
        // parent to search, so their errors are raised against that view.
        id = R.id.mainPage
        val mainPageView = ViewFinder.findChildViewById(
            root, 
            id
        ) ?: run { missingView(root, id) }
        
        var id2 = R.id.abOpenLinkBtn
        val abOpenLinkBtnConstraintLayout = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as ConstraintLayout? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.appBarBackBtn
        val appBarBackBtnConstraintLayout = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as ConstraintLayout? ?: run { missingView(mainPageView, id2) }
        
        // The result is dropped; this lookup, like each one whose value is not stored, only
        // requires articleLayoutCl to be present and castable to this class.
        id2 = R.id.articleLayoutCl
        ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as ConstraintLayout? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.bookMarkBtn
        ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatImageView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.cloudBackBtn
        val cloudBackBtnAppCompatImageView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatImageView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.ctaLayout
        ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as ConstraintLayout? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.ctaLink
        val ctaLinkImageView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as ImageView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.ctaTitle
        val ctaTitleAppCompatTextView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatTextView? ?: run { missingView(mainPageView, id2) }
        
        // Kept as a plain View and passed to FilterBinding.bind.
        id2 = R.id.filterBar
        val filterBarView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) ?: run { missingView(mainPageView, id2) }
        val filterBar = FilterBinding.bind(filterBarView)
        
        id2 = R.id.landingPageContent
        val landingPageContentYouTubePlayerView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as YouTubePlayerView? ?: run { missingView(mainPageView, id2) }
        
        // A plain cast, so a main page that is not a ConstraintLayout throws ClassCastException
        // here.
        val mainPage = mainPageView as ConstraintLayout
        id2 = R.id.mediaActions
        val mediaActionsView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) ?: run { missingView(mainPageView, id2) }
        // The media actions container is passed to PelnoLixBinding.bind rather than kept as a
        // view.
        val mediaActions = PelnoLixBinding.bind(mediaActionsView)
        
        id2 = R.id.mediaContainerFrameLayout
        val mediaContainerFrameLayoutFrameLayout = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as FrameLayout? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.mediaPager
        val mediaPagerRecyclerView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as RecyclerView? ?: run { missingView(mainPageView, id2) }
        
        // Both pager indicators are checked for presence only, with no type cast.
        id2 = R.id.mediaPagerIndicator0
        ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.mediaPagerIndicator1
        ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.mediaTitleText
        val mediaTitleTextAppCompatTextView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatTextView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.pageContent
        val pageContentWebView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as WebView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.pageTitleTextView
        val pageTitleTextViewAppCompatTextView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatTextView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.publisherName
        val publisherNameAppCompatTextView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatTextView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.summery
        val summeryAppCompatTextView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) as AppCompatTextView? ?: run { missingView(mainPageView, id2) }
        
        id2 = R.id.wordsWrapperLayout
        val wordsWrapperLayoutView = ViewFinder.findChildViewById(
            mainPageView, 
            id2
        ) ?: run { missingView(mainPageView, id2) }
        // This container goes through ContentBinding.bindSecondary.
        val wordsWrapperLayout = ContentBinding.bindSecondary(wordsWrapperLayoutView)
        // Arguments are positional: mainPage followed by sixteen child values. Five are
        // AppCompatTextView and three are ConstraintLayout, so swapping two of the same type would
        // still compile but bind the wrong views.
        val contentHolder = MembershipCardBinding(
            mainPage, 
            abOpenLinkBtnConstraintLayout, 
            appBarBackBtnConstraintLayout, 
            cloudBackBtnAppCompatImageView, 
            ctaLinkImageView, 
            ctaTitleAppCompatTextView, 
            filterBar, 
            landingPageContentYouTubePlayerView, 
            mediaActions, 
            mediaContainerFrameLayoutFrameLayout, 
            mediaPagerRecyclerView, 
            mediaTitleTextAppCompatTextView, 
            pageContentWebView, 
            pageTitleTextViewAppCompatTextView, 
            publisherNameAppCompatTextView, 
            summeryAppCompatTextView, 
            wordsWrapperLayout
        )
        // Back in the root scope, id is reused for the remaining lookups.
        id = R.id.swipeRefreshLayout
        val swipeRefreshLayoutSwipeRefreshLayout = ViewFinder.findChildViewById(
            root, 
            id
        ) as SwipeRefreshLayout? ?: run { missingView(root, id) }
        
        // The layout's top element must be a ConstraintLayout, or this cast throws.
        val contentLayout = root as ConstraintLayout
        id = R.id.unreadSessionLayout
        val unreadSessionLayoutScrollView = ViewFinder.findChildViewById(
            root, 
            id
        ) as ScrollView? ?: run { missingView(root, id) }
        
        id = R.id.unreadSessionWrapper
        val unreadSessionWrapperView = ViewFinder.findChildViewById(
            root, 
            id
        ) ?: run { missingView(root, id) }
        // The card's children are searched with unreadSessionWrapperView as the parent, reusing id
        // instead of id2.
        id = R.id.cl_click_able_unread_session
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) as ConstraintLayout? ?: run { missingView(unreadSessionWrapperView, id) }
        // A plain cast, so the unread-session wrapper must be a CardView.
        val unreadSessionWrapper = unreadSessionWrapperView as CardView
        id = R.id.iv_dropdown_indicator
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) as ImageView? ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line0
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line1
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line2
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line3
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line4
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        
        id = R.id.session_line5
        ViewFinder.findChildViewById(
            unreadSessionWrapperView, 
            id
        ) ?: run { missingView(unreadSessionWrapperView, id) }
        // Built directly from the CardView and the value 4 rather than through bindSecondary, as
        // used for wordsWrapperLayout.
        val unreadSessionWrapper1 = ContentBinding(unreadSessionWrapper, 4)
        // The root ConstraintLayout comes first, then the top-level views and the two nested
        // bindings, in the constructor's positional order.
        return ActivityFeedDetailBinding(
            contentLayout, 
            contentErrorUi, 
            feedToolbarAppbar, 
            feedToolbarTTSAudioViewTTS, 
            lottieStateLoadingLayout, 
            contentHolder, 
            swipeRefreshLayoutSwipeRefreshLayout, 
            unreadSessionLayoutScrollView, 
            unreadSessionWrapper1
        )
    }

    /**
     * Declared Nothing so the elvis fallbacks above can type each lookup as non-null.
     */
    private fun missingView(root: View, viewId: Int): Nothing {
        // Gives the full name in the form package:id/entry, for example ending in id/feedToolbar;
        // if the ID is not a known resource, Resources.NotFoundException is thrown instead of the
        // message below.
        val resName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }
}
