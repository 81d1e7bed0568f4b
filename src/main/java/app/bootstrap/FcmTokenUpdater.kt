package app.bootstrap

import auth.AuthStore
import cloud.fenvatia.notifyme.api.model.FcmRefreshRequest
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Provider
import kotlinx.coroutines.tasks.await
import notify.remote.FcmTokenApi

/**
 * Hands the device's FCM token to the backend when the app starts (App.fcmTokenUpdater, run by AppStartupScope),
 * for a signed-in user, as the push service does with a new token.
 */
class FcmTokenUpdater(private val authStore: AuthStore, private val fcmService: Provider<out FcmTokenApi>) {
    suspend fun i() {
        if (!authStore.isLoggedIn()) return
        val token = FirebaseMessaging.getInstance().token.await()
        fcmService.get().refreshFcmToken(FcmRefreshRequest(token))
    }
}
