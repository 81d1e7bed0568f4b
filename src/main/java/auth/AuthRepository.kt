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
        when (kind) {
            // The view model factories of 21 and 23 wait on the pre-register use cases, which have no implementation
            21 -> (instance as OtpFragment).otpNavigator = OtpNavigator(component.navigatorProvider.get())
            22 -> (instance as app.placedetails.PlaceDetailsFragment2).vmFactory = viewmodel.ViewModelFactory(component.placeDetailViewModelProvider)
            23 -> (instance as RegisterFragment).registerNavigator = RegisterNavigator()
            24 -> {
                val activity = instance as VoucherDetailsActivity
                activity.authStore = component.authStore()
                activity.vmFactory = SingleViewModelFactory(Ge.a_2 { voucherDetailsViewModel() })
            }
        }
    }

    private fun voucherDetailsViewModel(): VoucherDetailsViewModel {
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
