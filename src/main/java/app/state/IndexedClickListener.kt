package app.state

import app.auth.ServiceFactory2
import app.core.SingleViewModelFactory
import app.di.AppComponentImpl
import app.ui.actions3.FormViewModel
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import injector.Observer2

/** The members injector of FormActivity ([kind] 13): its view models come from ServiceFactory2's FormViewModel binding. */
class IndexedClickListener(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        val activity = instance as FormActivity
        activity.vmFactory = SingleViewModelFactory(ServiceFactory2(component.pandemicRepositoryProvider, 25) as Ge.a_2<FormViewModel>)
    }
}
