// The app's members injectors that R8 merged into io.sentry.internal.debugmeta.c_2 (the holder of b and c besides):
// kind selects the class injected (18: ChangeNotificationLanguageActivity, 19: EntryActivity,
// 20: FeedDetailsActivity, 21: HomeFilterActivity (its view model factory), 22: LoginWithFbMissingInfoFragment,
// 24: ProfilePrivacyActivity, 25: SocialLoginFragment,
// 26: the unavailable vouchers' list, ActivityInjectorFactory 4).
package io.sentry.internal.debugmeta

import app.di.AppComponentImpl
import app.auth.ServiceFactory2
import app.core.SingleViewModelFactory
import app.inject.factory.ServiceProvider
import app.recycler.ItemAdapter
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyActivity
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity
import injector.Observer2
import scope.Providers
import source.SourceProvider
import viewmodel.ViewModelFactory

/**
 * Each instance fills the injected fields of one screen class, chosen by kind. An unmatched kind
 * leaves the instance as it was.
 */
class c_2 : Observer2 {
    @JvmField
    val kind: Int

    /**
     * Null for objects built by the second constructor. inject's !! then throws, so only the
     * component form can inject.
     */
    @JvmField
    var component: AppComponentImpl? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
        this.component = component
    }

    /**
     * Leaves component null, so objects from this constructor cannot run inject.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Each cast throws ClassCastException when instance is not the class that its kind names.
     */
    override fun inject(instance: Any) {
        val component = component!!
        when (kind) {
            18 -> {
                val activity = instance as ChangeNotificationLanguageActivity
                activity.changeNotificationLanguageAdapter = ItemAdapter()
                activity.resourceProvider = component.resourceProvider()
                activity.alertErrorMapper = component.alertErrorMapper()
                activity.vmFactory = SingleViewModelFactory(component.changeLanguageViewModelProvider)
            }
            // EntryActivity receives the view model provider itself, with no factory wrapped
            // around it.
            19 -> (instance as EntryActivity).viewModelProvider = component.entryViewModelProvider
            20 -> {
                val activity = instance as FeedDetailsActivity
                activity.resourceProvider = component.resourceProvider()
                activity.feedPresenter = component.feedPresenter()
                activity.errorViewMapper = component.errorViewStateMapper()
                activity.vmFactory = SingleViewModelFactory(component.feedDetailsViewModelProvider)
            }
            21 -> (instance as HomeFilterActivity).presenterFactory = SingleViewModelFactory(component.homeFilterViewModelProvider)
            // The four dependencies are fetched and cast from their providers' untyped values
            // inside the lambda, only when it runs.
            22 -> (instance as cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment).vmFactory = SingleViewModelFactory(Ge.a_2 {
                app.registration.RegistrationViewModel(
                    component.resetDeliveryViewModelProvider.get() as app.auth.PreRegisterWithPhoneUseCase,
                    component.provideUserSettingLocalStorageProvider.get() as app.auth.PreRegisterWithEmailUseCase,
                    component.profileSettingsProvider.get() as app.auth.OtpCooldownRepository, component.resourceProvider(),
                )
            })
            24 -> (instance as ProfilePrivacyActivity).vmFactory = SingleViewModelFactory(component.privacyViewModelProvider)
            25 -> {
                val fragment = instance as cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment
                fragment.viewModelFactory = SingleViewModelFactory(component.socialLoginViewModelProvider)
                fragment.credentialService = credentials.CredentialServiceImpl()
                fragment.socialLoginNavigator = component.loginNavigator()
                // A new token fetcher is built on each injection, over the Gson taken from
                // gsonProvider at that moment.
                fragment.googleIdTokenFetcher = googlecredential.GoogleIdTokenFetcher(component.gsonProvider.get())
            }
            26 -> {
                val fragment = instance as app.features.vouchers.VoucherListFragment
                // Service index 1, wrapped by Providers.cached, is combined with the unresolved
                // database provider into one SourceProvider. ServiceFactory2 with index 27 then
                // builds on that source to back the fragment's view model factory.
                val vouchers = SourceProvider(Providers.cached(ServiceProvider(component.networkModule, component.apiRetrofit, 1)), component.databaseProvider, 0)
                fragment.vmFactory = ViewModelFactory(ServiceFactory2(vouchers, 27))
                fragment.resourceProvider = component.resourceProvider()
            }
        }
    }
}
