/*
 * Produces one of two objects for the location service, chosen by label: 0 gives a
 * NotificationCompat.Builder for an ongoing, non-cancelable notification on the default channel,
 * and any other value gives a FusedLocationProviderClient from the application context. The result
 * is cast unchecked to T, so the caller must choose T to match the label.
 */
package app.location.tasks

import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.google.android.gms.location.LocationServices
import views.ViewFinder

class ServiceNotificationFactory<T>(private val service: LocationListenerService, private val label: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Because T is erased, a mismatched T fails only where the caller uses the value, with a
        // ClassCastException.
        return when (label) {
            0 -> {
                val CHANNEL_DEFAULT_KEY = "cloud.fenvatia.notifyme.default_channel"

                val context = service
                val stringap = service.resources.getString(R.string.pandemic_noti_title)
                val stringbt = service.resources.getString(R.string.pandemic_noti_body)

                val builder = NotificationCompat.Builder(context, CHANNEL_DEFAULT_KEY)
                ViewFinder.applyNotificationIcon(builder, context)
                // The builder is returned unbuilt, so the caller still calls build().
                builder.setContentTitle(stringap).setContentText(stringbt).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setLargeIcon(null as Bitmap?).setTicker(
                    stringap).setLights(-0x10000, 1000, 300).setDefaults(2).setPriority(0).setVisibility(1).setChannelId(CHANNEL_DEFAULT_KEY).setOngoing(true).setAutoCancel(false)
            }
            else -> LocationServices.getFusedLocationProviderClient(service.applicationContext)
        } as T
    }
}
