package cloud.fenvatia.notifyme

import alerts.SnackbarHub
import app.bootstrap.AppPreferences
import app.bootstrap.AppStartupScope
import app.bootstrap.BaseApp
import app.bootstrap.BeaconInitializer
import app.bootstrap.FcmTokenUpdater
import app.bootstrap.UndeliverableErrorHandler
import app.di.AppComponentImpl
import app.feed.dao.AppComponents
import app.home.AttributionContext
import app.navigation4.ActivityNavigator
import app.navigation4.NavActionSubscriber
import app.startup.InstallerInfoProvider
import app.startup.SignatureChecker
import app.startup.StartupLambda
import androidx.lifecycle.ProcessLifecycleOwner
import cloud.fenvatia.notifyme.db.AppDatabase
import com.appsflyer.AppsFlyerLib
import config.EnvRepository
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.e1_2
import javax.inject.Provider
import kotlinx.coroutines.launch
import notify.remote.FcmTokenApi
import settings.SettingsRepository

/**
 * The application: holds the app's component and the settings the startup reads, and runs the startup
 * (the Rx error handler, install verification, the activity navigator, then AppStartupScope's jobs in
 * [applicationScope]) once the process starts.
 */
class App : BaseApp() {
    val appComponent: AppComponentImpl by lazy { AppComponentImpl(this) }

    fun appComponent(): AppComponentImpl = appComponent

    fun component(): AppComponentImpl = appComponent

    private val preferences: EnvRepository by lazy { AppPreferences(this) }

    val envRepository: EnvRepository
        @JvmName("envRepository") get() = preferences

    fun getEnvRepository(): EnvRepository = preferences

    val installerInfoProvider: InstallerInfoProvider by lazy { SignatureChecker(this) }

    val activityNavigator: ActivityNavigator
        get() = appComponent.navigatorProvider.get()

    /** AppsFlyer (OneLink attribution and deep links), as the component's AppsFlyerLib binding creates it. */
    val onelinkInteractor: AttributionContext by lazy { AttributionContext(AppsFlyerLib.getInstance(), this) }

    /** Sends the device's FCM token through the component's FCM token service (ServiceProvider id 4). */
    val fcmTokenUpdater: FcmTokenUpdater by lazy {
        FcmTokenUpdater(appComponent.authStore(), appComponent.fcmTokenApiProvider)
    }

    /**
     * The beacon scan's conditions (BeaconInitializer): Bluetooth on, the nearby permissions granted and the stored
     * nearby setting; made on the main thread, where it registers its Bluetooth receiver and process observer.
     */
    val beaconManager: AppComponents by lazy {
        val settings = SettingsRepository((appComponent.databaseProvider.get() as AppDatabase).homePageDao())
        AppComponents(this, ProcessLifecycleOwner.get() as ProcessLifecycleOwner, settings, appComponent.permissionServiceProvider.get())
    }

    override fun onCreate() {
        super.onCreate()
        RxJavaPlugins.setErrorHandler { UndeliverableErrorHandler(it) }
        StartupLambda(this, e1_2(installerInfoProvider)).invoke()
        val navigator = activityNavigator
        registerActivityLifecycleCallbacks(navigator)
        registerActivityLifecycleCallbacks(SnackbarHub)
        NavActionSubscriber.subscribe(navigator)
        applicationScope.launch { AppStartupScope(this@App)(this) }
        beaconManager
        applicationScope.launch { BeaconInitializer(this@App)(this) }
    }
}
