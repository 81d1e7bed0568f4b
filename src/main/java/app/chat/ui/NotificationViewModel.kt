package app.chat.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.chat.ConversationCallback
import app.common.ContentResult
import app.common.ErrorResult
import app.common.ErrorValue
import app.common.Logger
import app.common.SuccessResult
import app.core.BaseViewModel
import app.core.ResultWrapper
import app.feed.click.LocalizedStrings
import app.feed.mapper.FeedRepository2
import app.message.MessageEntity
import app.message.MessageInteractor
import app.message.MessageSendResult
import app.message.TranslationState
import app.message.UserRole
import app.messages.api.NotificationChatApi
import app.messaging.socket.ConversationEvent
import app.messaging.socket.MessageSocketManager
import app.messaging.socket.MessageStatus
import chat.room.display.BubbleOtherDisplayItem
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.model.AppError
import cloud.fenvatia.notifyme.socket.data.model.UserTranslationStatusResponse
import dispatch.ActionDispatcher
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.MessageMappers

/**
 * The chat room's view model: ConversationRoomActivity's `chatViewModel`, which its handlers call NotificationViewModel.
 * It keeps the room's messages in the message table ([interactor], read by the room's paged list through
 * [messageRepository]) and sends them on the chat socket ([socketInteractor]). A conversation's pages come from
 * NotificationChatApi.getMessages ([conversationRequests], [processor]: ConversationEventHandler kind 1), the
 * notification it is about from the feed's repository ([loadNotification]); the socket's answers to a sent message
 * ([MessageStatus]), its connection state and the place's new messages are followed from the start.
 */
class NotificationViewModel(
    val socketInteractor: MessageSocketManager,
    val interactor: MessageInteractor,
    val messageRepository: MessageMappers,
    val chatApi: NotificationChatApi,
    private val feedRepository: FeedRepository2,
    val appErrorParser: AppErrorParser,
    val resourceProvider: LocalizedStrings,
    val context: Context,
) : BaseViewModel() {
    /** [interactor] under the name LastMessageLoadTask reads the message table by. */
    val roomInteractor: MessageInteractor get() = interactor

    /** The room's subscriptions (BaseViewModel's, cleared with the model). */
    val disposables: CompositeDisposable get() = compositeDisposable

    /** The screens' action bus the room announces itself on (ConversationOpenedEvent). */
    val eventBus = ActionDispatcher()

    /** The chat socket's connection state (its `states`), followed while the room shows. */
    val connectionMonitor: MessageSocketManager get() = socketInteractor

    /** The notification the conversation is about, once loaded. */
    val notificationLiveData = MutableLiveData<Feed>()

    /** The notification handed to the screen (FeedNotificationHandler kind 0) once per load. */
    val notificationUiState = MutableLiveData<ResultWrapper<Feed?>>()

    /** The room's load state: the local list, the remote pages, last page and emptiness. */
    val stateLiveData = RoomStatusLiveData()

    /** A failed load or send, as the screen shows it (FeedNotificationHandler kind 1). */
    val errorLiveData = MutableLiveData<AppError>()

    /** A message the place sent while the room is open: true each time one comes from the socket. */
    val translationLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    /** The socket's connection state (ConversationEventHandler kind 2). */
    val eventLiveData = MutableLiveData<ConversationEvent>()

    /** Whether the room is in the background (its window lost focus): new messages are then not marked read. */
    val statusLiveData = RoomPausedState()

    /** First pages of a conversation (FeedNotificationHandler asks for the opened one, refreshing). */
    val conversationRequests: PublishProcessor<ConversationRequest> = PublishProcessor.create()

    /** Next pages (NextPageAction: the conversation's id, not refreshing). */
    val processor: PublishProcessor<IndexedFlag> = PublishProcessor.create()

    /** The room's error alerts (connection state errors, read receipts). */
    val errorPresenter = ErrorPresenter()

    init {
        val pages = Flowable.merge(conversationRequests, processor.map { ConversationRequest(it.index, it.enabled) })
        disposables.add(pages.subscribe({ ConversationEventHandler(this, 1).invoke(it) }, { Logger.e(it) }))
        // The socket's answer to a sent message: renamed to the server's copy, or marked failed
        disposables.add(
            socketInteractor.messageStatusProcessor.onBackpressureBuffer()
                .concatMapCompletable { status -> onMessageStatus(status) }
                .subscribe({}, { Logger.e(it) })
        )
        // A message of the open conversation pushed by the socket goes to the table, read if the room shows
        disposables.add(
            socketInteractor.newMessageProcessor.onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .filter { it.historyId == notificationLiveData.value?.id || it.historyId == openedId }
                .subscribe({ message ->
                    // The place's message is read at once while the room shows (the user's own, from another device, is kept as sent)
                    val read = message.role == UserRole.ADMIN && statusLiveData.value != true
                    interactor.insertMessages(listOf(if (read) message.copy(isRead = true) else message))
                    if (read) {
                        socketInteractor.emitRead(message.uuid)
                        interactor.markLocalMessageAsRead(message.historyId)
                    }
                    translationLiveData.postValue(ResultWrapper(true))
                }, { Logger.e(it) })
        )
    }

    init {
        // The place allows (or no longer allows) a message to be translated: its bubble follows
        disposables.add(
            socketInteractor.translationAllowProcessor.onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .subscribe({ interactor.allowTranslation(it.uuid, it.languageCode, it.isAllowed) }, { Logger.e(it) })
        )
    }

    /** The conversation the room opened (its notification's id), before the notification itself is loaded. */
    private var openedId: Int? = null

    /** Whether the loaded notification was handed to the screen already. */
    private var notificationShown = false

    private fun onMessageStatus(status: MessageStatus): Completable {
        val update = ConversationEventHandler(this, 0).invoke(status) as Completable
        val sent = status.message
        val step = if (status.status == MessageSendResult.MESSAGE_SENT && sent != null) {
            update.andThen(Completable.fromAction { interactor.insertMessages(listOf(sent)) })
        } else if (status.status == MessageSendResult.MESSAGE_SEND_FAILED && sent != null) {
            // The message's row may have gone with its temporary copy: it is put back, then marked failed
            Completable.fromAction { interactor.keepMessage(sent) }.andThen(update)
        } else update
        // One message's failed write doesn't end the room's following of the others
        return step.doOnError { Logger.e(it) }.onErrorComplete()
    }

    /** Loads the notification of conversation [notificationId] (the room's header). */
    fun loadNotification(notificationId: Int) {
        openedId = notificationId
        fetchNotification(notificationId)
    }

    /** The notification [notificationId] from the feed's repository: the stored one, refreshed from the backend. */
    fun fetchNotification(notificationId: Int) {
        val disposable = feedRepository.observeFeed(notificationId)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .filter { it !is app.result.LoadingState }
            .map<app.common.LoadResult<Feed?, AppError?>> { result ->
                when (result) {
                    is app.result.ContentResult<*> -> ContentResult<Feed?, AppError?>(result.content as Feed?, SuccessResult(Unit))
                    is app.result.ErrorState<*> -> ContentResult<Feed?, AppError?>(notificationLiveData.value, ErrorValue(result.value as AppError?))
                    is app.result.ErrorResult -> ErrorResult<AppError?>(result.throwable as AppError?)
                    else -> ErrorResult<AppError?>(null)
                }
            }
            .doOnSubscribe { ConversationEventHandler(this, 5).invoke(it) }
            .subscribe({ ConversationEventHandler(this, 9).invoke(it) }, { ConversationEventHandler(this, 6).invoke(it) })
        disposables.add(disposable)
    }

    /** Shows the loaded notification [feed] (once), and [error] if its refresh failed with none stored. */
    fun showNotification(feed: Feed?, error: AppError?) {
        if (feed != null) {
            val first = synchronized(this) { !notificationShown.also { notificationShown = true } }
            notificationLiveData.postValue(feed)
            if (first) notificationUiState.postValue(ResultWrapper(feed))
            // The conversation's notification is there: the room shows its messages
            stateLiveData.update { if (it.subscriptionStatus == InvitationStatus.OTHER) it else it.copy(subscriptionStatus = InvitationStatus.OTHER) }
        } else if (error != null) {
            mapError(error)
        }
    }

    /** Sets the room's remote load [status], and whether the last page came ([isLastPage]) and it was empty. */
    fun setState(status: LoadState, isLastPage: Boolean?, isEmpty: Boolean?) = stateLiveData.update { current ->
        current.copy(roomRemoteStatus = status, isLastPage = isLastPage ?: current.isLastPage, isEmpty = isEmpty ?: current.isEmpty)
    }

    /** The local list's state (FeedNotificationHandler: an error shown over the messages in hand). */
    fun setContentState(status: LoadState, isLastPage: Boolean?, isEmpty: Boolean?) = stateLiveData.update { current ->
        current.copy(roomLocalStatus = status, isLastPage = isLastPage ?: current.isLastPage, isEmpty = isEmpty ?: current.isEmpty)
    }

    /** Hands [error] to the screen. */
    fun mapError(error: AppError) {
        errorLiveData.postValue(error)
    }

    /** Sends the failed message [uuid] again (its bubble's resend). */
    fun updateUI(uuid: String) {
        val disposable = io.reactivex.Maybe.fromCallable<MessageEntity> { interactor.getMessage(uuid) }
            .subscribeOn(Schedulers.io())
            .map { ConversationCallback(2, this, uuid).invoke(it) as MessageEntity }
            .subscribe({ ConversationEventHandler(this, 13).invoke(it) }, { ConversationEventHandler(this, 11).invoke(it) })
        disposables.add(disposable)
    }

    /** Deletes the failed message [uuid] (its bubble's delete). */
    fun deleteMsgFromDb(uuid: String) {
        val disposable = Completable.fromAction { interactor.deleteMessage(uuid) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { ConversationEventHandler(this, 12).invoke(it) })
        disposables.add(disposable)
    }

    /**
     * Translates the place's message of [item] into the app's language through the chat socket: the bubble shows
     * TRANSLATING, then the translation, or FAILURE with the server's reason. A translated message is shown in its
     * original again.
     */
    suspend fun translateMessage(item: BubbleOtherDisplayItem) = withContext(Dispatchers.IO) {
        val uuid = item.uuid
        if (item.translationStatus == TranslationState.TRANSLATED) {
            interactor.saveTranslation(uuid, TranslationState.NORMAL, item.translatedMessage, item.translatedLanguageCode, null)
            return@withContext
        }
        val language = Locale.getDefault().language
        interactor.saveTranslation(uuid, TranslationState.TRANSLATING, null, null, null)
        val result = try {
            socketInteractor.translate(uuid, language)
        } catch (e: Throwable) {
            Logger.e(e)
            null
        }
        if (result != null && result.status == UserTranslationStatusResponse.SUCCESS.value && result.translatedMessage != null) {
            interactor.saveTranslation(uuid, TranslationState.TRANSLATED, result.translatedMessage, language, null)
        } else {
            interactor.saveTranslation(uuid, TranslationState.FAILURE, null, null, result?.failureMessage)
        }
    }

    /** The room's error alerts: an error is handed to the screen as the backend error it stands for. */
    inner class ErrorPresenter {
        fun present(error: Throwable) {
            Logger.e(error)
            mapError(appErrorParser.parseError(error))
        }

        fun alertSnack(error: Throwable) = present(error)
    }
}

/**
 * The room's page status (ConversationRoomPageStatus). Set from the room's threads: [getValue] is the latest value
 * set or posted, and [update] changes it atomically, so that posts close together don't undo each other.
 */
class RoomStatusLiveData : MutableLiveData<ConversationRoomPageStatus>(ConversationRoomPageStatus()) {
    @Volatile
    private var latest: ConversationRoomPageStatus = ConversationRoomPageStatus()

    override fun getValue(): ConversationRoomPageStatus = latest

    override fun setValue(value: ConversationRoomPageStatus?) {
        synchronized(this) { latest = value ?: ConversationRoomPageStatus() }
        super.setValue(latest)
    }

    override fun postValue(value: ConversationRoomPageStatus?) {
        synchronized(this) { latest = value ?: ConversationRoomPageStatus() }
        super.postValue(latest)
    }

    fun update(transform: (ConversationRoomPageStatus) -> ConversationRoomPageStatus) = synchronized(this) {
        postValue(transform(latest))
    }
}

/** Whether the room is in the background; [update] sets it from the window's focus. */
class RoomPausedState : MutableLiveData<Boolean>(false) {
    fun update(paused: Boolean) {
        if (value != paused) value = paused
    }
}

/** The content of a one-time result, handled or not (the room's notification). */
fun <T> ResultWrapper<T>.getOrNull(): T? = peekContent()

