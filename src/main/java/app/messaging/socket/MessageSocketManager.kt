package app.messaging.socket

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.auth.AuthStore
import app.env.EnvRepository
import app.message.MessageEntity
import app.message.UnreadMessageDao
import app.network.getDefaultSocketUrl
import cloud.fenvatia.database.feed.model.Feed
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.processors.PublishProcessor
import app.json.JsonConverter
import cloud.fenvatia.notifyme.socket.NewMessageSocketResponse
import cloud.fenvatia.notifyme.socket.data.model.UserTranslationAllowResponse
import cloud.fenvatia.notifyme.socket.data.model.UserTranslationResponse
import io.socket.client.Ack
import io.socket.client.IO
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sockets.ManagerEvent as FeedEvent
import sockets.SocketEvent
import sockets.SocketEvent as ListenerEvent

class MessageSocketManager(
    val authStore: AuthStore,
    private val envRepositorySyntax: EnvRepository,
    val unreadMessageDao: UnreadMessageDao
) {
    var feed: Feed? = null
    var connectionActive: Boolean = false
    /** [connectionActive] under the name the conversation list sets it by (while it shows). */
    var isActive: Boolean
        get() = connectionActive
        set(value) { connectionActive = value }
    var unreadCount: Int? = null
    var emitter: FlowableEmitter<ConversationEvent>? = null
    var socket: Socket = createSocket()
    val messageFlowable: Flowable<ConversationEvent> = Flowable.create(
        FlowableOnSubscribe<ConversationEvent> { emitter = it },
        BackpressureStrategy.BUFFER
    )
    val unreadStatusProcessor = PublishProcessor.create<UnreadMessageStatus>()
    val messageStatusProcessor = PublishProcessor.create<MessageStatus>()
    val pendingNotifications = HashMap<Int, Notification>()
    val notificationIdsByFeed = mutableMapOf<Int, ArrayList<Int>>()

    fun cancelNotifications(feedId: Int, context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(feedId)
        notificationIdsByFeed[feedId]?.let { notificationIds ->
            notificationIds.forEach { notificationId ->
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                notificationManager?.cancel(notificationId)
            }
        }
    }

    fun resetListeners(
        listeners: Map<ListenerEvent, Emitter.Listener>?,
        feedListeners: Map<FeedEvent, Emitter.Listener>?
    ) {
        if (socket.connected()) socket.disconnect()
        if (listeners != null) {
            listeners.forEach {
                socket.on(it.key.event, it.value)
            }
        } else {
            ListenerEvent.values().forEach {
                socket.off(it.event)
            }
        }

        if (feedListeners != null) {
            feedListeners.forEach {
                socket.io().on(it.key.event, it.value)
            }
        } else {
            FeedEvent.values().forEach {
                socket.io().off(it.event)
            }
        }
        socket.disconnect()
        socket = createSocket()
    }

    private fun createSocket(): Socket = listenToMessages(IO.socket(
        getDefaultSocketUrl(envRepositorySyntax.getEnvironment()),
        IO.Options().also {
            it.query = "token=" + authStore.getToken()
            it.reconnection = true
        }
    ))

    // A new access token (MainViewModel.updateAccessToken): the socket is made again with it
    fun reconnect() {
        val connected = socket.connected()
        socket.disconnect()
        socket = createSocket()
        if (connected) socket.connect()
    }

    fun addListeners(
        listeners: Map<ListenerEvent, Emitter.Listener>,
        feedListeners: Map<FeedEvent, Emitter.Listener>
    ) {
        listeners.forEach { socket.on(it.key.event, it.value) }
        feedListeners.forEach { socket.io().on(it.key.event, it.value) }
    }

    fun connect() {
        if (!socket.connected()) socket.connect()
    }

    // The token travels in the socket's query: a socket made with an older token is made again
    fun updateSocket() {
        if (isTokenCurrent()) return
        socket.disconnect()
        socket = createSocket()
    }

    fun hasPendingUserMessage() =
        socket.id() != null && socket.hasListeners("user message")

    // Reads the options the manager was created with to compare their token with the current one
    fun isTokenCurrent(): Boolean {
        val manager = Manager::class.java
        val optionsField = manager.getDeclaredField("opts")
        optionsField.isAccessible = true
        return (optionsField.get(socket.io()) as IO.Options).query == "token=" + authStore.getToken()
    }

    fun markMessageRead(uuid: String) {
        socket.emit(SocketEvent.EMIT_USER_READ.event, uuid)
    }

    /** Sends the chat [message] (sendMessageRetry): whether it went or failed follows on [messageStatusProcessor]. */
    fun sendMessage(message: MessageEntity) {
        CoroutineScope(Dispatchers.IO).launch { sendMessageRetry(this@MessageSocketManager, message)() }
    }

    /** The socket's connection state, as the chat room follows it (its connection monitor). */
    val states: Flowable<ConversationEvent> get() = messageFlowable

    /** The place's new messages and the user's own from other devices ("admin message", "user message"). */
    val newMessageProcessor = PublishProcessor.create<MessageEntity>()

    /** Whether the place allows a message to be translated, and from which language ("allow translation"). */
    val translationAllowProcessor = PublishProcessor.create<UserTranslationAllowResponse>()

    /** The conversation (notification id) open in the chat room while it shows, else null. */
    var feedId: Int? = null

    /** Whether the socket was closed on purpose (disconnect()), not merely cut: it is then not reopened. */
    fun isClosed(): Boolean = !socket.isActive

    /** Marks the place's messages up to [uuid] read (the room's read receipt). */
    fun emitRead(uuid: String) = markMessageRead(uuid)

    /** The chat room shows the conversation of [feed]: its messages are not notified meanwhile. */
    fun updateNotification(feed: Feed) {
        this.feed = feed
        feedId = feed.id
    }

    /** Forgets the pending system notification of conversation [feedId]. */
    fun clearNotificationEvents(feedId: Int) {
        pendingNotifications.remove(feedId)
    }

    /** Forgets the ids of the system notifications shown for conversation [feedId] (once cancelled). */
    fun deleteRecentEvents(feedId: Int) {
        notificationIdsByFeed.remove(feedId)
    }

    /**
     * Asks the server to translate the place's message [uuid] into [languageCode] ("user translate"); its
     * acknowledgement is the translation or the reason it failed (UserTranslationResponse).
     */
    suspend fun translate(uuid: String, languageCode: String): UserTranslationResponse? = withTimeout(15_000) {
        suspendCancellableCoroutine { continuation ->
            socket.emit(USER_TRANSLATE, arrayOf<Any?>(uuid, languageCode), Ack { args ->
                val json = args.firstOrNull()?.toString()
                continuation.resume(json?.let { runCatching { JsonConverter.objectOf<UserTranslationResponse>(it) }.getOrNull() })
            })
        }
    }

    private companion object {
        /** The translation request of the chat socket (answered by its acknowledgement). */
        const val USER_TRANSLATE = "user translate"
    }

    private fun listenToMessages(socket: Socket): Socket {
        val listener = Emitter.Listener { args ->
            (args.firstOrNull() as? String)?.let { json ->
                runCatching { JsonConverter.objectOf<NewMessageSocketResponse>(json)?.messageEntity() }.getOrNull()
            }?.let { newMessageProcessor.onNext(it) }
        }
        socket.on(SocketEvent.NEW_MESSAGE.event, listener)
        socket.on(SocketEvent.USER_SENT.event, listener)
        socket.on(SocketEvent.ALLOW_TRANSLATION.event, Emitter.Listener { args ->
            (args.firstOrNull() as? String)?.let { json ->
                runCatching { JsonConverter.objectOf<UserTranslationAllowResponse>(json) }.getOrNull()
            }?.let { translationAllowProcessor.onNext(it) }
        })
        return socket
    }

    fun publishUnreadStatus(status: ConversationEvent) {
        emitter?.onNext(status)
    }
}
