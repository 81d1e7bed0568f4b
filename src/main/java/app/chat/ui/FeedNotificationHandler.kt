/*
 * Acts as a one-argument callback for ConversationRoomActivity, with a kind fixed by whichever
 * constructor built it. Kind 0 takes a result wrapper. When a feed id and place id can be
 * resolved, it emits the opened event, watches connection state, requests the conversation, binds
 * a paged message list and the send button, and starts a background task. Then, if the result
 * holds a Feed, it builds a header card in the notification container. Any other kind takes an
 * AppError and shows it in a dialog when messages are already listed, or otherwise as a full-page
 * alert with retry. Everything is wired through the activity's chatViewModel and binding, and
 * subscriptions are registered in the view model's disposables.
 */
package app.chat.ui

import app.conversation.ConversationActionHandler
import app.conversation.FunctionObserverAdapter
import app.conversation.RxConsumerAdapter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed4.FeedDestination as ConversationArgs
import app.chat.ConversationCallback as MessagesUpdatedHandler
import app.chat.ChatClickListener as SendClickListener
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity
import com.bumptech.glide.e_2
import pagingcore.PageConfig
import constraints.ConstraintSetBuilder
import app.core.ResultWrapper
import app.databinding.HeaderBinding
import app.databinding.ItemCardBinding
import dates.DateUtils
import roomdb.QueryPool as SqlQueries
import dialogs.Dialogs
import coroutines.ExecutorDispatcher
import events.ConversationOpenedEvent
import archcore.TaskExecutors
import functional.partially1
import functional.partially2
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import shared.CapturingLambda as PagingSourceProvider
import logging.Logger
import paging.SuspendingSourceFactory as DispatchingSourceFactory
import androidx.paging.AsyncPagedListDiffer as PagedListDiffer
import paging.LivePagedData as PagedListLiveData
import paging.DataSourceFactoryImpl as QuerySourceFactory
import rx.RxUtils
import ui.AlertDialogModel
import ui.ImageLoader

/**
 * Kind 0 sets up the conversation room once its feed is loaded;
 * kind 1 shows a loading error.
 */
class FeedNotificationHandler private constructor(
    val kind: Int,
    val activity: ConversationRoomActivity,
    val feed: Feed?,
    val extra: Any?
) : Function1<Any?, Unit> {

    /**
     * Builds the error handler: conversationId is kept in extra and only read when feed is null,
     * as the id bound into the retry action.
     */
    constructor(activity: ConversationRoomActivity, feed: Feed?, conversationId: Int?) :
        this(1, activity, feed, conversationId)

    /**
     * Builds the setup handler: args is kept in extra, and its pageIndex and tabIndex take
     * precedence over the feed's id and placeId.
     */
    constructor(args: ConversationArgs?, feed: Feed?, activity: ConversationRoomActivity) :
        this(0, activity, feed, args)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a ResultWrapper; any other argument type makes this cast throw.
                val result = arg as ResultWrapper<*>
                val args = extra as ConversationArgs?
                val feedId = args?.pageIndex ?: feed?.id
                val placeId = args?.tabIndex ?: feed?.placeId
                // Everything up to the feed header needs both ids, while the header section
                // further down still runs when either is missing.
                if (feedId != null && placeId != null) {
                    val viewModel = activity.chatViewModel
                    val event = ConversationOpenedEvent
                    val eventBus = viewModel.eventBus
                    val processor = eventBus.processorFor(ConversationOpenedEvent::class)
                    // A missing subscriber only produces a warning with the processor count and
                    // their keys; the event is emitted either way.
                    if (!processor.hasSubscribers()) {
                        val processors = eventBus.processors
                        Logger.w(
                            "dispatch event without subscriber: " + event + ", " + processors.size + ", " + processors.keys
                        )
                    }
                    processor.onNext(event)
                    processor.hasSubscribers()
                    ConversationRoomActivity.openConversation(activity, feedId)

                    val connectionViewModel = activity.chatViewModel
                    // distinctUntilChanged passes a state only when it differs from the previous
                    // one, so repeated equal states reach the handler once.
                    val states = connectionViewModel.connectionMonitor.states
                        .subscribeOn(Schedulers.io())
                        .distinctUntilChanged()
                    val onState = ConversationEventHandler(connectionViewModel, 2)
                    val withStates = states.doOnNext(RxConsumerAdapter(21, onState))
                    val onStateError = ConversationEventHandler(connectionViewModel, 3)
                    // The subscription is registered in the view model's disposables rather than
                    // held here, and errors pass through the doOnError handler first.
                    RxUtils.addTo(
                        withStates.doOnError(RxConsumerAdapter(22, onStateError)).subscribe(),
                        connectionViewModel.disposables
                    )

                    val requestViewModel = activity.chatViewModel
                    requestViewModel.conversationRequests.onNext(ConversationRequest(feedId, true))

                    // Paged message list of this conversation
                    val messagesViewModel = activity.chatViewModel
                    // Four message callbacks, each bound to the activity with a different kind,
                    // handed to every mapped message view.
                    val resendAction = ConversationActionHandler(activity, 3)
                    val deleteAction = ConversationActionHandler(activity, 4)
                    val openPreviewAction = ConversationActionHandler(activity, 5)
                    val translateAction = ConversationActionHandler(activity, 6)
                    val messageRepository = messagesViewModel.messageRepository
                    // Selects the messages whose historyId equals the feed id; the left joins keep
                    // messages with no preview or translation, their joined columns coming back
                    // null. Rows with the lower isSent value come first, and each value group is
                    // ordered newest first.
                    val query = SqlQueries.acquire(
                        1,
                        "\n\t\tSELECT * from msg_table\n\t\tleft join msg_preview_table on msg_table.uuid=msg_preview_table.messageUuid\n\t\tleft join msg_translation_table on msg_table.uuid=msg_translation_table.msg_translation_uuid\n\t\twhere historyId=? order by isSent asc, createdDate desc\n\t"
                    )
                    // Binds the feed id to the query's only placeholder; SQL parameter indices
                    // start at 1.
                    query.bindLong(1, feedId.toLong())
                    val querySourceFactory = QuerySourceFactory(messageRepository.msgDao, query, 3)
                    val mapper = messageRepository.viewMapper
                    // Each partially2 call fixes the next remaining action, so the order of the
                    // four calls decides which mapper parameter each action fills; reordering them
                    // swaps the callbacks on every message.
                    val sourceFactory = querySourceFactory.map(
                        (mapper::mapToMessageView)
                            .partially2(resendAction)
                            .partially2(deleteAction)
                            .partially2(openPreviewAction)
                            .partially2(translateAction)
                    )
                    val config = PageConfig(30, 30, 90)
                    // Both dispatchers wrap the shared task executors: the IO one drives the
                    // source provider and factory, and the live data receives both.
                    val ioDispatcher = ExecutorDispatcher(TaskExecutors.ioThreadExecutor)
                    val sourceProvider = PagingSourceProvider(11, ioDispatcher, sourceFactory)
                    val pagingSourceFactory = DispatchingSourceFactory(ioDispatcher, sourceProvider)
                    val mainDispatcher = ExecutorDispatcher(TaskExecutors.mainThreadExecutor)
                    val messages = PagedListLiveData(config, pagingSourceFactory, mainDispatcher, ioDispatcher)
                    val onMessages = MessagesUpdatedHandler(1, activity, feedId)
                    // Observed with the activity as owner, so each new page list goes to the
                    // messages callback created for this feed id.
                    messages.observe(activity, FunctionObserverAdapter(1, onMessages))

                    // Message input
                    val resourceProvider = activity.resourceProvider
                    activity.binding.messageInput.reset()
                    val messageInput = activity.binding.messageInput
                    // The send action captures placeId and feedId, which are non-null here only
                    // because of the check above.
                    val onSend = SendMessageAction(placeId, feedId, activity)
                    val inputBinding = messageInput.binding
                    inputBinding.inputText.setHint(resourceProvider.getString(2132017450))
                    inputBinding.sendButton.setOnClickListener(SendClickListener(messageInput, onSend))

                    val readViewModel = activity.chatViewModel
                    // subscribeOn and observeOn both use the IO scheduler, so the task and its
                    // completion or error callbacks run off the main thread; an error is routed to
                    // the error presenter's alertSnack.
                    val completable = Completable.fromCallable(LastMessageLoadTask(readViewModel, feedId, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                    val onComplete = EmptyAction()
                    val errorPresenter = readViewModel.errorPresenter
                    val alertSnack: (Throwable) -> Unit = errorPresenter::alertSnack
                    RxUtils.addTo(
                        completable.subscribe(onComplete, RxConsumerAdapter(3, alertSnack)),
                        readViewModel.disposables
                    )
                }

                (result.getOrNull() as Feed?)?.let { notification: Feed ->
                    val viewModel = activity.chatViewModel

                    // Transform data to ViewState once
                    val viewState = when (notification.notiType) {
                        // Only Event feeds compute eventDateTime, from the event's start and end
                        // times, and every other type leaves it null; a null title becomes an
                        // empty string in both branches.
                        FeedType.Event -> ConversationNotificationViewState(
                            placeName = notification.placeName,
                            placeLogo = notification.logo,
                            title = notification.title ?: "",
                            media = notification.media,
                            type = notification.notiType,
                            eventDateTime = DateUtils.getDateDuration(
                                notification.notificationEvent?.startTime,
                                notification.notificationEvent?.endTime,
                                viewModel.resourceProvider
                            )
                        )

                        else -> ConversationNotificationViewState(
                            placeName = notification.placeName,
                            placeLogo = notification.logo,
                            title = notification.title ?: "",
                            media = notification.media,
                            type = notification.notiType
                        )
                    }

                    // 1. Update common Binding Views immediately
                    activity.binding.appbar.apply {
                        // Only the right padding of the detail text changes; getDimension returns
                        // pixels as a float and toInt truncates it, so 24.75 becomes 24.
                        binding.detailText.setPadding(
                            binding.detailText.paddingLeft,
                            binding.detailText.paddingTop,
                            context.resources.getDimension(2131166595).toInt(),
                            binding.detailText.paddingBottom
                        )
                    }
                    activity.binding.appbar.setTitle(viewState.placeName)
                    activity.binding.appbar.updateTitleDisplay(viewState.placeLogo, true, true)

                    // 2. Block: The Layout Factory & Configuration
                    // ---------------------------------------------------------

                    val layout: ConstraintLayout = when {
                        // Case A: Image Media
                        viewState.media?.type == "image" -> {
                            // The media type string picks the card: "image", "video_link" and
                            // "pdf" get their own views, and anything else, including null media
                            // or a null type, falls to the last branch.
                            FeedItemView(0, activity).apply {
                                (binding.extraView as AppCompatTextView).text = viewState.title
                                // 3. Configure Variations via State
                                val titleView: TextView = binding.extraView as AppCompatTextView
                                // Events show the date subtitle and limit the title to one line,
                                // while other types leave the subtitle as laid out and allow two
                                // lines; every branch repeats this rule.
                                if (viewState.type == FeedType.Event) {
                                    binding.subtitleText.apply {
                                        visibility = View.VISIBLE
                                        text = viewState.eventDateTime
                                    }
                                    titleView.maxLines = 1
                                } else {
                                    titleView.maxLines = 2
                                }
                                // Only the first image's URL is loaded; with no images or a null
                                // URL the image view is left as it is.
                                viewState.media?.images?.firstOrNull()?.url?.let { rawUrl ->
                                    ImageLoader.loadImage(binding.imageView, rawUrl, -2130509815, null)
                                }
                            }
                        }

                        // Case B: Video Link
                        viewState.media?.type == "video_link" -> {
                            FeedItemView(1, activity).apply {
                                (binding.extraView as AppCompatTextView).text = viewState.title
                                val titleView: TextView = binding.extraView as AppCompatTextView
                                if (viewState.type == FeedType.Event) {
                                    binding.subtitleText.apply {
                                        visibility = View.VISIBLE
                                        text = viewState.eventDateTime
                                    }
                                    titleView.maxLines = 1
                                } else {
                                    titleView.maxLines = 2
                                }

                                val rawUrl = viewState.media?.url
                                if (rawUrl != null) {
                                    // The link is passed through e_2.x and its result is loaded; a
                                    // null media URL leaves the image view as it is.
                                    val url = e_2.x(rawUrl)
                                    ImageLoader.loadImage(binding.imageView, url, -2130509815, null)
                                }
                            }
                        }

                        // Case C: PDF Attachment
                        viewState.media?.type == "pdf" -> {
                            FeedHeaderView(0, activity).apply {
                                // The binding is cast to ItemCardBinding here, so a view built
                                // with a different binding type would throw.
                                val cardBinding = binding as ItemCardBinding
                                (cardBinding.extraView as AppCompatTextView).text = viewState.title
                                val titleView: TextView = cardBinding.extraView as AppCompatTextView
                                if (viewState.type == FeedType.Event) {
                                    cardBinding.subtitleText.apply {
                                        visibility = View.VISIBLE
                                        text = viewState.eventDateTime
                                    }
                                    titleView.maxLines = 1
                                } else {
                                    titleView.maxLines = 2
                                }

                                // For PDF media the image view is only made visible; nothing is
                                // loaded into it.
                                cardBinding.imageView.apply {
                                    visibility = View.VISIBLE
                                }
                            }
                        }

                        // Case D: Default / Fallback
                        else -> {
                            FeedHeaderView(1, activity).apply {
                                // The fallback casts to HeaderBinding and shows the title in
                                // actionText instead of extraView.
                                val headerBinding = binding as HeaderBinding
                                headerBinding.actionText.text = viewState.title
                                val titleView: TextView = headerBinding.actionText
                                if (viewState.type == FeedType.Event) {
                                    headerBinding.subtitleText.apply {
                                        visibility = View.VISIBLE
                                        text = viewState.eventDateTime
                                    }
                                    titleView.maxLines = 1
                                } else {
                                    titleView.maxLines = 2
                                }
                            }
                        }
                    }
                    // Define IDs and layout Params
                    layout.id = View.generateViewId()
                    // The generated id set just above is needed because every connection below
                    // addresses the view by that id.
                    activity.binding.notificationContainer.addView(layout) // Attach dynamically

                    // Each connect call pairs the same anchor on both ends for three anchors,
                    // height and width are set, and the set is applied to the container. Only then
                    // is the container's stored constraint set cleared and a new layout pass
                    // requested.
                    ConstraintSetBuilder().apply {
                        connect(layout.id, 6, 6)
                        connect(layout.id, 3, 3)
                        connect(layout.id, 7, 7)
                        get(layout.id).params.height = -2
                        get(layout.id).params.width = 0
                        applyTo(activity.binding.notificationContainer)
                        activity.binding.notificationContainer.setConstraintSet(null)
                        activity.binding.notificationContainer.requestLayout()
                    }
                }
            }

            else -> {
                val error = arg as AppError
                // The adapter's differ is cast to AsyncPagedListDiffer to read its current list; a
                // null or empty list means no messages are shown yet.
                val currentList = (activity.messageAdapter.differ as PagedListDiffer<*>).currentList
                // With messages already shown, they stay on screen: the content state becomes
                // ERROR and the mapped error message appears in a dialog.
                if (currentList != null && !currentList.isEmpty()) {
                    // Messages are already shown: keep them and alert in a dialog
                    activity.chatViewModel.setContentState(ContentState.ERROR, null, null)
                    val errorPresenter = activity.errorPresenter
                    val errorMessage = errorPresenter.toErrorMessage(error)
                    val title = activity.getString(2132017520)
                    Dialogs.showAlert(activity, AlertDialogModel(title, errorMessage.message, true))
                } else {
                    // Prefers the feed's id, otherwise the conversationId given to the
                    // constructor; when both are null, no alert is shown at all.
                    val conversationId = if (feed != null) feed.id else extra as Int?
                    if (conversationId != null) {
                        val errorPresenter = activity.errorPresenter
                        val alertView = activity.binding.alertConversationRoom
                        val viewModel = activity.chatViewModel
                        // partially1 binds conversationId as the first argument of the kind 7
                        // handler, so the alert gets a callback with that id already fixed.
                        val retryAction = ConversationActionHandler(viewModel, 7).partially1(conversationId)
                        val titleRes: Int? = 2132017591
                        alertView.bind(errorPresenter.errorMapper.toFullpageAlert(error, retryAction, titleRes), false)
                    }
                }
            }
        }
    }
}
