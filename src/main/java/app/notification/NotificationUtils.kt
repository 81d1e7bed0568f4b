package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import app.notification2.PushNotiModel
import app.notification2.PushNotiType
import app.notification2.createEntry
import app.notification2.createIntent
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Builds and posts the app's system notifications (pushes and chat messages) on the "channel_nm_noti" channel. */
object NotificationUtils {
    const val CHANNEL_ID = "channel_nm_noti"

    /** The user's unread chat message count as the chat socket last told it ("unread count", SocketService). */
    val unreadMessages = MutableStateFlow<Int?>(null)

    fun notifyApp(unreadCount: Int?) {
        unreadMessages.value = unreadCount
    }

    /** The place's logo at [url] as a bitmap for the notification's large icon; null when it can't be loaded. */
    suspend fun loadIcon(context: Context, url: String?): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.getOrNull()
    }

    /**
     * The notification of a push: the place's name (or the title) over the body, grouped per place. Tapping it opens
     * EntryActivity with the push's destination (NotificationNavigation): the unseen notifications, the beacon setting,
     * a chat message's conversation, a feed push's feed, else the place. [largeIcon] and [picture], when loaded, are the
     * place's logo and the push's image.
     */
    fun createNotification(context: Context, id: Int, data: PushNotiModel, largeIcon: Bitmap? = null, picture: Bitmap? = null): Notification {
        val text = data.body ?: data.message ?: data.description
        val entry = createEntry(
            data.placeId, data.placeName, data.notiId, data.message, beaconEnabled = data.type == PushNotiType.ENABLE_BEACON,
            hasNewNotification = data.type == PushNotiType.UNSEEN, unseenNoti = data.hasNotifications
        )
        val tap = PendingIntent.getActivity(context, id, createIntent(entry, context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data.title ?: data.placeName)
            .setContentText(text)
            .setLargeIcon(largeIcon)
            .setStyle(picture?.let { NotificationCompat.BigPictureStyle().bigPicture(it).setSummaryText(text) }
                ?: NotificationCompat.BigTextStyle().bigText(text))
            .setGroup((data.placeId ?: id).toString())
            .setContentIntent(tap)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .build()
    }

    /** A chat notification's style: the place ([key], [title], [icon]) as the sender of [body] in the conversation [subtitle]. */
    fun createMessagingStyle(context: Context, key: String, icon: Bitmap?, subtitle: String?, title: String?, body: String?, timestamp: Long?): NotificationCompat.MessagingStyle {
        val sender = Person.Builder().setKey(key).setName(title).apply { icon?.let { setIcon(androidx.core.graphics.drawable.IconCompat.createWithBitmap(it)) } }.build()
        return NotificationCompat.MessagingStyle(sender).setConversationTitle(subtitle)
            .addMessage(body, timestamp ?: System.currentTimeMillis(), sender)
    }

    /** Posts [notification] under [id] on the app's channel (made here when missing); [inboxNotification], when given, is the group's summary posted under [totalUnread]. */
    @SuppressLint("MissingPermission")
    fun postNotification(context: Context, id: Int, notification: Notification, totalUnread: Int?, inboxNotification: Notification?) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.createNotificationChannel(NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(context.applicationInfo.loadLabel(context.packageManager)).build())
        manager.notify(id, notification)
        if (inboxNotification != null) manager.notify(totalUnread ?: 0, inboxNotification)
    }
}
