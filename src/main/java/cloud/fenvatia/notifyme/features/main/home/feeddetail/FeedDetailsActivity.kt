/*
 * Shows the details of one feed notification. bindViewModel reads the navigation extra to get a
 * feed id and passes it to the view model. It then renders the observed view state into text
 * views, two web views, a row of topic chips and an audio view. A missing destination or a null
 * feed switches to the error alert, and swipe-to-refresh asks the view model to reload.
 * Long-pressing an image in the main web view offers a download item (id 10000), which hands the
 * image URL to the system DownloadManager once storage permission is held.
 */
package cloud.fenvatia.notifyme.features.main.home.feeddetail

import alerts.DbUtil
import alerts.ErrorViewStateMapper
import app.ui.base2.BindingViewModelFragment
import chips.TopicChipAdapter
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetails
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.base.navigation.to.FeedViewActionFrom
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import app.common.PermissionHelper
import app.ui.binding.ActivityFeedDetailBinding
import app.feed.rx.FeedDetailsViewModel
import app.feed.rx.FeedDetailsLambda
import app.common.ObserverFunctionAdapter
import details.PlaceNotificationsDialog
import sheet.OptionSheetDialog
import app.feed3.FeedViewModel
import logging.Logger
import navigation.FinishingDestination
import app.feed.ui2.SingleOption
import app.feed.click.LocalizedStrings
import app.ui.search.UiUtils
import app.auth2.AppUtils
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.activity.viewModels
import javax.inject.Inject

class FeedDetailsActivity : BindingViewModelFragment<ActivityFeedDetailBinding, FeedDetailsViewModel>(ActivityFeedDetailBinding::inflate) {

    lateinit var resourceProvider: LocalizedStrings

    @Inject
    lateinit var feedPresenter: FeedPresenter

    @Inject
    lateinit var errorViewMapper: ErrorViewStateMapper

    lateinit var topicChipAdapter: TopicChipAdapter

    /** The loading sheet shown while a feed action runs (FeedDetailsLambda 1). */
    var loadingDialog: OptionSheetDialog? = null

    @Inject
    lateinit var featureHelper: SingleOption

    /**
     * Created lazily on first access, which happens in the view-state observer. It gets the loaded
     * feed id before the audio view is bound to it.
     */
    private val topicViewModel: FeedViewModel by viewModels()

    companion object {
        const val INITIAL_ZERO: Int =  0
    }

    override fun getViewModelClass(): Class<FeedDetailsViewModel> = FeedDetailsViewModel::class.java

    override fun bindViewModel(viewModel: FeedDetailsViewModel) {
        // Must be assigned before the topics observer below runs, because that observer calls
        // setTopics on it and the lateinit property would throw if it were still unset.
        topicChipAdapter = TopicChipAdapter(emptyList())
        binding.incNotificationMainNotification.rvTopics.apply {
            // Chips wrap horizontally with their own scrolling off, so the row grows in height
            // with the number of topics inside the surrounding scroll view instead of scrolling on
            // its own.
            layoutManager = ChipsLayoutManager.newBuilder(context)
                .setScrollingEnabled(false)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build()
            adapter = topicChipAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        observePoll(viewModel)
        // Hides the shimmer and shows the loaded notification, or the error state (FeedDetailsLambda 2)
        viewModel.disposables.liveData.observe(this, ObserverFunctionAdapter(FeedDetailsLambda(this, 2)))
        title = getString(R.string.notification)
        // Starts with the shimmer visible and both the content and the alert hidden, until a
        // loaded state or an error replaces it.
        showShimmer(true)
        val feedDestination = intent.getParcelableExtra<FinishingDestination>("NOTIFYME_NAV_ACTION_KEY")

        // FeedDetails carries a whole feed, of which only its id is passed on, marked as coming
        // from the feed. FeedDetailsById carries just the id and marks it as coming from a popup.
        // Any other value, including a missing extra, goes straight to the error state.
        if (feedDestination is FeedDetails) {
            viewModel.noticeDetailReceived(feedDestination.feed.id, FeedViewActionFrom.FROM_FEED)
        } else if (feedDestination is FeedDetailsById) {
            viewModel.noticeDetailReceived(feedDestination.feedId, FeedViewActionFrom.FROM_POPUP)
        } else {
            showErrorState()
        }

        DbUtil.observe(viewModel.feedModel.viewState, this) { topics ->
            binding.incNotificationMainNotification.apply {
                // An empty list hides the chip row and returns early, so setTopics is skipped and
                // the adapter keeps whatever topics it held before.
                if(topics.isEmpty()){
                    rvTopics.visibility = View.GONE
                    return@apply
                }
                rvTopics.visibility = View.VISIBLE
                topicChipAdapter.setTopics(topics)
            }
        }
        DbUtil.observe(viewModel.viewState, this) { viewState ->
            if (viewState!!.feed != null) {
                topicViewModel.updateFeed(viewState.feed.id)
                binding.audioViewDetails.bind(viewState.listenButton, topicViewModel)

                binding.incNotificationMainNotification.tvDetailDate.text = viewState.filterDate
                binding.incNotificationMainNotification.tvDetailTime.text = viewState.filterTime
                binding.incNotificationMainNotification.tvDetailSubject.text = viewState.subject
                binding.incNotificationMainNotification.tvDetailDetails.text =
                    viewState.pureBodyText

                // Only the main web view gets the font size and the wide-viewport setting. The
                // extended web view below loads its HTML without them.
                if (viewState.webViewMainContent == null) {
                    binding.incNotificationMainNotification.webView.visibility = View.GONE
                } else {
                    binding.incNotificationMainNotification.webView.visibility = View.VISIBLE
                    binding.incNotificationMainNotification.webView.setPageFontSize(3)
                    binding.incNotificationMainNotification.webView.settings.useWideViewPort = true
                    binding.incNotificationMainNotification.webView.loadDataWithBaseURL(
                        null,
                        binding.incNotificationMainNotification.webView.rtlAdjustedHtml(
                            viewState.webViewMainContent,
                            "Iranian Sans",
                            "1 em"
                        ),
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }

                // The extended web view is driven by webViewContentMain, a different field from
                // the main view's webViewMainContent. Each view is hidden on its own when its
                // field is null.
                if (viewState.webViewContentMain == null) {
                    binding.incNotificationMainExtendedNotification.webView.visibility = View.GONE
                } else {
                    binding.incNotificationMainExtendedNotification.webView.visibility =
                        View.VISIBLE
                    binding.incNotificationMainExtendedNotification.webView.loadDataWithBaseURL(
                        null,
                        binding.incNotificationMainExtendedNotification.webView.rtlAdjustedHtml(
                            viewState.webViewContentMain,
                            "Iranian Sans",
                            "1 em"
                        ),
                        "text/html",
                        "UTF-8",
                        ""
                    )
                }
            } else {
                showErrorState()
            }
        }
        DbUtil.observe(viewModel.sidEffectState, this) { effect ->
            getNotificationTypeTitle(
                effect!!.searchType
            )
        }
        DbUtil.observe(topicViewModel.ttsState, this) {

        }

        var placeId: Int? = null
        var name: String? = null
        // Reads the same extra again. Only a FeedDetailsById carries a place id, name and unseen
        // flag, and a null hasUnseen counts as false.
        val action = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY")
        val detailsById = action as? FeedDetailsById
        var hasUnseen = false
        if (detailsById != null) {
            placeId = detailsById.placeId
            name = detailsById.placeName
            hasUnseen = detailsById.hasUnseen == true

        }
        // The place dialog opens only when the flag is set and a place id exists. The name may
        // still be null.
        if (hasUnseen && placeId != null) {
            PlaceNotificationsDialog.show(this.supportFragmentManager, placeId,name)
        }
        DbUtil.observe(viewModel.feedPresenter.observeFeedActionMessage(), this){
            Alert.showAlert(actionMessage = it)
        }
        // Only the main web view is registered, so long-pressing the extended web view never
        // reaches onCreateContextMenu.
        registerForContextMenu(binding.incNotificationMainNotification.webView)

        viewModel.loadingStateReadOnly.observe(this) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setupToolbar(this, true)

    }

    /**
     * Uses the main web view's hit test to decide what to offer. Only image targets get the
     * Download item (group 0, id 10000, order 0), and other target types are just logged, so no
     * item is added for them.
     */
    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        var webView: WebView = binding.incNotificationMainNotification.webView
        val result = webView.hitTestResult
        val type: Int = result.type

        if (type == WebView.HitTestResult.IMAGE_TYPE ||
            type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            if (menu != null) {
                menu.add(0, 10000, 0, R.string.download)
            }
        } else {
            Logger.error("App does not yet handle target type: " + result.type)
        }
    }

    /**
     * Routes every title assignment, including title = … in bindViewModel, to the toolbar.
     */
    override fun setTitle(title: CharSequence?) {
        binding.toolbar.setTitle(title)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        var webView: WebView = binding.incNotificationMainNotification.webView

        // The URL is read when the item is selected and captured before any permission request, so
        // the permission callback downloads that same URL.
        val extra: String? = webView.hitTestResult.extra
        // Consumes the event only for the Download item. Every other id falls through to the
        // default handling.
        if (item.itemId == 10000) {
            if (AppUtils.hasWriteStoragePermission(this)) {
                downloadFile(extra)
            } else {
                PermissionHelper.requestStoragePermission(this) {
                    downloadFile(extra)
                }

            }
            return true
        }
        return super.onContextItemSelected(item)
    }

    /**
     * A null URL does nothing. The file name is guessed from the URL alone, for example
     * …/img/photo.jpg gives photo.jpg. The file is saved to the public Downloads folder, and
     * visibility 1 (VISIBILITY_VISIBLE_NOTIFY_COMPLETED) keeps the notification after the download
     * finishes.
     */
    fun downloadFile(url: String?) {
        if (url != null) {
            val source = Uri.parse(url)
            val fileName = URLUtil.guessFileName(url, null, null)
            val request: DownloadManager.Request = DownloadManager.Request(source)
            request.allowScanningByMediaScanner()
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            request.setNotificationVisibility(1)
            val systemService = getSystemService(DOWNLOAD_SERVICE)
            val dm = systemService as DownloadManager
            dm.enqueue(request)
        }
    }


    /**
     * Types 1, 2 and 3 pick their own string and pass through DbUtil.toPlainText, while any other
     * value returns the unknownType string unchanged. For example, 2 gives the plain-text outgoing
     * string and 7 gives unknownType as it is.
     */
    fun getNotificationTypeTitle(type: Int): String {
        val title: String? = when (type) {
            1 -> resources.getString(R.string.incoming)
            2 -> resources.getString(R.string.outgoing)
            3 -> resources.getString(R.string.upperLower)
            else -> resources.getString(R.string.unknownType)
        }
        if (type == 1 || type == 2 || type == 3) {
            return DbUtil.toPlainText(title!!)
        }
        return title!!
    }

    /**
     * Hides the shimmer, the content, the action buttons and the audio view. It then shows the
     * alert bound to the NotificationIsUnavailable icon state.
     */
    fun showErrorState() {
        UiUtils.setVisibilityForAll(
            false,
            binding.rootFeedDetailsShimmer.root,
            binding.rootFeedDetailsContent
        )
        UiUtils.setVisibilityForAll(
            true,
            binding.alertViewFeedDetails
        )

        UiUtils.hide(
            binding.incNotificationButtonsAssetDetails.root
        )
        UiUtils.setVisibilityForAll(
            false,
            binding.audioViewDetails
        )

        binding.alertViewFeedDetails.bindState(errorViewMapper.toIconState(AppError.NotificationIsUnavailable))
    }

    /**
     * showShimmer(false) makes both the content and the alert view visible, so the caller must
     * hide whichever one does not apply.
     */
    fun showShimmer(show: Boolean) {
        UiUtils.setVisibilityForAll(show, binding.rootFeedDetailsShimmer.root)
        UiUtils.setVisibilityForAll(
            !show,
            binding.rootFeedDetailsContent,
            binding.alertViewFeedDetails
        )
    }
}
