package app.di

import cloud.fenvatia.notifyme.auth.AuthenActivity
import injector.Observer2
import viewmodel.ViewModelFactory

/** Members injector of the activities of [kind] (0: AuthenActivity, whose factory hands out the sign-in view model). */
class ReportContinuation(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        when (kind) {
            0 -> (instance as AuthenActivity).viewModelFactory = ViewModelFactory(component.loginViewModelProvider)
        }
    }
}
