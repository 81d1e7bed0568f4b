package listener

import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import app.pandemic.location.PandemicLocationRepository
import injector.Observer2
import motion.MotionMovementDetector
import tracking.ActivityTracker

/**
 * The members injector that the injector factories hand out for [kind]: 13 LocationListenerService (the pandemic
 * repository, the distance tracker and the motion detector), 14 SubscriptionsActivity.
 */
class DelegatingListener(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        when (kind) {
            13 -> {
                val service = instance as LocationListenerService
                service.settingsStore = component.pandemicRepositoryProvider.get()
                val app = component.applicationModule.application as App
                service.apiClientHolder = ActivityTracker(PandemicLocationRepository(app, component.databaseProvider.get() as AppDatabase))
                service.motionMovementDetector = MotionMovementDetector(service)
            }
            else -> {
                val activity = instance as SubscriptionsActivity
                activity.resourceProvider = component.resourceProvider()
                activity.subscribeUpdateManager = component.subscribeUpdateManagerProvider.get()
                activity.navigator = component.navigatorProvider.get()
            }
        }
    }
}
