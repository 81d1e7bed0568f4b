package app.location.tasks

import android.graphics.Bitmap
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import com.google.android.gms.location.LocationServices
import helpers.ViewFinder
import wrappers.RoomDatabaseRef

class ServiceNotificationFactory(private val service: LocationListenerService, private val label: Int) : () -> Any {

    override fun invoke(): Any {
        return when (label) {
            0 -> {
                val CHANNEL_DEFAULT_KEY = "cloud.fenvatia.notifyme.default_channel"

                val context = RoomDatabaseRef(service)
                val stringap = service.resources.getString(R.string.pandemic_noti_title)
                val stringbt = service.resources.getString(R.string.pandemic_noti_body)

                val builder = NotificationCompat.Builder(context, CHANNEL_DEFAULT_KEY)
                ViewFinder.configure(builder, context.config)
                builder.setContentTitle(stringap).setContentText(stringbt).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setLargeIcon(null as Bitmap?).setTicker(
                    stringap).setLights(-0x10000, 1000, 300).setDefaults(2).setPriority(0).setVisibility(1).setChannelId(CHANNEL_DEFAULT_KEY).setOngoing(true).setAutoCancel(false)
            }
            else -> LocationServices.getFusedLocationProviderClient(service.applicationContext)
        }
    }
}
