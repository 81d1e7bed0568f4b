/*
 * Builds one of many app services, chosen by the index fixed at construction. get() casts delegate
 * to the provider type that index's branch expects, then builds the service from what that
 * provider returns. Nothing is stored, so most branches create a new object on each call. Index 15
 * returns the AppsFlyer instance and index 23 returns the running application instead. Index 24
 * assembles the feature flag manager whose Unleash client RegisterUseCase later reads.
 */
package app.auth

import alerts.AlertErrorMapper
import android.content.Context
import app.auth.db.OtpTimestampDao
import app.auth.register.RegisterStateHolder
import app.auth.register.RegisterViewModel
import app.auth3.RegisterRepository
import app.auth2.AppUtils
import app.auth2.LogoutManager
import app.auth2.TokenStore
import app.category.CategoryInteractor
import app.category.CategoryRepository
import app.channel.preference.PreferenceChannelRepository
import app.channel.subscription.UpdateChannelsUseCase
import app.channels.ui.ChannelsViewModel
import app.helper.StateHelper
import app.common.ErrorHandler
import vouchers.VoucherRepository
import app.di.AppContainer
import app.env.EnvRepositoryHolder as EnvRepositoryModule
import app.environment.EnvType
import app.explore.ExploreRepository
import app.explore.filter2.FilterStateStore
import app.explore.filter2.FilterViewModel
import app.featureflag.FeatureFlagManagerImpl
import app.feed.mapper.BeaconNotificationCounter
import app.feed.mapper.FeedRepository2
import app.feed.mapper.NotificationDaos
import app.feed.query2.FeedDao
import imageviewer.ImageViewModel
import app.inject.Factory
import app.inject.factory.ServiceProvider
import loginui.AudioController
import loginui.LoginViewModel
import app.place3.PlaceApiMapper
import app.talsavia.TalsaViaStateStore
import app.talsavia.TalsaViaViewModel
import app.resetpassword.state.ResetPasswordStateStore
import app.resetpassword.state.ResetPasswordViewModel
import app.sociallogin.ui.SocialLoginStateStore
import app.sociallogin.ui.SocialLoginViewModel
import app.ui.actions3.FormViewModel
import app.voucher.details.VoucherUiMapper
import app.voucher.details.VoucherUiMapperHolder
import auth.otp.OtpStateStore
import auth.otp.OtpViewModel
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.error.AppErrorParser_Factory
import com.appsflyer.AppsFlyerLib
import deals.promotions.VoucherViewModel
import feed.cursor.PlaceDao
import feed.source.FeedDaoHolder
import forgotpassword.ForgotPasswordController
import forgotpassword.ForgotPasswordViewModel
import io.getunleash.UnleashClient
import io.getunleash.UnleashConfig
import io.getunleash.UnleashContext
import pandemic.EnvRepositoryHolder
import pandemic.PandemicRepository
import passkey.data.PasskeyRepository
import passkey.ui.PasskeyViewModel
import profile.ProfileStateReducer

/**
 * delegate must be the provider type that its index's branch casts to. A wrong pairing throws
 * ClassCastException when get() runs, not at construction.
 */
class ServiceFactory2(
    val delegate: Any,
    private val index: Int,
) : Factory {
    /**
     * Indices 3, 21 and 28 have no branch of their own. Like any negative index or one above 29,
     * they fall to the else branch.
     */
    override fun get(): Any =
        when (index) {
            0 -> {
                CheckOtpUseCaseImpl(
                    registerRepository =
                        (delegate as ServiceProvider).get() as RegisterRepository,
                )
            }
            1 -> {
                OtpCooldownRepository(otpTimestampDao = (delegate as ServiceFactory).get() as OtpTimestampDao)
            }
            2 -> {
                ImageViewModel(repository = (delegate as Ge.a_2<*>).get() as FeedRepository2)
            }
            4 -> {
                FeedDaoHolder(feedDao = (delegate as ServiceFactory).get() as FeedDao)
            }
            5 -> {
                VoucherUiMapperHolder(
                    voucherUiMapper = (delegate as Ge.a_2<*>).get() as VoucherUiMapper,
                )
            }
            6 -> {
                ErrorHandler(
                    errorParser = (delegate as AppErrorParser_Factory).get() as AppErrorParser,
                )
            }
            7 -> {
                CategoryInteractor(
                    repository =
                        (delegate as Ge.a_2<*>).get() as CategoryRepository,
                )
            }
            8 -> {
                // Indices 8, 11 and 20 use app.feed.click.ServiceFactory, and 13, 19 and 29 use
                // app.di.factory.ServiceFactory. Both are types distinct from the unqualified
                // ServiceFactory of this package.
                ForgotPasswordViewModel(forgotPasswordStateStore = (delegate as app.feed.click.ServiceFactory).get() as ForgotPasswordController)
            }
            9 -> {
                ExploreRepository(exploreDao = (delegate as ServiceFactory).get() as PlaceDao)
            }
            10 -> {
                BeaconNotificationCounter(newBeaconNotificationDao = (delegate as ServiceFactory).get() as NotificationDaos)
            }
            11 -> {
                LoginViewModel(audioController = (delegate as app.feed.click.ServiceFactory).get() as AudioController)
            }
            12 -> {
                OtpViewModel(otpStateStore = (delegate as Ge.a_2<*>).get() as OtpStateStore)
            }
            13 -> {
                RegisterViewModel(registerStateStore = (delegate as app.di.factory.ServiceFactory).get() as RegisterStateHolder)
            }
            14 -> {
                TalsaViaViewModel(talsaViaStateStore = (delegate as Ge.a_2<*>).get() as TalsaViaStateStore)
            }
            15 -> {
                // Nothing is built from delegate here; after the cast, the AppsFlyer SDK instance
                // is returned.
                delegate as PlaceApiMapper
                val instance = AppsFlyerLib.getInstance()
                AppUtils.checkNotNull(instance)
                instance
            }
            16 -> {
                ResetPasswordStateStore(resetPasswordUseCase = (delegate as ServiceFactory).get() as ResetPasswordUseCase)
            }
            17 -> {
                // The nested factory's result must be a ResetPasswordStateStore, which only a
                // ServiceFactory2 with index 16 produces.
                ResetPasswordViewModel(resetPasswordStateStore = (delegate as ServiceFactory2).get() as ResetPasswordStateStore)
            }
            18 -> {
                SocialLoginViewModel(socialLoginStateStore = (delegate as Ge.a_2<*>).get() as SocialLoginStateStore)
            }
            19 -> {
                TokenStore(provider = (delegate as app.di.factory.ServiceFactory).get() as LogoutManager)
            }
            20 -> {
                FilterViewModel(filterStateStore = (delegate as app.feed.click.ServiceFactory).get() as FilterStateStore)
            }
            22 -> {
                UpdateChannelsUseCase(preferenceChannelRepository = (delegate as Ge.a_2<*>).get() as PreferenceChannelRepository)
            }
            // Returns the container's existing application, the same cast appContext uses.
            23 -> {
                (delegate as AppContainer).application as App
            }
            // The environment is read when get() runs, so an environment change later does not
            // reach a manager already built.
            24 -> {
                // Feature flag proxy address per environment
                val url =
                    when ((delegate as EnvRepositoryHolder).envRepository.currentEnv()) {
                        // DEV and UAT share one proxy, so flags set for either apply to both.
                        EnvType.DEV, EnvType.UAT -> {
                            "https://unleash-proxy.featureflags.example/dev/proxy"
                        }

                        EnvType.QA -> {
                            "https://unleash-proxy.featureflags.example/qa/proxy"
                        }

                        EnvType.PROD -> {
                            "https://unleash-proxy.featureflags.example/prod/proxy"
                        }

                        EnvType.MOCK -> {
                            ""
                        }
                    }
                // apply returns the manager itself with client set. RegisterUseCase casts back to
                // this class to read that client.
                FeatureFlagManagerImpl().apply {
                    // The app name is the same for every environment; only the proxy URL varies.
                    val context = UnleashContext.newBuilder().appName("unleash-proxy").build()
                    val config =
                        UnleashConfig.newBuilder()
                            .proxyUrl(url)
                            .clientKey("YOUR_UNLEASH_CLIENT_KEY")
                            .enableMetrics()
                            .build()
                    client = UnleashClient(config, context)
                }
            }
            25 -> {
                FormViewModel(pandemicRepository = (delegate as Ge.a_2<*>).get() as PandemicRepository)
            }
            26 -> {
                ProfileStateReducer(errorPresenter = (delegate as Ge.a_2<*>).get() as AlertErrorMapper)
            }
            27 -> {
                VoucherViewModel(repository = (delegate as Ge.a_2<*>).get() as VoucherRepository)
            }
            29 -> {
                StateHelper(channels = (delegate as app.di.factory.ServiceFactory).get() as ChannelsViewModel)
            }
            else -> {
                // Every index without its own branch returns a PasskeyViewModel, as long as
                // delegate is a ServiceFactory.
                PasskeyViewModel(passkeyRepository = (delegate as ServiceFactory).get() as PasskeyRepository)
            }
        }

    companion object {
        /**
         * Same cast as index 23, returned as a plain Android Context for callers that only hold
         * the container.
         */
        @JvmStatic
        fun appContext(container: AppContainer): Context = container.application as App
    }
}
