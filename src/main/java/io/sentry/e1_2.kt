// R8-merged name: several small classes of the app share it (members injectors of app/di, holders of login,
// forgot-password and the recycler adapters, ...), told apart by [kind]. Each shape adds its own constructor.
package io.sentry

import android.os.Build
import app.di.AppComponentImpl
import app.startup.SignatureChecker
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import injector.Observer2
import viewmodel.ViewModelFactory

class e1_2 : Observer2 {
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

    companion object {
        const val VERIFIER = -1
    }
}
