/*
 * Sends the given FCM token to the backend through the service's fcmService, but only while the
 * auth store reports a logged-in user; otherwise invoke does nothing.
 */
package app.notification2

import cloud.fenvatia.notifyme.api.model.FcmRefreshRequest
import cloud.fenvatia.notifyme.fcm.PushNotificationService

class FcmRefreshLambda(
    private val service: PushNotificationService,
    private val token: String
) {
    suspend fun invoke() {
        if (service.authStore.isLoggedIn())
            service.fcmService.refreshFcmToken(
                FcmRefreshRequest(token)
            )

    }
}
