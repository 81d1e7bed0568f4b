package eventdetails

import cloud.fenvatia.notifyme.profile.events.ui.EventDetailsFragment
import injector.Observer2
import javax.inject.Provider
import viewmodel.ViewModelFactory

/**
 * The members injector that MembersInjectorFactory hands out for EventDetailsFragment ([kind] 18): [binding] is the
 * provider of the screen's view model that the factory hands it.
 */
class EventDetailsInjector(@JvmField val kind: Int, unused: Boolean) : Observer2 {
    @JvmField
    var binding: Any? = null

    override fun inject(instance: Any) {
        (instance as EventDetailsFragment).vmFactory = ViewModelFactory(binding as Provider<*>)
    }
}
