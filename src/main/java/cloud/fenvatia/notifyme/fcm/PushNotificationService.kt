package cloud.fenvatia.notifyme.fcm

import app.notification2.FcmRefreshLambda
import app.notification2.PushAnalyticsLambda
import app.notification2.PushNotificationHandler
import auth.AuthStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import config.EnvRepository
import injection.Injector
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import notify.remote.AnalyticsApi
import notify.remote.FcmTokenApi

/**
 * The app's FCM service (named in the manifest; its members are injected through MemberInjectorFactory 23): a new
 * token is kept in AuthStore for the sign-ins and goes to the backend for a signed-in user (FcmRefreshLambda), each received push is reported to the analytics
 * endpoint (PushAnalyticsLambda) and handled by [PushNotificationHandler] (shown as a notification, delivery reported).
 */
class PushNotificationService : FirebaseMessagingService() {
    lateinit var authStore: AuthStore
    lateinit var fcmService: FcmTokenApi
    lateinit var fcmAnalyticService: AnalyticsApi
    lateinit var envRepositorySyntax: EnvRepository
    lateinit var pushNotificationHandler: PushNotificationHandler

    // A failed request is logged; it doesn't end the service.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, e -> Logger.logException(e, "Push request failed") })

    override fun onCreate() {
        super.onCreate()
        Injector.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        authStore.saveFirebaseToken(token)
        scope.launch { FcmRefreshLambda(this@PushNotificationService, token).invoke() }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        scope.launch { PushAnalyticsLambda(this@PushNotificationService, message).invoke() }
        pushNotificationHandler.onMessageReceived(message)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
