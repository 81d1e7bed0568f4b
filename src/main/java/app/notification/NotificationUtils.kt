package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import app.notification2.PushNotiModel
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

    /** The notification of a push: the place's name (or the title) over the body, grouped per place. */
    fun createNotification(context: Context, id: Int, data: PushNotiModel): Notification {
        val text = data.body ?: data.message ?: data.description
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data.title ?: data.placeName)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setGroup((data.placeId ?: id).toString())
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

    /** Posts [notification] under [id]; [inboxNotification], when given, is the group's summary posted under [totalUnread]. */
    @SuppressLint("MissingPermission")
    fun postNotification(context: Context, id: Int, notification: Notification, totalUnread: Int?, inboxNotification: Notification?) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        manager.notify(id, notification)
        if (inboxNotification != null) manager.notify(totalUnread ?: 0, inboxNotification)
    }
}
