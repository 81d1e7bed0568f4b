package app.notification

import android.content.Context
import android.graphics.Bitmap
import app.notification2.PushNotiModel
import kotlinx.coroutines.runBlocking

class NotificationContext(val context: Context) {
    /**
     * Shows a push as a system notification, under its notification id (else its place's id), with the place's logo
     * as its large icon and the push's image as its picture. The push handler calls it on its io threads, so it waits
     * here for both to load.
     */
    fun notificationSink(): (PushNotiModel) -> Unit = { data ->
        val id = data.notiId ?: data.placeId ?: 0
        val (logo, picture) = runBlocking {
            data.placeLogo?.let { ShowNotificationCoroutine(context, it)() } as Bitmap? to data.imageURL?.let { DownloadBitmapCoroutine(context, it)() }
        }
        NotificationUtils.postNotification(context, id, NotificationUtils.createNotification(context, id, data, logo, picture), null, null)
    }

    /** [notificationSink] under the name the beacon and PDF pushes use. */
    fun notificationCallback(): (PushNotiModel) -> Unit = notificationSink()
}
