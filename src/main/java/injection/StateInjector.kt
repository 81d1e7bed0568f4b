/*
 * Sets a MembershipActivity's injected members from the app component: its resource provider, its
 * alert error mapper, and a view-model factory built on the membership card view-model provider.
 */
package injection

import app.core.SingleViewModelFactory
import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import injector.Observer2

/** The members injector that the injector factories hand out for MembershipActivity ([kind] 14). */
class StateInjector(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        // Any instance that is not a MembershipActivity throws here.
        val activity = instance as MembershipActivity
        activity.resourceProvider = component.resourceProvider()
        activity.errorPresenter = component.alertErrorMapper()
        activity.vmFactory = SingleViewModelFactory(component.membershipCardViewModelProvider)
    }
}
