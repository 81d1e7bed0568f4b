/*
 * Fills the injected fields of one of several Android classes, picked by the kind the injector was
 * built with, from the app component's providers and accessors. Each inject call first casts the
 * instance to that kind's class, so an instance of another class throws ClassCastException, and a
 * kind outside 0 to 6 does nothing.
 */
package app.di

import app.pandemic.location.PandemicLocationRepository
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.MaintenanceModeActivity
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.main.setting.passkeylist.PasskeyListActivity
import cloud.fenvatia.notifyme.features.main.setting.webviews.WebViewActivity
import cloud.fenvatia.notifyme.location.movementService.BootBroadcastReceiver
import cloud.fenvatia.notifyme.profile.editprofile.EditProfileActivity
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import injector.Observer2
import viewmodel.ViewModelFactory

/**
 * Members injector of the classes of [kind]: 0 AuthenActivity (whose factory hands out the sign-in view model),
 * 1 BootBroadcastReceiver, 2 EditProfileActivity, 3 MaintenanceModeActivity, 4 NotAllowAccessActivity (which signs the
 * user out and goes back to the sign-in screen), 5 PasskeyListActivity, 6 WebViewActivity; 2, 3 and 5 have no members.
 */
class ReportContinuation(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        when (kind) {
            // The factory is handed the login view model provider itself, not a value taken from
            // it here.
            0 -> (instance as AuthenActivity).viewModelFactory = ViewModelFactory(component.loginViewModelProvider)
            1 -> {
                val receiver = instance as BootBroadcastReceiver
                // The application must be App, or this cast throws before any field is set.
                val app = component.applicationModule.application as App
                // Each injection builds a new repository over the database taken from its
                // provider.
                receiver.locationEntryRepository = PandemicLocationRepository(app, component.databaseProvider.get() as AppDatabase)
                receiver.authStore = component.authStore()
            }
            // Only checks the type; nothing is assigned.
            2 -> instance as EditProfileActivity
            3 -> instance as MaintenanceModeActivity
            4 -> {
                val activity = instance as NotAllowAccessActivity
                // The logout repository comes from a provider, the navigator holder from a
                // component accessor.
                activity.logoutRepository = component.logoutRepositoryProvider.get()
                activity.appNavigatorHolder = component.appNavigatorHolder()
            }
            5 -> instance as PasskeyListActivity
            // The activity's error mapper is the component's alert error mapper.
            6 -> (instance as WebViewActivity).errorViewMapper = component.alertErrorMapper()
        }
    }
}
