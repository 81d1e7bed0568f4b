/*
 * Reports a received push message to the backend. It fetches the current FCM registration token,
 * then sends that token with the current environment and the message's data map rendered as a
 * string.
 */
package app.notification2

import kotlinx.coroutines.tasks.await

import cloud.fenvatia.notifyme.api.model.AnalyticPushReceiveRequest
import cloud.fenvatia.notifyme.fcm.PushNotificationService

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

class PushAnalyticsLambda(
    private val service: PushNotificationService,
    private val remoteMessage: RemoteMessage
){
       suspend fun invoke(){
            // await suspends until the token task finishes, and if the task fails, invoke throws
            // before any analytics are sent.
            val token=FirebaseMessaging.getInstance().token.await()
            val fcmAnalyticService = service.fcmAnalyticService
            val analyticsPushReceiveRequest = AnalyticPushReceiveRequest(
                token,
                service.envRepositorySyntax.environment(),
                remoteMessage.data.toString()
            )
            /*Report the received push notification to backend*/
            fcmAnalyticService.sendAnalytics(
               analyticsPushReceiveRequest
            )
        }
}
