/*
 * Rx Action that turns a Firebase RemoteMessage's data map into a PushNotiModel and hands it to
 * the handler's system notification sink. Kind 0 reads a message payload with camelCase keys and
 * sends type MESSAGE. Any other kind reads an unseen-notification payload with snake_case keys and
 * AppUtils id helpers, and sends type UNSEEN.
 */
package app.notification2

import app.auth2.AppUtils
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.functions.Action
import yf.Logger

class RemoteMessageAction(
    private val remoteMessage: RemoteMessage,
    private val handler: PushNotificationHandler,
    private val kind: Int
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                Logger.logDebug("Notification FCM: payload $remoteMessage")
                val data: MutableMap<String, String> = remoteMessage.data

                // A missing key leaves the id null, and a non-numeric value makes toInt throw
                // NumberFormatException. For example, a placeId of "42" becomes 42.
                val placeId = data["placeId"]?.toInt()
                val placeLogo = data["placeLogo"]
                val notificationHistoryId = data["notificationHistoryId"]?.toInt()
                val title = AppUtils.getTitle(data)
                val body = AppUtils.getBody(data)
                val message = data["message"]
                val image = AppUtils.getImage(data)
                // This branch reads no place name or description from the data and passes empty
                // strings for both.
                val placeName = ""
                val description = ""
                val pushNotiModel =
                    PushNotiModel(
                        placeId,
                        placeName,
                        placeLogo,
                        notificationHistoryId,
                        title,
                        body,
                        description,
                        image,
                        message,
                        type = PushNotiType.MESSAGE
                    )

                handler.systemNotiBuilder.notificationSink().invoke(pushNotiModel)
            }

            else -> {
                // This branch takes place id and notification id from AppUtils and reads
                // place_name, logo and description directly. It passes no message field.
                val data: MutableMap<String, String> = remoteMessage.data

                val placeId = AppUtils.getPlaceId(data)
                val placeName = data["place_name"]
                val placeLogo = data["logo"]
                val notificationHistoryId = AppUtils.getId(data)
                val title = AppUtils.getTitle(data)
                val body = AppUtils.getBody(data)
                val description = data["description"]
                val image = AppUtils.getImage(data)
                // Unseen notifications always carry hasNotifications = true.
                val priority = true
                val pushNotiModel =
                    PushNotiModel(
                        placeId,
                        placeName,
                        placeLogo,
                        notificationHistoryId,
                        title,
                        body,
                        description,
                        image,
                        hasNotifications = priority,
                        type = PushNotiType.UNSEEN
                    )

                handler.systemNotiBuilder.notificationSink().invoke(pushNotiModel)
            }
        }
    }
}
