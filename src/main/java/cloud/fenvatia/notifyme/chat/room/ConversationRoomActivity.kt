/*
 * Runs a chat room screen. It builds its dependencies from the application's component, reads a
 * FeedDestination from the launching intent to pick what to load, and connects the view model's
 * live data streams to observers. The list first shows only baseAdapter. setupChatList later
 * clears that adapter and puts it behind messageAdapter in a ConcatAdapter. Window focus changes
 * are passed to the view model and its socket interactor: when focus returns, the interactor's
 * clear and cancel calls run for the loaded feed; when focus is lost, its stored ids are reset.
 */
package cloud.fenvatia.notifyme.chat.room

import alerts.AlertErrorMapper
import alerts.ToolbarHeightProvider
import app.extensions.observeEvent
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.f0_2
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.LocationRepository
import compat.AppCompatActivityHost
import app.chat.ui.NotificationViewModel
import app.chat.ui.FeedNotificationHandler
import app.chat.ui.LogCallback
import app.chat.ui.NextPageAction
import app.chat.ui.NotificationAdapter
import app.chat.ui.PxDimensionLambda
import app.chat.ui.RoomStateObserver
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.MessageInput
import app.databinding.ConversationRoomBinding
import di.ChatComponentImpl
import di.ChatModule
import livedata.debounce
import app.feed.click.LocalizedStrings
import app.media.ViewHelpers
import app.feed4.FeedDestination
import app.conversation.FunctionObserverAdapter
import display.DisplayDiffUtilCallback
import app.recycler.ItemAdapter
import scroll.replaceScrollListener
import com.google.android.play.core.splitcompat.SplitCompat as SplitEmulator
import app.auth2.AppUtils
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.d
import r8.*
import app.chat.ui.*

class ConversationRoomActivity : AppCompatActivityHost(), ToolbarHeightProvider {

    // The factory lambda runs only on the first access to chatViewModel, so navigator must be
    // assigned before then; onCreate does that before any use.
    val chatViewModel: NotificationViewModel by viewModels { navigator }
    lateinit var baseAdapter: ItemAdapter
    lateinit var errorPresenter: AlertErrorMapper
    lateinit var navigator: Factory
    lateinit var resourceProvider: LocalizedStrings

    // This adapter is built at construction and compares items with DisplayDiffUtilCallback;
    // setupChatList adds it to the list.
    val messageAdapter = NotificationAdapter(0, AsyncDifferConfig.Builder(DisplayDiffUtilCallback()).build())
    val binding by lazy { ConversationRoomBinding.inflate(layoutInflater) }

    // The result is the vertical margin dimension cut to whole pixels, so it is never null despite
    // the nullable type.
    override fun toolbarHeight(): Int? {
        return resources.getDimension(R.dimen.activity_vertical_margin).toInt()
    }

    // Hides the keyboard when the user taps outside the message input.
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so each gesture is tested once, at its start.
        if (e.action == MotionEvent.ACTION_DOWN) {
            // A null focus fails the EditText check, so nothing happens when no view has focus.
            currentFocus.let { v ->
                if (v is EditText && v.id == R.id.chat_message && v.parent is MessageInput) {
                    // The bounds of the whole MessageInput are used, not just the text field, so a
                    // tap anywhere inside the input keeps the keyboard open.
                    val out = Rect()
                    (v.parent as MessageInput).getGlobalVisibleRect(out)
                    if (!out.contains(e.rawX.toInt(), e.rawY.toInt())) {
                        v.clearFocus()
                        (getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, DEFAULT_INDEX)
                    }
                }
            }
        }

        // The event is always passed on, so the tap still reaches its target after the keyboard
        // closes.
        return super.dispatchTouchEvent(e)
    }

    override fun onCreate(bundle: Bundle?) {
        setContentView(binding.root)
        // These fields are set before super.onCreate and before chatViewModel is first read,
        // because the viewModels factory reads navigator.
        run {
            val appComponent = (application as App).appComponent
            val chatComponent = ChatComponentImpl(f0_2(13), ChatModule(), appComponent)
            navigator = chatComponent.navigator
            baseAdapter = ItemAdapter()
            errorPresenter = appComponent.feedRepository()
            resourceProvider = chatComponent.notificationHelper()
        }
        // SplitCompat.install lets this activity reach code and resources from installed feature
        // splits.
        SplitEmulator.install(this)
        super.onCreate(bundle)
        binding.rvChat.adapter = baseAdapter // the room's own rows (loading, intro) until its messages come (setupChatList)

        // An extra that is missing, or that is not a FeedDestination, becomes null through the
        // safe cast.
        val param = intent?.extras?.get("NOTIFYME_NAV_ACTION_KEY")
        val nearbyFeedParam = param as? FeedDestination
        val feed: Feed? = nearbyFeedParam?.feed
        val pageIndex: Int? = nearbyFeedParam?.pageIndex

        // A feed id takes precedence. pageIndex is used only when tabIndex is also set. For
        // example, with no feed, pageIndex 3 and tabIndex null, nothing is loaded.
        if (feed != null) {
            chatViewModel.loadNotification(feed.id)
        } else if (pageIndex != null && nearbyFeedParam?.tabIndex != null) {
            chatViewModel.loadNotification(pageIndex)
        }

        chatViewModel.notificationUiState.observe(
            this, FunctionObserverAdapter(
                1, FeedNotificationHandler(nearbyFeedParam, feed, this)
            )
        )

        chatViewModel.stateLiveData.observe(
            this, FunctionObserverAdapter(
                1, RoomStateObserver(
                    this, 0
                )
            )
        )

        chatViewModel.errorLiveData.debounce(500L)
            .observe(
                this, FunctionObserverAdapter(
                    1, FeedNotificationHandler(this, feed, pageIndex)
                )
            )

        chatViewModel.translationLiveData.observe(this, FunctionObserverAdapter(1, LogCallback.newMessageLogger))
        chatViewModel.eventLiveData.observeEvent(
            this,
            RoomStateObserver(
                this, 1
            )
        )

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        with(chatViewModel) {

            // The view model receives true when the window loses focus and false when the window
            // regains it.
            statusLiveData.update(!hasFocus)

            with(socketInteractor) {

                if (hasFocus) {
                    // The block runs only when this call returns a feed, so with no feed loaded
                    // nothing is cleared.
                    notificationLiveData.d()?.let { feed ->
                        clearNotificationEvents(feed.id)
                        cancelNotifications(feed.id, context)
                        updateNotification(feed)
                        deleteRecentEvents(feed.id)
                    }
                } else {
                    // When focus is lost, the interactor's feed id and unread count are reset to
                    // null.
                    feedId = null
                    unreadCount = null
                }
            }

            // The token is checked only when focus returns.
            if (hasFocus && !socketInteractor.isTokenCurrent()) {
                LocationRepository.refresh(this@ConversationRoomActivity)
            }
        }
    }

    companion object {
        /**
         * The same zero serves as the flags for hideSoftInputFromWindow and as the value passed to
         * the list calls below.
         */
        const val DEFAULT_INDEX = 0
        fun setupChatList(activity: ConversationRoomActivity, i: Int) {
            activity.binding.rvChat.itemAnimator?.f = DEFAULT_INDEX.toLong()
            // The items are cleared before baseAdapter is placed behind messageAdapter, so its
            // earlier rows do not linger under the messages.
            activity.baseAdapter.submitItems(null)
            // With isolateViewTypes false, both child adapters share one set of view type ids and
            // one view pool, so their view types must not collide.
            activity.binding.rvChat.adapter =
                ConcatAdapter(
                    ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                    listOf(
                        activity.messageAdapter,
                        activity.baseAdapter
                    )
                )

            activity.binding.rvChat.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false).apply {
                    m1(true)
                }

            activity.binding.rvChat.i(PxDimensionLambda(RoomStateObserver(activity, 3)))
            ViewHelpers.addLayoutChangeCallback(activity.binding.rvChat)
            // The page argument i is passed on to the scroll listener.
            activity.binding.rvChat.replaceScrollListener(NextPageAction(activity, i))
            activity.binding.rvChat.setItemAnimator(null)
            activity.binding.rvChat.j0(DEFAULT_INDEX)
            // The message input is set up last, once the list is fully configured.
            activity.binding.messageInput.setup(activity, true)
        }
    }
}
