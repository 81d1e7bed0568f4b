package cloud.fenvatia.notifyme.socket

import alerts.AlertErrorMapper
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.message.ConversationEntity
import app.message.ConversationLastMessage
import app.message.MessageEntity
import app.message.UnreadMessageDaoImpl
import app.message.UnreadMessageEntity
import app.message.UserRole
import app.ui.search.insertUnreadMessage
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.api.model.ConversationMedia
import cloud.fenvatia.notifyme.base.navigation.to.Main
import app.feed4.FeedDestination
import app.json.JsonConverter
import app.feed.mapper.FeedRepository2
import coil.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.notification.NotificationContext
import app.notification.NotificationUtils
import sockets.ManagerEvent
import app.messaging.socket.MessageSocketManager
import sockets.SocketErrorListener
import sockets.SocketEvent
import sockets.SocketNetworkCallback
import time.TimeUtils
import views.ViewFinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SocketService : Service() {
    @Inject
    lateinit var socketInteractor: MessageSocketManager
    @Inject
    lateinit var feedRepository: FeedRepository2
    @Inject
    lateinit var errorPresenter: AlertErrorMapper
    @Inject
    lateinit var systemNotiBuilder: NotificationContext
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var interactor: io.sentry.compose.a_2
    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkCallback: SocketNetworkCallback
    private val eventListenerMap =
        mutableMapOf<SocketEvent, Emitter.Listener>()
    private val managerEventListenerMap =
        mutableMapOf<ManagerEvent, Emitter.Listener>()
    private val disposables = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val connectListener = Emitter.Listener {
    }

    private val errorListener = SocketErrorListener()

    private val reconnectAttemptListener = Emitter.Listener {
    }


    private val connectErrorListener = Emitter.Listener {
        val socket = socketInteractor.socket
        if (!socket.connected()) {
            if (!socket.isActive) {
                socketInteractor.connect()
                socket.io().open()
            }
        }
    }

    private val reconnectErrorListener = Emitter.Listener {
    }

    private val disconnectListener = Emitter.Listener {
        val socket = socketInteractor.socket
        if (!socket.connected() && !socket.isActive) {
            socketInteractor.connect()
            socket.io().open()
        }
    }

    private val newMessageListener = Emitter.Listener { messageSocket ->
        val socketMessageString = messageSocket.getOrNull(0)?.let {
            it as? String
        }
        socketMessageString?.let {
            try {
                val message = JsonConverter.objectOf<NewMessageSocketResponse>(it)
                message?.apply {
                    scope.launch {
                        showNotification(
                            null,
                            getString(R.string.notification_title),
                            messageEntity(),
                            feed.placeName
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // Malformed payloads are ignored
            }
        }
    }

    private val unreadCountListener = Emitter.Listener { unreadCountSocket ->
        val socketUnreadCountString = unreadCountSocket.getOrNull(0)?.let {
            it as? String
        }

        socketUnreadCountString?.let {
            try {
                val unreadCount = JsonConverter.objectOf<NewMessageSocketUnreadCountResponse>(it)
                scope.launch {
                    NotificationUtils.notifyApp(unreadCount?.unreadCount)
                    // The main screen's chat tab badges the count that unread_msg_table holds for the user
                    insertUnreadMessage(socketInteractor.unreadMessageDao as UnreadMessageDaoImpl, UnreadMessageEntity(socketInteractor.authStore.userIdPreference.value.get().orEmpty(), (unreadCount?.unreadCount ?: 0).toLong()))
                }
            } catch (throwable: Throwable) {
                // Malformed payloads are ignored
            }
        }
    }

    private val userSentListener = Emitter.Listener {
    }

    private val adminReadListener = Emitter.Listener {
    }


    private val allowTranslationListener = Emitter.Listener {
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        initializeService()
        updateSocket()
        addSocketListeners()
        val connManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager = connManager
        networkCallback = SocketNetworkCallback(this)

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connManager.registerNetworkCallback(request, networkCallback)
    }

    private fun addSocketListeners() {
        eventListenerMap[SocketEvent.CONNECT] = connectListener
        eventListenerMap[SocketEvent.CONNECT_ERROR] = connectErrorListener
        eventListenerMap[SocketEvent.DISCONNECT] = disconnectListener
        eventListenerMap[SocketEvent.NEW_MESSAGE] = newMessageListener
        eventListenerMap[SocketEvent.UNREAD_COUNT] = unreadCountListener
        eventListenerMap[SocketEvent.ADMIN_READ] = adminReadListener
        eventListenerMap[SocketEvent.USER_SENT] = userSentListener
        eventListenerMap[SocketEvent.ALLOW_TRANSLATION] = allowTranslationListener
        managerEventListenerMap[ManagerEvent.RECONNECT_ATTEMPT] = reconnectAttemptListener
        managerEventListenerMap[ManagerEvent.RECONNECT_ERROR] = reconnectErrorListener
        managerEventListenerMap[ManagerEvent.RECONNECT_FAILED] = reconnectErrorListener
        managerEventListenerMap[ManagerEvent.ERROR] = errorListener
        socketInteractor.addListeners(eventListenerMap, managerEventListenerMap)
        socketInteractor.connect()
    }

    private fun initializeService() {
        injection.Injector.inject(this)
        super.onCreate()
    }

    private fun showNotification(
        notificationId: Int?,
        title: String,
        message: MessageEntity,
        subtitle: String,
    ) {
        val builder = systemNotiBuilder
        val body = "${message.messageSender.name}: ${message.message}"
        val context = builder.context
        val action = Main(
            Main.Page.Conversation(),
            FeedDestination(pageIndex = message.historyId, tabIndex = message.placeId)
        )
        val intent = Intent(context, action.destinationClass)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(
            context,
            message.historyId,
            intent.putExtra("NOTIFYME_NAV_ACTION_KEY", action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mesStyle =
            NotificationUtils.createMessagingStyle(
                context,
                message.placeId.toString(),
                null,
                subtitle,
                title,
                body,
                null
            )
        val notification = createNotification(
            context = context,
            title = title,
            body = body,
            placeId = message.placeId,
            pendingIntent = pendingIntent,
            messagingStyle = mesStyle
        )

        // The current day and time of day serve as a unique request code
        val now = Date()
        val requestCode = SimpleDateFormat("ddHHmmss", Locale.US).format(now).toInt()
        NotificationUtils.postNotification(this, requestCode, notification, notificationId, null)

        val notificationList =
            socketInteractor.notificationIdsByFeed
        if (notificationList[message.historyId] == null) {
            notificationList[message.historyId] = arrayListOf()
        }
        notificationList[message.historyId]?.add(requestCode)
    }

    private fun createNotification(
        context: Context,
        title: String,
        body: String,
        placeId: Int,
        pendingIntent: PendingIntent,
        messagingStyle: NotificationCompat.Style?,
    ): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, "channel_nm_noti")
        ViewFinder.applyNotificationIcon(notificationBuilder, context)
        notificationBuilder.apply {
            setAutoCancel(true)
            setGroup(placeId.toString())
            setContentTitle(title)
            setContentText(body)
            setContentIntent(pendingIntent)
            setLights(Color.RED, 1000, 300)
            setDefaults(Notification.DEFAULT_VIBRATE)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setStyle(messagingStyle)
            setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            if (messagingStyle is NotificationCompat.MessagingStyle) {
                setShortcutId(placeId.toString())
            } else {
                // Default notification layout
                val remoteViews = RemoteViews(
                    context.applicationContext.packageName,
                    2131558610
                )
                remoteViews.setTextViewText(2131363411, title)
                remoteViews.setTextViewText(2131363407, body)
                this.setContent(remoteViews)
            }
        }

        return notificationBuilder.build()
    }

    private fun updateSocket() {
        socketInteractor.updateSocket()
    }

    override fun onDestroy() {
        socketInteractor.resetListeners(eventListenerMap, managerEventListenerMap)
        disposables.clear()
        scope.cancel()
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        @JvmStatic
        fun toNotificationItem(m: MessageEntity, f: Feed): ConversationEntity {
            val messageFirstImages = f.media?.takeIf { it.type == "image"}?.takeIf { !it.images.isNullOrEmpty() }?.let {type ->
                ConversationMedia(
                    type = type.type,
                    url = type.images?.firstOrNull()?.url ?: "",
                    thumbnailUrl = type.images?.firstOrNull()?.thumbnailUrl,
                    fileName = type.fileName,
                    imageHeight = type.images?.firstOrNull()?.imageHeight,
                    imageWidth = type.images?.firstOrNull()?.imageWidth,
                    fileSize = type.fileSize
                )
            }

            val messageFirstFiles = f.media?.takeIf { it.type != "image" && it.url != null }?.let {
                ConversationMedia(
                    type = it.type,
                    url = it.url!!,
                    thumbnailUrl = null,
                    fileName = it.fileName,
                    imageHeight = null,
                    imageWidth = null,
                    fileSize = it.fileSize
                )
            }

            return ConversationEntity(
                id = m.historyId,
                placeID = f.placeId,
                placeName = f.placeName,
                placeLogo = f.logo,
                notificationTitle = f.title,
                notificationType = f.notiType,
                eventStartTime = f.notificationEvent?.startTime,
                eventEndTime = f.notificationEvent?.endTime,
                updated = TimeUtils.createdTimeAgo(m.createdDate),
                voucherTitle = f.notificationVoucher?.title,
                lastMessage = ConversationLastMessage(
                    uuid = m.uuid,
                    message = m.message,
                    isRead = m.isRead,
                    created = m.createdDate,
                    isMyMessage = m.role != UserRole.ADMIN
                ),
                media = messageFirstImages ?: messageFirstFiles
            )
        }
    }
}
