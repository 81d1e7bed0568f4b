/*
 * Fills the injected fields of one of two Android components from the app component, choosing the
 * target by kind. Kind 13 treats the instance as a LocationListenerService and gives it a settings
 * store, an activity tracker over a new pandemic location repository, and a motion detector bound
 * to the service. Every other kind treats it as a SubscriptionsActivity and sets its resources,
 * update manager, navigator and view-model factory, whose block calls placeSearchViewModel to
 * build the search repository and view model.
 */
package listener

import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import app.pandemic.location.PandemicLocationRepository
import injector.Observer2
import actions.ActionDispatcher
import app.checkbox.CheckboxViewModelStore
import app.core.SingleViewModelFactory
import app.filter3.RequestBuilder
import app.place.search.PlaceSearchViewModel
import app.place.search.SubscriptionCheckboxViewModel
import app.place.search.SubscriptionsDependencies
import app.request.RequestBuilderHolder
import app.search2.SearchRelay
import app.subscription.search.SearchRepository
import notify.remote.FeedApi
import notify.remote.PlaceApi
import motion.MotionMovementDetector
import tracking.ActivityTracker

/**
 * The members injector that the injector factories hand out for [kind]: 13 LocationListenerService (the pandemic
 * repository, the distance tracker and the motion detector), 14 SubscriptionsActivity.
 */
class DelegatingListener(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        // Any kind other than 13 lands in the activity branch, and each branch casts instance, so
        // a mismatched instance throws ClassCastException.
        when (kind) {
            13 -> {
                val service = instance as LocationListenerService
                service.settingsStore = component.pandemicRepositoryProvider.get()
                val app = component.applicationModule.application as App
                // The database provider's value is cast to AppDatabase, and a new repository and
                // tracker are made on every inject call.
                service.apiClientHolder = ActivityTracker(PandemicLocationRepository(app, component.databaseProvider.get() as AppDatabase))
                service.motionMovementDetector = MotionMovementDetector(service)
            }
            else -> {
                val activity = instance as SubscriptionsActivity
                activity.resourceProvider = component.resourceProvider()
                activity.subscribeUpdateManager = component.subscribeUpdateManagerProvider.get()
                activity.navigator = component.navigatorProvider.get()
                // Each time the block runs, placeSearchViewModel builds a fresh repository and
                // view model.
                activity.vmFactory = SingleViewModelFactory(Ge.a_2 { placeSearchViewModel() })
            }
        }
    }

    /** The subscriptions screen's view model: the account's places from the place API, searched by keywords and categories. */
    private fun placeSearchViewModel(): PlaceSearchViewModel = with(component) {
        val context = contextFactory.get()
        // The Retrofit provider is read twice, once for each API interface; the context read above
        // is shared by the repository and the view model.
        val repository = SearchRepository(context, apiRetrofit.get().create(PlaceApi::class.java), apiRetrofit.get().create(FeedApi::class.java),
            databaseProvider.get() as AppDatabase, appErrorParser(), RequestBuilderHolder(RequestBuilder(9)))
        PlaceSearchViewModel(context, repository, placeRepositoryImpl(), ActionDispatcher(), resourceProvider(),
            SubscriptionCheckboxViewModel(CheckboxViewModelStore(), CheckboxViewModelStore()), SearchRelay(resourceProvider(), errorViewStateMapper()),
            SubscriptionsDependencies(resourceProvider(), navigatorProvider.get()), errorViewStateMapper())
    }
}
