/*
 * Injects MainNavigationActivity's dependencies from the AppComponentImpl in component, which must
 * be set before inject runs. Each activity field is read from one of the component's providers
 * through get(), except locationTracker, which comes from calling resourceProvider(). The view
 * model factory is built around mainViewModelProvider itself, not around a view model taken from
 * it.
 */
package builder

import app.core.SingleViewModelFactory
import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import injector.Observer2

/**
 * Members injector of MainNavigationActivity, filled by MemberInjectorFactory (kind 3): the component and the
 * bindings of the main screen's view model factory.
 */
class MainNavigationBuilder : Observer2 {
    @JvmField
    var component: AppComponentImpl? = null

    @JvmField
    var mainServiceProvider: Any? = null

    @JvmField
    var useCaseFactory: Any? = null

    @JvmField
    var menuFactory: Any? = null

    @JvmField
    var mainApiProvider: Any? = null

    @JvmField
    var badgeFactory: Any? = null

    @JvmField
    var eventFactory: Any? = null

    @JvmField
    var lifecycleProvider: Any? = null

    @JvmField
    var profileFactory: Any? = null

    @JvmField
    var viewModelFactory: Any? = null

    override fun inject(instance: Any) {
        val activity = instance as MainNavigationActivity
        // This throws NullPointerException if the builder was never filled; the cast above throws
        // ClassCastException for any instance that is not a MainNavigationActivity.
        val component = component!!
        activity.statusBarHelper = component.statusBarHelperProvider.get()
        activity.permissionService = component.permissionServiceProvider.get()
        activity.authStore = component.authStoreProvider.get()
        activity.locationTracker = component.resourceProvider()
        activity.router = component.routerStoreProvider.get()
        activity.socketInteractor = component.messageSocketManagerProvider.get()
        activity.vmFactory = SingleViewModelFactory(component.mainViewModelProvider)
    }
}
