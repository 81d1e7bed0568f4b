// R8-merged name: several small classes of the app share it (members injectors of app/di, holders of login,
// forgot-password and the recycler adapters, ...), told apart by [kind]. Each shape adds its own constructor.
package io.sentry

import android.os.Build
import app.actions2.ActionSource
import app.actions2.IdleAction
import app.core.SingleViewModelFactory
import app.di.AppComponentImpl
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.deleteaccount.DeleteAccountFragment
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import cloud.fenvatia.notifyme.profile.ProfileFragment
import credentials.CredentialServiceImpl
import navigation.ResetPasswordNavigator
import app.inject.factory.ServiceProvider
import cloud.fenvatia.notifyme.features.main.setting.webviews.HTMLWebViewActivity
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import notify.remote.AccountApi
import notify.remote.WebContentApi
import app.recycler.ItemAdapter
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment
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

/**
 * The constructor used decides which method may be called. The component constructor serves
 * inject, the SignatureChecker constructor serves w, and the four-argument constructor serves
 * handle.
 */
class e1_2 : Observer2, ActionSource {
    /**
     * This is fixed at construction. 17 to 26 pick the class that inject fills, VERIFIER marks the
     * signature-checker form, and 9 is the forgot-password action source.
     */
    @JvmField
    val kind: Int

    /**
     * Only the four-argument constructor sets this field, and handle casts it to
     * ForgotPasswordController.
     */
    @JvmField
    var b: Any? = null

    /**
     * Holds the SignatureChecker that w reads, or the CoroutineScope that handle passes to
     * launchSendRequest.
     */
    @JvmField
    var c: Any? = null

    /**
     * Only the first constructor sets this field. It stays null on every other form, where
     * inject's !! throws before any branch runs.
     */
    @JvmField
    var component: AppComponentImpl? = null

    /** The members injector of app/di: [kind] selects the class it injects (17: BeaconNotiListFragment, 20: ExportProfileActivity,
     * 21: HTMLWebViewActivity, 22: LoginFragment, 23: PasskeyListFragment, 24: ProfileFragment, 25: ResetPasswordActivity,
     * 26: VoucherFullScreenActivity). */
    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
        this.component = component
    }

    /**
     * Each branch casts instance to its kind's class, so a mismatched instance throws
     * ClassCastException. It then assigns that class's fields from the providers on component. A
     * kind with no branch leaves instance untouched.
     */
    override fun inject(instance: Any) {
        // Copied into a non-null local so every branch below can use it without further null
        // checks.
        val component = component!!
        when (kind) {
            19 -> {
                val fragment = instance as DeleteAccountFragment
                fragment.vmFactory = SingleViewModelFactory(component.deleteAccountViewModelProvider)
                // The view model provider is passed on as it is, while the navigator is resolved
                // now through its provider's get().
                fragment.navigationController = component.navigatorProvider.get()
            }
            17 -> {
                val fragment = instance as BeaconNotiListFragment
                fragment.vmFactory = SingleViewModelFactory(component.beaconNotificationsViewModelProvider)
                fragment.loadStateAdapter = component.navigatorProvider.get()
                // A new ItemAdapter is created for each injection, so two injected fragments never
                // share one.
                fragment.baseAdapter = ItemAdapter()
            }
            20 -> {
                val activity = instance as ExportProfileActivity
                // A new ServiceProvider is built on every injection. Index 18 yields the
                // AccountApi here and again in branch 26, and index 19 in branch 21 yields a
                // WebContentApi.
                activity.userService = ServiceProvider(component.networkModule, component.apiRetrofit, 18).get() as AccountApi
                activity.resProvider = component.resourceProvider()
                activity.dataSource = component.alertErrorMapper()
                // The error mapper is fetched inside the lambda, so it is read only when the
                // lambda runs, not during injection.
                activity.vmFactory = SingleViewModelFactory(Ge.a_2 { app.profile.export.StoragePermissionViewModel(component.errorViewStateMapper()) })
            }
            21 -> {
                val activity = instance as HTMLWebViewActivity
                activity.resourceProvider = component.resourceProvider()
                activity.webContentService = ServiceProvider(component.networkModule, component.apiRetrofit, 19).get() as WebContentApi
                activity.errorViewMapper = component.alertErrorMapper()
            }
            22 -> {
                val fragment = instance as LoginFragment
                fragment.viewModelFactory = ViewModelFactory(component.loginViewModelProvider)
                fragment.loginNavigator = component.loginNavigator()
            }
            23 -> {
                val fragment = instance as PasskeyListFragment
                fragment.vmFactory = SingleViewModelFactory(component.passkeyViewModelProvider)
                fragment.credentialService = CredentialServiceImpl()
            }
            24 -> {
                val fragment = instance as ProfileFragment
                fragment.vmFactory = ViewModelFactory(component.profileViewModelProvider)
                fragment.authStore = component.authStore()
                fragment.navController = component.navigatorProvider.get()
            }
            25 -> {
                val activity = instance as ResetPasswordActivity
                activity.navigator = ResetPasswordNavigator()
                activity.viewModelFactory = SingleViewModelFactory(component.resetPasswordViewModelProvider)
            }
            26 -> {
                val activity = instance as VoucherFullScreenActivity
                activity.resourceProvider = component.resourceProvider()
                // databaseProvider returns an untyped value, so it is cast to AppDatabase before
                // the DAO is taken from it.
                activity.voucherPushNotiInteractor = (component.databaseProvider.get() as AppDatabase).locationEntryDao()
                // Every dependency of the view model is constructed inside the lambda, so each run
                // of the lambda builds new ones. These are the dispatcher, the reducer, the
                // repository over the database and AccountApi, and the redemption store.
                activity.vmFactory = SingleViewModelFactory(Ge.a_2 {
                    app.reactive.ReactiveStoreViewModel(dispatch.ActionDispatcher(), profile.ProfileStateReducer(component.alertErrorMapper()),
                        app.database.profile.ProfileSyncRepository(component.databaseProvider.get() as AppDatabase,
                            ServiceProvider(component.networkModule, component.apiRetrofit, 18).get() as AccountApi),
                        app.voucher.VoucherRedemptionStore())
                })
            }
        }
    }

    /** The install verifier of app.startup.StartupLambda: [c] is the install's SignatureChecker. */
    constructor(signatureChecker: SignatureChecker) {
        // VERIFIER matches no inject branch, and component stays null. This form is used through
        // w, which reads c.
        kind = VERIFIER
        c = signatureChecker
    }

    /** The verifier's second check: the install came from Google Play. */
    fun w(): Boolean {
        // The cast needs c to be the SignatureChecker set by the second constructor, and it fails
        // on any other form.
        val context = (c as SignatureChecker).context
        val pm = context.packageManager
        // runCatching turns any package-manager exception into null, such as the one thrown for an
        // unknown package name, and that null then fails the comparison below.
        val installer = runCatching {
            // API 30 and above use getInstallSourceInfo. Older releases use
            // getInstallerPackageName, which reports the same installer package name.
            if (Build.VERSION.SDK_INT >= 30) pm.getInstallSourceInfo(context.packageName).installingPackageName
            else @Suppress("DEPRECATION") pm.getInstallerPackageName(context.packageName)
        }.getOrNull()
        // The result is true only on an exact match. A null installer, meaning no recorded
        // installer or a failed lookup, gives false.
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

    /**
     * b and c are read as the forgot-password controller and scope whatever the kind is. Each
     * recognised event changes controller state or starts the request, other events change
     * nothing, and IdleAction is returned every time.
     */
    override suspend fun handle(event: Any?): Any {
        val controller = b as ForgotPasswordController
        val state = controller.state
        when (event) {
            // The request is launched in the screen's scope c, which is handed to the controller.
            SubmitEvent -> controller.launchSendRequest(c as CoroutineScope)
            // Each toggle inverts the flag: false becomes true, and a second toggle gives false
            // again.
            ToggleInputModeEvent -> state.useFullPhone.value = !state.useFullPhone.value
            DismissAlertEvent -> state.alert = null
            is ChangeCountryPhone -> state.countryCode.value = event.countryCode
        }
        return IdleAction
    }

    companion object {
        /**
         * A negative value cannot collide with the injector kinds 17 to 26 or with action-source
         * kind 9.
         */
        const val VERIFIER = -1
    }
}
