/*
 * Injects the members of four screens, picked by the kind fixed at construction, from the
 * application component's providers. inject casts the instance to that screen's class and sets its
 * navigator, view model factory and other fields. The private helpers build the OTP and
 * voucher-details view models and the use cases they share, fetching each dependency from the
 * component's providers on every call.
 */
package auth

import app.di.AppComponentImpl
import app.feed.VoucherSyncService
import app.core.SingleViewModelFactory
import app.navigators.OtpNavigator
import app.voucher.details.VoucherDetailsViewModel
import app.voucher.details.VoucherUiMapper
import app.voucher.details.VoucherUiMapperHolder
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment
import injector.Observer2
import navigation.RegisterNavigator
import notify.remote.NotificationApi
import notify.remote.VoucherApi

/**
 * The members injector that the injector factories hand out for [kind]: 21 OtpFragment, 22 PlaceDetailsFragment2 (the place's events tab),
 * 23 RegisterFragment, 24 VoucherDetailsActivity.
 */
class AuthRepository(private val component: AppComponentImpl, private val kind: Int) : Observer2 {
    override fun inject(instance: Any) {
        // There is no else branch, so a kind other than 21 to 24 leaves the instance untouched.
        when (kind) {
            21 -> {
                // A wrong instance type for the kind throws ClassCastException here.
                val fragment = instance as OtpFragment
                fragment.otpNavigator = OtpNavigator(component.navigatorProvider.get())
                // The Provider defers otpViewModel(), so it runs when the Provider's get is
                // called, not during inject.
                fragment.viewModelFactory = viewmodel.ViewModelFactory(javax.inject.Provider { otpViewModel() })
            }
            22 -> with(instance as app.placedetails.PlaceDetailsFragment2) {
                vmFactory = viewmodel.ViewModelFactory(component.placeDetailViewModelProvider)
                navigationController = component.navigatorProvider.get()
                resourceProvider = component.resourceProvider()
                webViewUtils = app.feed.click.WebViewUtils()
            }
            23 -> {
                // The same cast rule holds for kinds 22 to 24.
                val fragment = instance as RegisterFragment
                fragment.registerNavigator = RegisterNavigator()
                // The lambda is not run during inject, so the register state holder and its use
                // cases are built only when it is invoked.
                fragment.viewModelFactory = SingleViewModelFactory(Ge.a_2 {
                    app.auth.register.RegisterViewModel(app.auth.register.RegisterStateHolder(
                        component.contextFactory.get(), preRegisterWithPhone(), preRegisterWithEmail(), otpCooldown()
                    ))
                })
            }
            24 -> {
                val activity = instance as VoucherDetailsActivity
                activity.authStore = component.authStore()
                activity.vmFactory = SingleViewModelFactory(Ge.a_2 { voucherDetailsViewModel() })
            }
        }
    }

    /**
     * Shared by the OTP and register view models. Each cast throws ClassCastException if the
     * provider returns another type.
     */
    private fun preRegisterWithPhone() = component.resetDeliveryViewModelProvider.get() as app.auth.PreRegisterWithPhoneUseCase
    private fun preRegisterWithEmail() = component.provideUserSettingLocalStorageProvider.get() as app.auth.PreRegisterWithEmailUseCase
    private fun otpCooldown() = component.profileSettingsProvider.get() as app.auth.OtpCooldownRepository

    private fun otpViewModel(): auth.otp.OtpViewModel {
        // Retrofit's create makes a new LoginApi proxy on each otpViewModel() call.
        val loginApi = component.authRetrofit.get().create(auth.api.LoginApi::class.java)
        // The social sign-up use case combines the login API, register repository, feature flags
        // and auth store.
        val signUp = app.auth.SignUpWithSocialUseCaseImpl(
            loginApi, component.registerRepositoryProvider.get(), component.featureFlagManagerProvider.get() as app.featureflag.FeatureFlagManager,
            component.authStore()
        )
        return auth.otp.OtpViewModel(auth.otp.OtpStateStore(
            preRegisterWithPhone(), preRegisterWithEmail(), component.profileModuleProvider.get() as app.auth.CheckOtpUseCase, signUp, otpCooldown()
        ))
    }

    /**
     * Builds the voucher-details view model from a new VoucherSyncService, the navigator and a UI
     * mapper over the resource provider.
     */
    private fun voucherDetailsViewModel(): VoucherDetailsViewModel {
        // The database is fetched once, so both DAOs passed below come from the same instance.
        val db = component.databaseProvider.get() as AppDatabase
        val syncService = VoucherSyncService(
            component.notificationApiProvider.get() as NotificationApi, db.cityDao(), component.feedRepository2Provider.get(),
            component.apiRetrofit.get().create(VoucherApi::class.java), db.getConversationDao()
        )
        return VoucherDetailsViewModel(
            syncService, component.navigatorProvider.get(), VoucherUiMapperHolder(VoucherUiMapper(component.resourceProvider()))
        )
    }
}
