package app.notification

import android.content.Context
import app.notification2.PushNotiModel

class NotificationContext(val context: Context) {
    /** Shows a push as a system notification, under its notification id (else its place's id). */
    fun notificationSink(): (PushNotiModel) -> Unit = { data ->
        val id = data.notiId ?: data.placeId ?: 0
        NotificationUtils.postNotification(context, id, NotificationUtils.createNotification(context, id, data), null, null)
    }

    /** [notificationSink] under the name the beacon and PDF pushes use. */
    fun notificationCallback(): (PushNotiModel) -> Unit = notificationSink()
}
