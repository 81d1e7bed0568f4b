// R8-merged name: several small classes of the app share it (members injectors of app/di, holders of login,
// forgot-password and the recycler adapters, ...), told apart by [kind]. Each shape adds its own constructor.
package io.sentry

import android.os.Build
import app.actions2.ActionSource
import app.actions2.IdleAction
import app.di.AppComponentImpl
import app.startup.SignatureChecker
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import forgotpassword.ChangeCountryPhone
import forgotpassword.DismissAlertEvent
import forgotpassword.ForgotPasswordController
import forgotpassword.SubmitEvent
import forgotpassword.ToggleInputModeEvent
import kotlinx.coroutines.CoroutineScope
import injector.Observer2
import viewmodel.ViewModelFactory

class e1_2 : Observer2, ActionSource {
    @JvmField
    val kind: Int

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var component: AppComponentImpl? = null

    /** The members injector of app/di: [kind] selects the class it injects (22: LoginFragment). */
    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
        this.component = component
    }

    override fun inject(instance: Any) {
        val component = component!!
        when (kind) {
            22 -> {
                val fragment = instance as LoginFragment
                fragment.viewModelFactory = ViewModelFactory(component.loginViewModelProvider)
                fragment.loginNavigator = component.loginNavigator()
            }
        }
    }

    /** The install verifier of app.startup.StartupLambda: [c] is the install's SignatureChecker. */
    constructor(signatureChecker: SignatureChecker) {
        kind = VERIFIER
        c = signatureChecker
    }

    /** The verifier's second check: the install came from Google Play. */
    fun w(): Boolean {
        val context = (c as SignatureChecker).context
        val pm = context.packageManager
        val installer = runCatching {
            if (Build.VERSION.SDK_INT >= 30) pm.getInstallSourceInfo(context.packageName).installingPackageName
            else @Suppress("DEPRECATION") pm.getInstallerPackageName(context.packageName)
        }.getOrNull()
        return installer == "com.android.vending"
    }

    /** A screen's action source ([kind] 9: the forgot-password screen's, over controller [b] in scope [c]). */
    constructor(kind: Int, b: Any?, c: Any?, flag: Boolean) {
        this.kind = kind
        this.b = b
        this.c = c
        this.flag = flag
    }

    @JvmField
    var flag: Boolean = false

    override suspend fun handle(event: Any?): Any {
        val controller = b as ForgotPasswordController
        val state = controller.state
        when (event) {
            SubmitEvent -> controller.launchSendRequest(c as CoroutineScope)
            ToggleInputModeEvent -> state.useFullPhone.value = !state.useFullPhone.value
            DismissAlertEvent -> state.alert = null
            is ChangeCountryPhone -> state.countryCode.value = event.countryCode
        }
        return IdleAction
    }

    companion object {
        const val VERIFIER = -1
    }
}
