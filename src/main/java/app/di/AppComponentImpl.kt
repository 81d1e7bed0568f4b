/*
 * Builds the app's object graph by hand, once per process. Fields wrapped in DoubleCheck.provider
 * build their object on the first get() and return that same instance afterwards. Plain providers
 * and the functions build a new object on every call, usually around those shared singletons: the
 * database, the AuthStore, the navigator, the chat socket, the feed repository, the beacon rate
 * limits and the logout repository. Network services come from authRetrofit, whose client has no
 * authenticators, or from apiRetrofit, whose client carries Authenticator2 and
 * TokenRefreshAuthenticator. Components pass themselves to inject or maybeInject, which looks up
 * an injector factory by the instance's exact class.
 */
package app.di

import action.ConsumerAction
import alerts.AlertErrorMapper
import alerts.ErrorViewStateMapper
import android.app.Application
import android.content.res.Resources
import androidx.fragment.app.f0_2
import androidx.lifecycle.n0_2
import api.MessageService
import api.NearestCityApi
import apimapper.JsonConverter
import app.AppProvider
import app.DatabaseHolder
import app.action.mapping.FeedActionPresenter
import app.auth.LoginUseCase
import app.auth.PasswordLoginUseCase
import app.auth.ResetPasswordUseCaseImpl
import app.auth.ServiceFactory2
import app.auth.CheckOtpUseCaseImpl
import app.auth.EmailRegistrationService
import app.auth.OtpCooldownRepository
import app.auth.RegistrationService
import app.editprofile.EditProfileViewModelFactory
import app.language.ChangeLanguagePresenter
import app.auth.PasskeyLoginUseCase3
import app.auth.SignUpWithSocialUseCaseImpl
import app.auth.SocialLoginUseCaseImpl
import app.sociallogin.ui.SocialLoginStateStore
import app.sociallogin.ui.SocialLoginViewModel
import app.language.ChangeLanguageViewMapper
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.applanguage.ChangeLanguageActivity
import editprofile.EditProfileViewModel
import app.profile.usecase.DeleteUserProfileImageUseCase
import app.profile.usecase.GetProfileUseCase
import app.profile.usecase.UpdateEmailUseCase
import app.profile.usecase.UpdatePhoneUseCase
import app.profile.usecase.UpdateProfileUseCaseImpl
import app.profile.usecase.UploadPictureUseCase
import cloud.fenvatia.presentation.profile.ui.editprofile.EditProfileFragment
import usedvouchers.UsedVouchersFragment
import app.auth2.Authenticator2
import app.auth2.GetTokenUseCase
import app.auth2.LogoutManager
import app.auth2.LogoutRepository
import app.auth2.TokenRefreshAuthenticator
import app.auth3.LoginRepositoryImpl
import app.auth3.RegisterRepository
import app.beacon.notilist.BeaconNotificationsViewModel
import app.bootstrap.MaintenanceDestination
import app.category.CategoryInteractor
import app.category.CategoryRepository as HomeCategoryRepository
import app.category.remote.DataSource
import app.common.ErrorHandler
import app.core.SingleViewModelFactory
import app.coroutine.FeedMetricRepository
import app.di.factory.FeedNavigator
import app.dispatch.ActionDispatcher
import app.dispatch2.TaggedHolder
import app.entry.EntryViewModel
import app.entry.ParserHolder
import app.event.EventRepository
import app.featureflag.FeatureFlagManager
import app.functions.SettingResourceHolder
import app.functions.SettingsViewModel
import cloud.fenvatia.notifyme.fcm.PushNotificationService
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.AppLifecycleObserver
import app.notification.NotificationContext
import app.notification2.PushNotificationHandler
import dao.NotifyEventDao
import env.BeaconUrl
import injector.Observer2
import cloud.fenvatia.notifyme.features.main.setting.SettingFragment
import garrevio.GarreVioInteractor
import googlecredential.GoogleIdTokenFetcher
import app.feed.click.LocalizedStrings
import app.feed.click.WebViewUtils
import app.feed.load.FeedMessageRepository
import app.feed.mapper.BeaconNotificationCounter
import app.feed.mapper.FeedMapper
import app.feed.mapper.FeedRepository
import app.feed.mapper.FeedRepository2
import app.feed.repository.FeedRepository as PlaceMetricRepository
import app.feed.rx.ErrorMappingHolder
import app.feed.rx.FeedDetailsViewModel
import app.feed.ui2.HomeFragment
import app.feed.ui2.HomeViewModel
import app.feed2.PlaceRepositoryImpl
import app.filter3.FilterParser
import app.filter3.RequestBuilder
import app.flows.PlaceDetailViewModel
import app.forecast.ExploreCityRepository
import app.home.feed.PlaceBookmarksViewModel
import app.inject.factory.ApiClientFactory
import app.inject.factory.MaintenanceInterceptor
import app.inject.factory.MetricServiceFactory
import app.inject.factory.NetworkModule
import app.inject.factory.ServiceProvider
import app.lambdas.HomeViewModel as NewHomeViewModel
import app.language2.LanguageSaver
import app.listener.ListenerNotifier
import app.main.MainViewModel
import app.main.PreferenceChannelRepository
import app.main.SettingsRepository
import app.membership.MembershipCardViewModel
import app.messaging.socket.MessageSocketManager
import app.metric.MetricService
import app.navigation4.ActivityNavigator
import app.notification3.NotificationViewModel
import app.pandemic.location.PandemicLocationRepository
import app.passkey.PasskeyService
import app.place.mute.PlaceMuteRepository
import app.place2.PlaceDao
import app.place3.PlaceApiMapper
import app.places.PlaceListFragment
import app.home.feed.NotificationBookmarksViewModel
import app.home.feed.NotificationFragment
import app.privacy.PrivacyViewModel
import app.profile.ProfileRepository
import app.resetpassword.state.ResetPasswordStateStore
import app.resetpassword.state.ResetPasswordViewModel
import app.router.RouterStore
import app.startup.SignatureChecker
import app.state.DispatchHolder
import app.state.IndexedActionListener
import app.state.IndexedClickListener
import app.version.VersionsRepository
import auth.AuthStore
import auth.api.AuthService
import auth.api.LoginApi
import auth.api.RegisterApi
import builder.MainNavigationBuilder
import category.CategoryViewMapper
import category.CategoryViewModel
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.MaintenanceModeActivity
import cloud.fenvatia.notifyme.api.error.ApiErrorParser
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.auth.AuthenActivity
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import cloud.fenvatia.notifyme.features.entry.EntryActivity
import cloud.fenvatia.notifyme.features.main.MainNavigationActivity
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.features.main.home.filter.HomeFilterActivity
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import cloud.fenvatia.notifyme.features.main.setting.changelanguage.notilanguage.ChangeNotificationLanguageActivity
import cloud.fenvatia.notifyme.features.main.setting.changepassword.ChangePasswordActivity
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import cloud.fenvatia.notifyme.features.main.setting.passkeylist.PasskeyListActivity
import cloud.fenvatia.notifyme.features.main.setting.webviews.HTMLWebViewActivity
import cloud.fenvatia.notifyme.features.main.setting.webviews.WebViewActivity
import cloud.fenvatia.notifyme.features.main.video.YoutubeFullScreenActivity
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity
import cloud.fenvatia.notifyme.features.subscriptions.ui.preferredchannel.PreferredChannelActivity
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity
import cloud.fenvatia.notifyme.location.movementService.BootBroadcastReceiver
import cloud.fenvatia.notifyme.location.movementService.LocationAlertReceiver
import cloud.fenvatia.notifyme.location.movementService.LocationListenerService
import cloud.fenvatia.notifyme.placedetails.pandemic.form.FormActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.profile.bookmarks.BookmarksActivity
import cloud.fenvatia.notifyme.profile.editprofile.EditProfileActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventDetailsFragment
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import cloud.fenvatia.notifyme.profile.exportprofile.ExportProfileActivity
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyActivity
import cloud.fenvatia.notifyme.profile.hidecontact.ProfilePrivacyFragment
import cloud.fenvatia.notifyme.features.deleteaccount.DeleteAccountFragment
import app.deleteaccount.DeleteAccountRepository
import app.deleteaccount.DeleteAccountViewModel
import cloud.fenvatia.notifyme.profile.membership.MembershipActivity
import cloud.fenvatia.notifyme.socket.SocketService
import cloud.fenvatia.presentation.auth.ui.login.LoginFragment
import cloud.fenvatia.presentation.auth.ui.notallowaccess.NotAllowAccessActivity
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import cloud.fenvatia.presentation.auth.ui.resetpassword.ResetPasswordActivity
import cloud.fenvatia.presentation.home.screen.NewHomeFragment
import cloud.fenvatia.presentation.passkey.ui.PasskeyListFragment
import com.google.gson.Gson
import config.Environment
import dagger.internal.DoubleCheck
import device.connectivity.BluetoothService
import device.connectivity.ConnectivityMonitor
import device.connectivity.LocationService
import device.connectivity.PermissionService
import event.EventNotificationPresenter
import eventdetails.EventDetailsInjector
import feed.source.FeedDaoHolder
import imageviewer.ImageFragment
import imageviewer.ImageViewModel
import injection.StateInjector
import injector.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.DelegatingListener
import locale.AppLanguage
import locale.LocalizedResourcesProvider
import loginui.AudioController
import loginui.LoginNavigator
import loginui.LoginViewModel
import metric.remote.MetricApiProvider
import metric.remote.MetricCoroutineApi
import navigator.AppNavigatorHolder
import notify.remote.AccountApi
import notify.remote.BeaconApi
import notify.remote.FcmTokenApi
import notify.remote.FeedApi
import notify.remote.FileDownloadApi
import notify.remote.LanguageApi
import notify.remote.MembershipCardApi
import notify.remote.NotificationApi
import notify.remote.PandemicApi
import notify.remote.PlaceApi
import notify.remote.PlaceInvitationApi
import notify.remote.VersionApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import pandemic.EnvRepositoryHolder
import pandemic.PandemicRepository
import pandemic.ReportContinuation as PandemicServerUrl
import passkey.data.PasskeyRepository
import passkey.ui.PasskeyViewModel
import place.bookmark.PlaceRepository as BookmarkPlaceRepository
import profile.remote.ProfileApi
import ratelimit.BeaconRateLimiterRepository
import retrofit2.Retrofit
import app.addchannel.AddChannelFragment
import cloud.fenvatia.notifyme.beacon.BeaconScanService
import ratelimit.ActionSink
import ratelimit.BeaconRateLimiter
import app.channel.subscription.FetchChannelsUseCase
import app.channel.subscription.SaveSelectedChannelUseCase
import app.channel.subscription.UpdateChannelsUseCase
import app.explore.ExploreRepository
import cloud.fenvatia.presentation.explore.filter.FilterFragment
import subscription.channel.api.ChannelSubscriptionApi
import statusbar.StatusBarHelper
import subscription.channel.api.ChannelApi
import timeline.TimelineMapper
import timeline.TimelineStateMapper
import viewmapper.CacheAlgorithmMapper
import viewmodel.ViewModelFactory
import app.ui.changelanguage.ChangeLanguageViewModel
import app.ui.changelanguage.ResourceProviderHolder
import app.selectcity.CityViewModel
import app.explore2.ExploreViewModel
import forgotpassword.ForgotPasswordViewModel
import forgotpassword.ForgotPasswordController
import app.auth.ForgotPasswordUseCaseImpl
import profile.ProfileViewModel
import profile.ProfileStateReducer
import app.database.profile.ProfileSyncRepository
import app.placedetails.PlaceDetailsFragment
import cloud.fenvatia.notifyme.profile.ProfileFragment
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import cloud.fenvatia.presentation.auth.ui.forgotpassword.ForgotPasswordFragment
import cloud.fenvatia.notifyme.features.fullscreen.ImageFullScreenActivity
import cloud.fenvatia.presentation.auth.ui.otp.OtpFragment
import cloud.fenvatia.presentation.auth.ui.register.RegisterFragment

/**
 * The app's component, created once by App: the application-wide bindings (the scoped ones created once, then
 * cached) and the members injectors of the activities, fragments, services and receivers, looked up by the
 * class of the instance (dagger-android's DispatchingAndroidInjector).
 */
class AppComponentImpl(application: Application) {
    /**
     * Points back at this same component, so code that reads the appComponent field gets the
     * object whose providers it then calls. No second graph is created.
     */
    @JvmField
    val appComponent: AppComponentImpl = this

    /**
     * Holds the Application. Every cast of appContainer.application to App below requires that the
     * Application handed to the constructor really is App; any other Application fails those casts
     * with ClassCastException.
     */
    @JvmField
    val appContainer = AppContainer(application)

    /**
     * An alias, not a copy. contextModule, applicationModule and appContainer are one object, so
     * anything stored on it is seen through all three names.
     */
    @JvmField
    val contextModule: AppContainer = appContainer

    /**
     * Same object as appContainer; kept as a field of its own only so that readers of
     * applicationModule find it.
     */
    @JvmField
    val applicationModule: AppContainer = appContainer

    /**
     * Built eagerly while the component is constructed, from the application. contextFactory on
     * the next field is created from it, so this must be initialized first.
     */
    @JvmField
    val applicationContextModule = b6.a_2(application)

    /** Provides the application Context. */
    @JvmField
    val contextFactory = D3.d_2(applicationContextModule)

    /**
     * DoubleCheck makes this the one AuthStore of the process. Login use cases, the token use
     * case, the socket, the logout path and the push service all read and write the same session
     * through it.
     */
    @JvmField
    val authStoreProvider: Provider<AuthStore> = DoubleCheck.provider(Provider { AuthStore(contextFactory.get()) })

    /** The one ActivityNavigator: App registers it for the activities' lifecycle; the navigators send through it. */
    @JvmField
    val navigatorProvider: Provider<ActivityNavigator> = DoubleCheck.provider(Provider { ActivityNavigator() })

    /**
     * One RouterStore for the app, built lazily on the first get().
     */
    @JvmField
    val routerStoreProvider: Provider<RouterStore> = DoubleCheck.provider(Provider { RouterStore() })

    /**
     * A single PermissionService over the application context. ConnectivityMonitor and
     * HomeViewModel receive the same instance, so both see the same permission state.
     */
    @JvmField
    val permissionServiceProvider: Provider<PermissionService> =
        DoubleCheck.provider(Provider { PermissionService(contextFactory.get()) })

    /**
     * One StatusBarHelper for the app, created on the first get().
     */
    @JvmField
    val statusBarHelperProvider: Provider<StatusBarHelper> = DoubleCheck.provider(Provider { StatusBarHelper() })

    /** The app's Room database (AppProvider 0: "notifyme_database" with the app's migrations), created once. */
    @JvmField
    val databaseProvider: Ge.a_2<Any> = DoubleCheck.provider(AppProvider(contextFactory, 0))

    /** The HTTP client and Retrofit of the environment App's settings select (the MOCK one reaches the stand-in). */
    @JvmField
    val networkModule = NetworkModule((application as App).envRepository)

    /**
     * The one Gson instance. Both Retrofit instances, the metric API, the passkey login,
     * GoogleIdTokenFetcher and ApiClientFactory are handed this same Gson.
     */
    @JvmField
    val gsonProvider: Ge.a_2<Gson> = DoubleCheck.provider(Ge.a_2 { Gson() })

    /**
     * A single logging interceptor, added to every client that okHttpClient and fileDownloadApi
     * build and passed to ApiClientFactory, so all clients share its settings.
     */
    @JvmField
    val loggingInterceptorProvider: Ge.a_2<HttpLoggingInterceptor> = DoubleCheck.provider(Ge.a_2 { HttpLoggingInterceptor() })

    /** Sends the app to MaintenanceModeActivity when the server answers 503 (as ConversationDependencyProvider 2 does). */
    @JvmField
    val maintenanceInterceptorProvider: Ge.a_2<Any> = DoubleCheck.provider(Ge.a_2 {
        // The callback hops to Dispatchers.Main before navigating, because the interceptor may run
        // on a network thread. The scope is created on each call and tied to no lifecycle, so
        // nothing cancels the launched navigation.
        MaintenanceInterceptor { CoroutineScope(Dispatchers.Main).launch { navigatorProvider.get().navigate(MaintenanceDestination()) } }
    })

    /** The client without the session: the sign-in and token services, and the parser of the error bodies. */
    @JvmField
    val authRetrofit: Provider<Retrofit> =
        DoubleCheck.provider(Provider { networkModule.provideRetrofit(gsonProvider.get(), okHttpClient(null, null)) })

    /**
     * Takes LoginApi from authRetrofit on purpose. apiRetrofit's client needs
     * authenticatorProvider, which needs this use case; using apiRetrofit here would make building
     * the graph recurse into itself.
     */
    @JvmField
    val getTokenUseCaseProvider: Provider<GetTokenUseCase> =
        DoubleCheck.provider(Provider { GetTokenUseCase(authStore(), authRetrofit.get().create(LoginApi::class.java)) })

    /** Signs the requests with the session's token; a 401 past the refresh ends the session. */
    @JvmField
    val authenticatorProvider: Ge.a_2<Authenticator2> =
        DoubleCheck.provider(Ge.a_2 { Authenticator2(getTokenUseCaseProvider.get(), appErrorParser()) { endSession() } })

    /**
     * Shares the single GetTokenUseCase with Authenticator2, so a refresh done by one is done
     * through the same use case and the same AuthStore as the other.
     */
    @JvmField
    val tokenAuthenticatorProvider: Ge.a_2<TokenRefreshAuthenticator> =
        DoubleCheck.provider(Ge.a_2 { TokenRefreshAuthenticator(getTokenUseCaseProvider.get()) })

    /** The client of the app's services, with the session's token. */
    @JvmField
    val apiRetrofit: Provider<Retrofit> = DoubleCheck.provider(Provider {
        // Both authenticators are fetched here, on the first get() of apiRetrofit. Every service
        // created from apiRetrofit therefore travels on a client that attaches and refreshes the
        // session token.
        networkModule.provideRetrofit(gsonProvider.get(), okHttpClient(authenticatorProvider.get(), tokenAuthenticatorProvider.get()))
    })

    /**
     * Builds a new OkHttpClient on each call, with a fresh SignatureChecker and the shared logging
     * and maintenance interceptors. Passing null for both authenticators, as authRetrofit does,
     * yields a client without the session.
     */
    private fun okHttpClient(authenticator: Authenticator2?, tokenAuthenticator: TokenRefreshAuthenticator?): OkHttpClient {
        // Casts the application to App. This fails with ClassCastException if the component was
        // given any other Application.
        val app = appContainer.application as App
        // authenticator and tokenAuthenticator are passed through unchanged, so the only
        // difference between the session and no-session clients is these two arguments.
        return networkModule.createOkHttpClientBuilder(
            SignatureChecker(app), loggingInterceptorProvider.get(), maintenanceInterceptorProvider.get() as MaintenanceInterceptor, app,
            authenticator, tokenAuthenticator
        ).build()
    }

    /** The session ended on the server: sign out here too and go back to the sign-in screen. */
    private fun endSession() {
        (appContainer.application as App).applicationScope.launch {
            // Runs in App's applicationScope rather than in the failing request, so the sign-out
            // continues after that request ends. The coroutine clears the stored session first and
            // only then, in the next statement, calls limitAccess.
            logoutRepositoryProvider.get().deleteKDataStore("Session expired")
            // appNavigatorHolder() wraps the single ActivityNavigator, so this navigation goes
            // through the same navigator that App registered for the activities.
            appNavigatorHolder().limitAccess()
        }
    }

    /** The pandemic (CareChek) service (ServiceProvider 12) and the server its URLs start with. */
    @JvmField
    val pandemicApiProvider: Ge.a_2<Any> = DoubleCheck.provider(ServiceProvider(networkModule, apiRetrofit, 12))

    /**
     * Reads apiRetrofit's base URL on the first get() and keeps that string for the rest of the
     * process, because DoubleCheck holds the first result.
     */
    @JvmField
    val pandemicServerUrlProvider: Ge.a_2<PandemicServerUrl> =
        DoubleCheck.provider(Ge.a_2 { PandemicServerUrl(apiRetrofit.get().baseUrl().toString()) })

    /**
     * Unscoped: each get() builds a new PandemicRepository. Its service and server URL inside are
     * the singletons above.
     */
    @JvmField
    val pandemicRepositoryProvider: Ge.a_2<PandemicRepository> = Ge.a_2 {
        // The DAO comes from the single database, so every new repository works on the same
        // tables.
        val dao = (databaseProvider.get() as AppDatabase).membershipDao()
        PandemicRepository(pandemicApiProvider.get() as PandemicApi, dao, pandemicServerUrlProvider.get(), f0_2(3), n0_2(3))
    }

    /** The notifications service (ServiceProvider 6) and the places service (ServiceProvider 15). */
    @JvmField
    val notificationApiProvider: Ge.a_2<Any> = DoubleCheck.provider(ServiceProvider(networkModule, apiRetrofit, 6))

    /** The FCM token service (ServiceProvider 4) that App's FcmTokenUpdater sends the device's token with. */
    @JvmField
    val fcmTokenApiProvider: Provider<FcmTokenApi> = Provider { ServiceProvider(networkModule, apiRetrofit, 4).get() as FcmTokenApi }

    /**
     * A singleton typed as api.PlaceApi once cast by its users (placeRepositoryImpl, NewHome,
     * Explore). FeedRepository2 and the bookmarks list instead use ServiceProvider 14 cast to
     * notify.remote.PlaceApi, which is a different type.
     */
    @JvmField
    val placeApiProvider: Ge.a_2<Any> = DoubleCheck.provider(ServiceProvider(networkModule, apiRetrofit, 15))

    /**
     * Unscoped: every get() builds a new ServiceProvider and a new result. The social sign-up and
     * the profile form's registration services each receive their own.
     */
    @JvmField
    val registerRepositoryProvider: Provider<RegisterRepository> = Provider {
        // This ServiceProvider receives a lazy provider of RegisterApi created from apiRetrofit,
        // the client with the session token, rather than the module and Retrofit pair the other
        // ServiceProviders take.
        ServiceProvider(Provider { apiRetrofit.get().create(RegisterApi::class.java) }, 27).get() as RegisterRepository
    }

    /** Whether Bluetooth and location are on and permitted (AppProvider 3 and 4 build the two services). */
    @JvmField
    val connectivityMonitorProvider: Provider<ConnectivityMonitor> = DoubleCheck.provider(Provider {
        // A singleton, so SettingsViewModel's GarreVioInteractor and any later user share it.
        // AppProvider 3 and 4 are constructed here and not stored by this component.
        ConnectivityMonitor(
            AppProvider(contextFactory, 3).get() as BluetoothService, AppProvider(contextFactory, 4).get() as LocationService,
            permissionServiceProvider.get()
        )
    })

    /** The chat socket, one for the app: MainNavigationActivity and its view model share it. */
    @JvmField
    val messageSocketManagerProvider: Provider<MessageSocketManager> = DoubleCheck.provider(Provider {
        // One socket for the process. MainViewModel, ProfileViewModel and LogoutManager all hold
        // this instance, which is what lets the sign-out reach the socket that is actually open.
        MessageSocketManager(authStore(), (application as App).envRepository, (databaseProvider.get() as AppDatabase).unreadMessageDao())
    })

    /** The beacon service (ApiClientFactory 0: the beacon host, with the session's token). */
    @JvmField
    val beaconApiProvider: Provider<BeaconApi> = DoubleCheck.provider(Provider {
        // Hands ApiClientFactory the shared providers themselves, so the client it builds uses the
        // same Gson, interceptors and authenticators as apiRetrofit. The result is cast, so
        // anything but a BeaconApi fails here with ClassCastException.
        ApiClientFactory(
            networkModule, AppProvider(contextFactory, 2), gsonProvider, loggingInterceptorProvider, authenticatorProvider,
            tokenAuthenticatorProvider, maintenanceInterceptorProvider, contextFactory, 0
        ).get() as BeaconApi
    })

    /** MainNavigationActivity's view model: the main screen's badges, socket, city, settings and versions. */
    @JvmField
    val mainViewModelProvider: Ge.a_2<MainViewModel> = Ge.a_2 {
        // Unscoped: each get() builds the whole object graph below anew, while the database,
        // socket, AuthStore and beacon API inside it are the shared singletons.
        val db = databaseProvider.get() as AppDatabase
        // Fetched once and reused for the ProfileApi below, instead of calling apiRetrofit.get()
        // for each service.
        val retrofit = apiRetrofit.get()
        // Captured by the PreferenceChannelRepository lambda below, which calls
        // getChannelPreferences on it only when the view model asks for the channel preferences.
        val channelApi = ServiceProvider(networkModule, apiRetrofit, 16).get() as ChannelApi
        // Arguments are positional and must follow MainViewModel's constructor. Example of the
        // service kinds used: 8 gives LanguageApi, 2 gives NearestCityApi and 17 gives VersionApi,
        // each cast and failing with ClassCastException on a mismatch.
        MainViewModel(
            errorViewStateMapper(), messageSocketManagerProvider.get(), authStore(), db.unreadMessageDao(), db.msgTranslationDao(),
            db.accountDao(), beaconApiProvider.get(), db.getPreferenceDao(), db.placeDao(),
            ProfileRepository(retrofit.create(ProfileApi::class.java), db.filterDao()), BeaconNotificationCounter(db.bookmarkDao()),
            PreferenceChannelRepository { channelApi.getChannelPreferences() }, SettingsRepository(db.getPreferenceDao()),
            LanguageSaver(contextFactory.get(), ServiceProvider(networkModule, apiRetrofit, 8).get() as LanguageApi),
            ExploreCityRepository(
                ServiceProvider(networkModule, apiRetrofit, 2).get() as NearestCityApi, db.placeDao(),
                AppProvider(contextFactory, 4).get() as LocationService
            ),
            VersionsRepository(ServiceProvider(networkModule, apiRetrofit, 17).get() as VersionApi, RequestBuilder(9)),
        )
    }

    /** The feed's repository: the feed, notification, metric and place services over the database. */
    @JvmField
    val feedRepository2Provider: Provider<FeedRepository2> = DoubleCheck.provider(Provider {
        // One parser is shared by FeedRepository2 and the ErrorHandler it is given, so both map
        // server errors the same way.
        val errorParser = appErrorParser()
        // The metric service gets its own new session client from okHttpClient and its base from
        // the environment repository, not from apiRetrofit, so it may target a different host than
        // the other services.
        val metricApi = MetricApiProvider.createMetricApi(
            EnvRepositoryHolder((application as App).envRepository), gsonProvider.get(),
            okHttpClient(authenticatorProvider.get(), tokenAuthenticatorProvider.get())
        )
        // A singleton. The push handler, both feed presenters and most feed view models hold this
        // one repository, so data it keeps is visible to all of them. FeedApi (kind 5) and
        // PlaceApi (kind 14) are built only for it.
        FeedRepository2(
            contextFactory.get(), ServiceProvider(networkModule, apiRetrofit, 5).get() as FeedApi,
            notificationApiProvider.get() as NotificationApi, metricApi, ServiceProvider(networkModule, apiRetrofit, 14).get() as PlaceApi,
            FeedMapper, databaseProvider.get() as AppDatabase, errorParser, ErrorHandler(errorParser), RequestBuilder(9)
        )
    })

    /**
     * The push messages' handler, one for the app: shows them as notifications, stores a pushed feed while the app is in
     * the foreground (its lifecycle observer follows the process) and reports delivery to the metric service.
     */
    @JvmField
    val pushNotificationHandlerProvider: Provider<PushNotificationHandler> = DoubleCheck.provider(Provider {
        // The handler is built on the first get(), by PushNotificationService's injector or by any
        // other first caller.
        val db = databaseProvider.get() as AppDatabase
        // The handler receives the repository together with its feedService and metricService, so
        // all three come from the same FeedRepository2 instance.
        val feedRepository = feedRepository2Provider.get()
        // ActionSink and BeaconRateLimiter below both wrap this one repository, which
        // BeaconScanService and the place and explore view models also hold.
        val limits = beaconRateLimiterRepositoryProvider.get()
        // Registers the observer with the process lifecycle exactly once, because DoubleCheck runs
        // this block once. Lifecycle.addObserver must be called on the main thread, so the
        // handler's first get() must happen there.
        val lifecycle = AppLifecycleObserver().also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
        // BeaconUrl is taken from apiRetrofit's base URL, not from the beacon host of
        // beaconApiProvider.
        PushNotificationHandler(
            NotificationContext(contextFactory.get()), feedRepository.feedService, db, FeedMapper, lifecycle, feedRepository,
            io.sentry.compose.a_2(null, NotifyEventDao(db)), BeaconUrl(apiRetrofit.get().baseUrl().toString()),
            feedRepository.metricService, db.locationEntryDao(), ActionSink(limits), BeaconRateLimiter(limits)
        )
    })

    /** The feed items' actions (like, bookmark, mute, hide ...), one per screen. */
    fun feedActionPresenter(): FeedActionPresenter = FeedActionPresenter(
        resourceProvider(), navigatorProvider.get(), FeedRepository(databaseProvider.get() as AppDatabase, FeedMapper), contextFactory.get(),
        appErrorParser(), ServiceProvider(networkModule, apiRetrofit, 5).get() as FeedApi, alertErrorMapper(), feedRepository2Provider.get(),
        WebViewUtils()
    )

    /** BeaconNotiListFragment's view model: the beacon notifications of the feed. */
    @JvmField
    val beaconNotificationsViewModelProvider: Ge.a_2<BeaconNotificationsViewModel> = Ge.a_2 {
        // The database singleton, cast to AppDatabase; the view model reads the city DAO through
        // FeedDaoHolder.
        val db = databaseProvider.get() as AppDatabase
        // Each view model gets its own new error mapper and FeedActionPresenter, while the feed
        // repository inside them is shared.
        BeaconNotificationsViewModel(errorViewStateMapper(), FeedDaoHolder(db.cityDao()), feedRepository2Provider.get(), feedActionPresenter())
    }

    /** Tells the screens that list subscriptions that a place's subscription changed; one for the app. */
    @JvmField
    val subscribeUpdateManagerProvider: Provider<ListenerNotifier> = DoubleCheck.provider(Provider { ListenerNotifier() })

    /** The explore filter's navigator (ServiceProvider 21, a ChannelProvider): one for the app, so the filter screens and ExploreFragment share its channel. */
    @JvmField
    val exploreFilterNavigatorProvider: Provider<Any> = DoubleCheck.provider(ServiceProvider(navigatorProvider, 21))

    /** MembershipActivity's view model: the membership cards from the service, kept in the database. */
    @JvmField
    val membershipCardViewModelProvider: Ge.a_2<MembershipCardViewModel> = Ge.a_2 {
        // Unscoped: each get() builds a new view model with a new ProfileRepository; the
        // membership service comes from ServiceProvider 9 on apiRetrofit.
        val db = databaseProvider.get() as AppDatabase
        // Casts ServiceProvider 9's result to MembershipCardApi; a different service kind there
        // would fail at this cast.
        MembershipCardViewModel(
            ServiceProvider(networkModule, apiRetrofit, 9).get() as MembershipCardApi, db.settingDao(), resourceProvider(), JsonConverter(2),
            CacheAlgorithmMapper(), ProfileRepository(apiRetrofit.get().create(ProfileApi::class.java), db.filterDao())
        )
    }

    /** PasskeyListFragment's view model: the user's passkeys (ServiceProvider 13) and the login service's challenge. */
    @JvmField
    val passkeyViewModelProvider: Ge.a_2<PasskeyViewModel> = Ge.a_2 {
        // The passkey list service comes from apiRetrofit, the client with the session token,
        // because the passkeys belong to the signed-in user.
        val passkeyService = ServiceProvider(networkModule, apiRetrofit, 13).get() as PasskeyService
        // PasskeyRepository holds services on both clients: the passkey list on apiRetrofit and
        // the LoginApi, for the challenge, on authRetrofit without the session.
        PasskeyViewModel(PasskeyRepository(passkeyService, authRetrofit.get().create(LoginApi::class.java)))
    }

    /** ResetPasswordActivity's view model over the reset-password use case (app.auth.ServiceFactory 0). */
    @JvmField
    val resetPasswordViewModelProvider: Ge.a_2<ResetPasswordViewModel> = Ge.a_2 {
        // The reset-password chain (service, use case, state store, view model) is built anew for
        // each get(), on authRetrofit, the client without the session token.
        ResetPasswordViewModel(ResetPasswordStateStore(ResetPasswordUseCaseImpl(authRetrofit.get().create(AuthService::class.java))))
    }

    /** ImageFragment's view model: the feed's images (ServiceFactory2 2). */
    @JvmField
    val imageViewModelProvider: Ge.a_2<ImageViewModel> = Ge.a_2 { ImageViewModel(feedRepository2Provider.get()) }

    /** The feed items' presenter (open, like, bookmark, share, the events' answers ...), one per screen. */
    fun feedPresenter(): FeedPresenter {
        // One navigator instance, fetched once and handed both to EventNotificationPresenter and
        // to FeedPresenter.
        val navigator = navigatorProvider.get()
        // The shared feed repository; the event presenter and the feed presenter work on the same
        // one.
        val feedRepository = feedRepository2Provider.get()
        // The event presenter is built per call, so each screen's FeedPresenter has its own.
        val eventPresenter = EventNotificationPresenter(resourceProvider(), navigator, feedRepository, contextFactory.get())
        // resourceProvider() and contextFactory.get() are called again here, so this presenter
        // holds a different LocalizedStrings object than the event presenter, built from the same
        // resources.
        return FeedPresenter(
            WebViewUtils(), resourceProvider(), ServiceProvider(networkModule, apiRetrofit, 5).get() as FeedApi, navigator, eventPresenter,
            alertErrorMapper(), feedRepository, contextFactory.get()
        )
    }

    /** NotificationFragment's view model: the bookmarked notifications (ServiceFactory 11). */
    @JvmField
    val notificationBookmarksViewModelProvider: Ge.a_2<NotificationBookmarksViewModel> = Ge.a_2 {
        // A new ActionDispatcher per view model keeps the actions of one bookmarks screen from
        // reaching another.
        NotificationBookmarksViewModel(feedRepository2Provider.get(), ActionDispatcher(), errorViewStateMapper(), feedPresenter(), resourceProvider())
    }

    /** HomeFragment's view model: the timeline of the feed, its items' presenter and actions. */
    @JvmField
    val homeViewModelProvider: Ge.a_2<HomeViewModel> = Ge.a_2 {
        // The same navigator goes to TimelineMapper and TimelineStateMapper, so both navigate
        // through the single ActivityNavigator.
        val navigator = navigatorProvider.get()
        // feedPresenter() and feedActionPresenter() each build a new presenter, so every
        // HomeViewModel has its own presenters over the shared feed repository.
        HomeViewModel(
            feedRepository2Provider.get(), feedPresenter(),
            TimelineStateMapper(TimelineMapper(resourceProvider(), navigator), resourceProvider(), errorViewStateMapper(), navigator),
            permissionServiceProvider.get(), feedActionPresenter(), resourceProvider()
        )
    }

    /** FeedDetailsActivity's view model: one message of the feed, its actions and its messages' service. */
    @JvmField
    val feedDetailsViewModelProvider: Ge.a_2<FeedDetailsViewModel> = Ge.a_2 {
        // The database singleton, read for the city DAO that FeedMessageRepository keeps.
        val db = databaseProvider.get() as AppDatabase
        // MessageService is created from apiRetrofit on each get(), so the message requests carry
        // the session token.
        val messages = FeedMessageRepository(apiRetrofit.get().create(MessageService::class.java), db.cityDao())
        // Errors reach the view model through ErrorMappingHolder around a new
        // ErrorViewStateMapper; the dispatcher is new per view model.
        FeedDetailsViewModel(feedRepository2Provider.get(), feedPresenter(), ActionDispatcher(), ErrorMappingHolder(errorViewStateMapper()), messages)
    }

    /** ProfilePrivacyActivity's view model: whether the profile's contact is shown, kept with the account service. */
    @JvmField
    val privacyViewModelProvider: Ge.a_2<PrivacyViewModel> = Ge.a_2 {
        // ServiceProvider 18 gives the account service, cast to AccountApi; ProfileViewModel gets
        // the same kind the same way.
        val accountApi = ServiceProvider(networkModule, apiRetrofit, 18).get() as AccountApi
        // app.privacy.ProfileRepository is a different class from the app.profile
        // ProfileRepository used elsewhere, and takes the filter DAO before the service.
        val repository = app.privacy.ProfileRepository((databaseProvider.get() as AppDatabase).filterDao(), accountApi)
        // Gets the error mapper twice, as AlertErrorMapper and as ErrorViewStateMapper, each built
        // new.
        PrivacyViewModel(contextFactory.get(), alertErrorMapper(), repository, navigatorProvider.get(), errorViewStateMapper())
    }

    /** DeleteAccountFragment's view model: deletes the profile on the server with the typed password, then signs out. */
    @JvmField
    val deleteAccountViewModelProvider: Ge.a_2<DeleteAccountViewModel> = Ge.a_2 {
        // ProfileApi is created from apiRetrofit, so the delete request carries the session token.
        // The sign-out that follows uses the singleton LogoutRepository, the same one that ends an
        // expired session.
        DeleteAccountViewModel(DeleteAccountRepository(apiRetrofit.get().create(ProfileApi::class.java), authStore(), logoutRepositoryProvider.get()))
    }

    /** SettingFragment's view model: the settings rows, the language, the nearby-notifications state and the sign-out. */
    @JvmField
    val settingsViewModelProvider: Ge.a_2<SettingsViewModel> = Ge.a_2 {
        // Fetched once and passed both to the view model and to SettingResourceHolder.
        val context = contextFactory.get()
        // The single database, which GarreVioInteractor and the new ProfileRepository read.
        val db = databaseProvider.get() as AppDatabase
        // dispatch.ActionDispatcher is a different class from app.dispatch.ActionDispatcher used
        // by the feed view models. The feature-flag provider holds Any, hence the cast to
        // FeatureFlagManager.
        SettingsViewModel(
            context, SettingResourceHolder(resourceProvider(), context), GarreVioInteractor(connectivityMonitorProvider.get(), db),
            dispatch.ActionDispatcher(), resourceProvider(), authStore(), ProfileRepository(apiRetrofit.get().create(ProfileApi::class.java), db.filterDao()),
            logoutRepositoryProvider.get(), featureFlagManagerProvider.get() as FeatureFlagManager, GoogleIdTokenFetcher(gsonProvider.get()),
        )
    }

    /** The places: details, topics, subscriptions and invitations, kept in the database. */
    fun placeRepositoryImpl(): PlaceRepositoryImpl = PlaceRepositoryImpl(
        placeApiProvider.get() as api.PlaceApi, notificationApiProvider.get() as NotificationApi,
        apiRetrofit.get().create(PlaceInvitationApi::class.java), FeedMapper, ErrorHandler(appErrorParser()),
        databaseProvider.get() as AppDatabase
    )

    /** PlaceListFragment's view model: the bookmarked places (the place repository as app/di/factory/ServiceFactory builds it). */
    @JvmField
    val placeBookmarksViewModelProvider: Ge.a_2<PlaceBookmarksViewModel> = Ge.a_2 {
        // PlaceApi of kind 14 (notify.remote.PlaceApi), created anew here, not the cached kind-15
        // api.PlaceApi.
        val placeApi = ServiceProvider(networkModule, apiRetrofit, 14).get() as PlaceApi
        // The bookmarks repository, built per view model with PlaceApiMapper(13); it works on the
        // single database.
        val bookmarks = BookmarkPlaceRepository(
            contextFactory.get(), placeApi, appErrorParser(), databaseProvider.get() as AppDatabase, PlaceApiMapper(13)
        )
        // Also gets placeRepositoryImpl(), so the view model holds two place repositories over the
        // two different PlaceApi types.
        PlaceBookmarksViewModel(bookmarks, placeRepositoryImpl(), ActionDispatcher(), errorViewStateMapper(), resourceProvider())
    }

    /** The client with the session's token, as a provider (the metric services' factories take it so). */
    private val sessionClientProvider: Ge.a_2<OkHttpClient> =
        DoubleCheck.provider(Ge.a_2 { okHttpClient(authenticatorProvider.get(), tokenAuthenticatorProvider.get()) })

    /** NewHomeFragment's view model: the home feed's messages, metrics, categories and muted places, and the city. */
    @JvmField
    val newHomeViewModelProvider: Ge.a_2<NewHomeViewModel> = Ge.a_2 {
        // The single database; its city, token and place DAOs are shared by the repositories
        // below.
        val db = databaseProvider.get() as AppDatabase
        // Fetched once for the MessageService and DataSource services created below.
        val retrofit = apiRetrofit.get()
        // MetricServiceFactory takes the session-client provider, so the metric service's client
        // is the one held by sessionClientProvider.
        val metricService = MetricServiceFactory(networkModule, gsonProvider, sessionClientProvider, 0).get() as MetricService
        // PlaceDao(db as AppDatabase_Impl) needs the database to be the generated implementation
        // class; any other AppDatabase fails this cast.
        NewHomeViewModel(
            contextFactory.get(), FeedMessageRepository(retrofit.create(MessageService::class.java), db.cityDao()),
            FeedMetricRepository(metricService, db.cityDao()), HomeCategoryRepository(retrofit.create(DataSource::class.java), db.tokenDao()),
            PlaceMuteRepository(placeApiProvider.get() as api.PlaceApi, PlaceDao(db as AppDatabase_Impl)),
            FeedNavigator(resourceProvider(), alertErrorMapper(), db.cityDao(), navigatorProvider.get()), db.placeDao()
        )
    }

    /** CategoryActivity's view model: the categories from the category service (app.category.CategoryRepository). */
    @JvmField
    val categoryViewModelProvider: Ge.a_2<CategoryViewModel> = Ge.a_2 {
        // The database singleton, read only for its token DAO.
        val db = databaseProvider.get() as AppDatabase
        // The same category repository NewHomeViewModel builds, created anew here over DataSource
        // on apiRetrofit.
        val categories = HomeCategoryRepository(apiRetrofit.get().create(DataSource::class.java), db.tokenDao())
        // CategoryViewMapper gets both an error-view mapper and the error parser, each new, so the
        // screen maps failures with its own mappers.
        CategoryViewModel(
            contextFactory.get(), CategoryViewMapper(errorViewStateMapper(), appErrorParser()), CategoryInteractor(categories),
            ActionDispatcher()
        )
    }

    /** The notifications' metrics (MetricApiProvider 1: the metric server's coroutine service) and stored feed. */
    fun placeMetricRepository(): PlaceMetricRepository {
        // The single database, read for its beacon and city DAOs.
        val db = databaseProvider.get() as AppDatabase
        // MetricApiProvider takes the environment and the shared Gson and session-client
        // providers; kind 1 must yield a MetricCoroutineApi or the cast fails.
        val metricApi = MetricApiProvider(
            EnvRepositoryHolder((appContainer.application as App).envRepository), gsonProvider, sessionClientProvider, 1
        ).get() as MetricCoroutineApi
        // A new repository per call; only its notification service (kind 6) is the cached one.
        return PlaceMetricRepository(metricApi, notificationApiProvider.get() as NotificationApi, db.beaconDao(), db.cityDao())
    }

    /** EventDetailsFragment's view model: the event's feed, its answers and metrics. */
    @JvmField
    val notificationViewModelProvider: Ge.a_2<NotificationViewModel> = Ge.a_2 {
        // A new EventRepository per get() over the cached notification service and the single
        // database.
        val eventRepository = EventRepository(notificationApiProvider.get() as NotificationApi, databaseProvider.get() as AppDatabase)
        // placeMetricRepository() builds a new metric repository, and with it a new metric
        // service, for each view model.
        NotificationViewModel(feedRepository2Provider.get(), eventRepository, placeMetricRepository())
    }

    /** PlaceDetailsActivity's view model: the place, its topics and subscription, its feed and the beacon rate limit. */
    @JvmField
    val placeDetailViewModelProvider: Ge.a_2<PlaceDetailViewModel> = Ge.a_2 {
        // The single database, for the settings DAO and PandemicLocationRepository.
        val db = databaseProvider.get() as AppDatabase
        // Casts the application to App, which PandemicLocationRepository takes.
        val app = appContainer.application as App
        // The rate-limit repository is the singleton, so the place screen works on the same beacon
        // limits as the scan service and the push handler.
        PlaceDetailViewModel(
            placeRepositoryImpl(), placeMetricRepository(),
            feedRepository2Provider.get(), SettingsRepository(db.getPreferenceDao()), resourceProvider(), PlaceApiMapper(11),
            PandemicLocationRepository(app, db), beaconRateLimiterRepositoryProvider.get()
        )
    }

    /** CitySelectionFragment's view model: the cities near the device (ExploreCityRepository as MainViewModel gets it). */
    @JvmField
    val cityViewModelProvider: Ge.a_2<CityViewModel> = Ge.a_2 {
        // AppProvider 4 is built here, and this LocationService goes both to the repository and to
        // the view model itself.
        val locationService = AppProvider(contextFactory, 4).get() as LocationService
        // The same kind-2 NearestCityApi that MainViewModel's ExploreCityRepository uses, created
        // anew.
        val nearestCityApi = ServiceProvider(networkModule, apiRetrofit, 2).get() as NearestCityApi
        // The view model and its repository share the one LocationService object made on the line
        // above.
        CityViewModel(ExploreCityRepository(nearestCityApi, (databaseProvider.get() as AppDatabase).placeDao(), locationService), locationService)
    }

    /** ExploreFragment's view model: the places of a city or near the device, the settings and the beacon rate limit. */
    @JvmField
    val exploreViewModelProvider: Ge.a_2<ExploreViewModel> = Ge.a_2 {
        // The single database; five of its DAOs are handed to the place repository below.
        val db = databaseProvider.get() as AppDatabase
        // app.forecast.PlaceRepositoryImpl is a different class from the app.feed2 one built by
        // placeRepositoryImpl(); it uses the cached kind-15 place service.
        val places = app.forecast.PlaceRepositoryImpl(
            placeApiProvider.get() as api.PlaceApi, ServiceProvider(networkModule, apiRetrofit, 2).get() as NearestCityApi,
            db.getProfileDao(), db.placeDao(), PlaceDao(db as AppDatabase_Impl),
            AppProvider(contextFactory, 4).get() as LocationService, PlaceApiMapper(11)
        )
        // settings.SettingsRepository is a different class from app.main.SettingsRepository and
        // reads the home-page DAO. PandemicLocationRepository gets the Application uncast here,
        // while the place screen passes App.
        ExploreViewModel(places, settings.SettingsRepository(db.homePageDao()), PandemicLocationRepository(appContainer.application, db), beaconRateLimiterRepositoryProvider.get())
    }

    /** ForgotPasswordFragment's view model: sends the reset link (ForgotPasswordUseCaseImpl over the auth service). */
    @JvmField
    val forgotPasswordViewModelProvider: Ge.a_2<ForgotPasswordViewModel> = Ge.a_2 {
        // Uses AuthService on authRetrofit, the client without the session token.
        val useCase = ForgotPasswordUseCaseImpl(authRetrofit.get().create(AuthService::class.java))
        // The controller gets the application context and the use case; a new controller and view
        // model are made per get().
        ForgotPasswordViewModel(ForgotPasswordController(contextFactory.get(), useCase))
    }

    /** ProfileFragment's view model: the profile, its vouchers' status and the chat socket. */
    @JvmField
    val profileViewModelProvider: Ge.a_2<ProfileViewModel> = Ge.a_2 {
        // The single database, passed whole to ProfileSyncRepository and read for the translation
        // DAO.
        val db = databaseProvider.get() as AppDatabase
        // Kind 18 gives AccountApi, as in the privacy view model.
        val accountApi = ServiceProvider(networkModule, apiRetrofit, 18).get() as AccountApi
        // Holds the singleton socket, the same one MainViewModel uses, plus a new
        // ProfileRepository over ProfileApi on apiRetrofit.
        ProfileViewModel(
            dispatch.ActionDispatcher(), ProfileStateReducer(alertErrorMapper()), ProfileSyncRepository(db, accountApi), navigatorProvider.get(),
            db.msgTranslationDao(), messageSocketManagerProvider.get(), ProfileRepository(apiRetrofit.get().create(ProfileApi::class.java), db.filterDao())
        )
    }

    /** HomeFilterActivity's view model: the home feed's filter, on its own action bus. */
    @JvmField
    val homeFilterViewModelProvider: Ge.a_2<app.filter.HomeFilterViewModel> = Ge.a_2 {
        // Gets its own dispatch.ActionDispatcher, so the filter's actions stay on this view
        // model's bus.
        app.filter.HomeFilterViewModel(resourceProvider(), dispatch.ActionDispatcher())
    }

    /** ChangeNotificationLanguageActivity's view model: the languages of the language service (ServiceProvider 8). */
    @JvmField
    val changeLanguageViewModelProvider: Ge.a_2<ChangeLanguageViewModel> = Ge.a_2 {
        // Kind 8 is LanguageApi, the same kind that MainViewModel's LanguageSaver is given.
        val languageApi = ServiceProvider(networkModule, apiRetrofit, 8).get() as LanguageApi
        // The resource provider reaches the view model through ResourceProviderHolder.
        ChangeLanguageViewModel(contextFactory.get(), languageApi, dispatch.ActionDispatcher(), ResourceProviderHolder(resourceProvider()))
    }

    /** SocialLoginFragment's view model: the sign-in with Facebook, Google or Apple, or a passkey (ServiceFactory2 18). */
    @JvmField
    val socialLoginViewModelProvider: Ge.a_2<SocialLoginViewModel> = Ge.a_2 {
        // One LoginApi for this view model, shared by the repository and both use cases below.
        val loginApi = authRetrofit.get().create(LoginApi::class.java)
        // The same repository object goes to the social-login use case, the passkey use case and
        // the state store.
        val loginRepository = LoginRepositoryImpl(loginApi)
        // The feature-flag singleton, cast from Any.
        val flags = featureFlagManagerProvider.get() as FeatureFlagManager
        // The sign-up use case gets a new RegisterRepository from registerRepositoryProvider and
        // the shared AuthStore, so a sign-up stores its tokens where the other sign-ins do.
        val signUp = SignUpWithSocialUseCaseImpl(loginApi, registerRepositoryProvider.get(), flags, authStore())
        // The whole chain is built per get(); only AuthStore, Gson, the feature flags and the
        // Retrofit instances are shared.
        SocialLoginViewModel(
            SocialLoginStateStore(
                contextFactory.get(), SocialLoginUseCaseImpl(loginRepository, loginApi, authStore(), flags, signUp),
                PasskeyLoginUseCase3(loginRepository, authStore(), gsonProvider.get()), loginRepository, flags
            )
        )
    }

    /** ChangeLanguageActivity's presenter: the languages the app offers, the chosen one marked. */
    @JvmField
    val changeLanguagePresenterProvider: Ge.a_2<ChangeLanguagePresenter> = Ge.a_2 {
        // A new presenter per get(), with two LocalizedStrings objects from resourceProvider().
        ChangeLanguagePresenter(contextFactory.get(), ChangeLanguageViewMapper(resourceProvider()), resourceProvider())
    }

    /** NotAllowAccessActivity's sign-out: LogoutManager stops the location service, clears the database and the socket. */
    @JvmField
    val logoutRepositoryProvider: Provider<LogoutRepository> = DoubleCheck.provider(Provider {
        // LogoutManager gets the singleton socket and the single database wrapped in
        // DatabaseHolder, so clearing reaches the socket and tables the app actually uses.
        val logoutManager = LogoutManager(
            contextFactory.get(), authStore(), DatabaseHolder(databaseProvider.get() as AppDatabase), messageSocketManagerProvider.get()
        )
        // The AuthStore given here and to LogoutManager is the one from authStoreProvider.
        LogoutRepository(logoutManager, authStore())
    })

    /**
     * A new holder per call around the single navigator.
     */
    fun appNavigatorHolder(): AppNavigatorHolder = AppNavigatorHolder(navigatorProvider.get())

    /**
     * Builds a new parser per call over authRetrofit, so error bodies are read with that
     * instance's Gson converter whichever client failed.
     */
    fun appErrorParser(): AppErrorParser = AppErrorParser(ApiErrorParser(authRetrofit.get()))

    /**
     * A new mapper per call; it navigates through the single navigator.
     */
    fun errorViewStateMapper(): ErrorViewStateMapper = ErrorViewStateMapper(resourceProvider(), appErrorParser(), navigatorProvider.get())

    /**
     * A new AlertErrorMapper per call, each over its own new ErrorViewStateMapper and parser.
     */
    fun alertErrorMapper(): AlertErrorMapper = AlertErrorMapper(errorViewStateMapper(), appErrorParser())

    /** The error mapper the screens show failures with (ConversationFragment's errorPresenter, the chat room's). */
    fun errorPresenter(): AlertErrorMapper = alertErrorMapper()

    /**
     * Builds and returns a new AlertErrorMapper, exactly as alertErrorMapper() does.
     */
    fun feedRepository(): AlertErrorMapper = alertErrorMapper()

    /** The backend environment App's settings select; the services' base URLs follow it. */
    fun environment(): Environment = (appContainer.application as App).envRepository.getEnvironment()

    /**
     * Reads the environment on every call, so it returns the current selection, not one fixed at
     * construction.
     */
    fun apiHost(): Environment = environment()

    /** The download service of the PDF viewer: the client with the long timeout (as RetrofitServiceFactory 2 builds it). */
    fun fileDownloadApi(): FileDownloadApi {
        // Casts the application to App for SignatureChecker and the client builder.
        val app = appContainer.application as App
        // This client gets neither authenticator (the parameters are left out), so downloads carry
        // no session token and are never refreshed. Its timeout is 120 seconds.
        val client = networkModule.createOkHttpClientBuilder(
            SignatureChecker(app), loggingInterceptorProvider.get(), maintenanceInterceptorProvider.get() as MaintenanceInterceptor, app,
            timeoutInSeconds = 120L
        ).build()
        // Builds a new client and a new Retrofit on every call; nothing here is reused between
        // downloads.
        return networkModule.provideRetrofit(gsonProvider.get(), client).create(FileDownloadApi::class.java)
    }

    /**
     * Unscoped: each get() builds a new view model and FilterParser, with the singleton AuthStore
     * read straight from its provider.
     */
    @JvmField
    val entryViewModelProvider: Provider<EntryViewModel> =
        Provider { EntryViewModel(ParserHolder(FilterParser()), authStoreProvider.get()) }

    /** The feature toggles (ServiceFactory2 24: the Unleash proxy of the environment). */
    @JvmField
    val featureFlagManagerProvider: Provider<Any> =
        DoubleCheck.provider(Provider { ServiceFactory2(EnvRepositoryHolder((application as App).envRepository), 24).get() })

    /** The password sign-in with the login service; the tokens it gets are kept in the AuthStore. */
    @JvmField
    val loginUseCaseProvider: Provider<LoginUseCase> = Provider {
        // One LoginApi on authRetrofit, shared by the use case and its LoginRepositoryImpl.
        val loginApi = authRetrofit.get().create(LoginApi::class.java)
        // The tokens go into the singleton AuthStore, the same one that apiRetrofit's
        // authenticators read.
        PasswordLoginUseCase(loginApi, LoginRepositoryImpl(loginApi), featureFlagManagerProvider.get() as FeatureFlagManager, authStore())
    }

    /**
     * Each get() builds a new AudioController and a new login use case.
     */
    @JvmField
    val loginViewModelProvider: Provider<LoginViewModel> =
        Provider { LoginViewModel(AudioController(application, loginUseCaseProvider.get())) }

    /**
     * A new navigator wrapper per call around the single ActivityNavigator.
     */
    fun loginNavigator(): LoginNavigator = LoginNavigator(navigatorProvider.get())

    /** The app's resources in each language it offers (the ids of LocalizedResourcesProvider select the language). */
    private val localizedResources: ke.d_2<AppLanguage, Resources> = f0_2(13).let { module ->
        ke.d_2(
            linkedMapOf(
                AppLanguage.EN to LocalizedResourcesProvider(module, contextFactory, 2),
                AppLanguage.TH to LocalizedResourcesProvider(module, contextFactory, 6),
                AppLanguage.JP to LocalizedResourcesProvider(module, contextFactory, 3),
                AppLanguage.ZH_CN to LocalizedResourcesProvider(module, contextFactory, 0),
                AppLanguage.ZH_TW to LocalizedResourcesProvider(module, contextFactory, 1),
                AppLanguage.ES to LocalizedResourcesProvider(module, contextFactory, 5),
                AppLanguage.RU to LocalizedResourcesProvider(module, contextFactory, 4),
            )
        )
    }

    /** The app's strings in the language the user chose. */
    fun resourceProvider(): LocalizedStrings = LocalizedStrings(contextFactory.get(), localizedResources.get())

    /** The beacons' rate limits the beacon scan skips beacons by. */
    @JvmField
    val beaconRateLimiterRepositoryProvider: Provider<BeaconRateLimiterRepository> = DoubleCheck.provider(Provider { BeaconRateLimiterRepository() })

    // What TaggedHolder 21 (the explore FilterFragment) builds FilterViewModel from: the categories service
    // (ServiceProvider 7 of this module and client), the filter table, and the App (ServiceFactory2 23).
    @JvmField
    val appModule: NetworkModule = networkModule

    /**
     * An alias of apiRetrofit, so it yields the same Retrofit with the session token.
     */
    @JvmField
    val networkClientProvider: Provider<Retrofit> = apiRetrofit

    /**
     * Reads the filter-page DAO from the single database on each call.
     */
    @JvmField
    val filterMapperProvider: app.inject.Factory = app.inject.Factory { (databaseProvider.get() as AppDatabase).getFilterPageDao() }

    /**
     * Built eagerly during construction from appContainer.
     */
    @JvmField
    val schedulerProvider: ServiceFactory2 = ServiceFactory2(appContainer, 23)

    // What TaggedHolder 19 (AddChannelFragment) builds its stores and channel list from.
    @JvmField
    val appDatabaseProvider: Ge.a_2<Any> = databaseProvider

    /** The contact channels' service (ServiceProvider 16). */
    @JvmField
    val remoteDataSourceProvider: Provider<Any> = Provider { ServiceProvider(networkModule, apiRetrofit, 16).get() }

    /** The channel subscription service: adds and removes a place's channels, sends and checks their codes. */
    @JvmField
    val remoteApiProvider: Provider<Any> = Provider { apiRetrofit.get().create(ChannelSubscriptionApi::class.java) }

    /**
     * The same DoubleCheck provider as featureFlagManagerProvider, so it yields the one
     * feature-flag object.
     */
    @JvmField
    val settingsStoreProvider: Provider<Any> = featureFlagManagerProvider

    /**
     * A new repository on each call. FetchChannelsUseCase, SaveSelectedChannelUseCase and
     * UpdateChannelsUseCase each get their own, with services created anew but the same log DAO of
     * the single database.
     */
    private fun preferenceChannelRepository() = app.channel.repository.PreferenceChannelRepository(
        remoteDataSourceProvider.get() as ChannelApi, remoteApiProvider.get() as ChannelSubscriptionApi, (databaseProvider.get() as AppDatabase).logDao()
    )

    /**
     * Adapts a lambda to inject.Provider without keeping the result: every get() runs create
     * again.
     */
    private fun channelProvider(create: () -> Any): inject.Provider<Any> = object : inject.Provider<Any> {
        // Example: two get() calls on syncStateProvider build two UpdateChannelsUseCase objects
        // and two repositories.
        override fun get(): Any = create()
    }

    /** The channel list's four dependencies (app.di.factory.ServiceFactory 16 builds ChannelsViewModel from them). */
    @JvmField
    val syncRepositoryProvider: inject.Provider<Any> = channelProvider { ExploreRepository((databaseProvider.get() as AppDatabase).profileDao()) }

    /**
     * Both this use case and the next read the subscription-page DAO of the single database.
     */
    @JvmField
    val syncUseCaseProvider: inject.Provider<Any> =
        channelProvider { FetchChannelsUseCase(preferenceChannelRepository(), (databaseProvider.get() as AppDatabase).subscriptionPageDao()) }

    /**
     * Saves through its own preferenceChannelRepository(), not the one FetchChannelsUseCase holds.
     */
    @JvmField
    val syncMapperProvider: inject.Provider<Any> =
        channelProvider { SaveSelectedChannelUseCase(preferenceChannelRepository(), (databaseProvider.get() as AppDatabase).subscriptionPageDao()) }

    /**
     * Needs only the channel repository; built anew per get().
     */
    @JvmField
    val syncStateProvider: inject.Provider<Any> = channelProvider { UpdateChannelsUseCase(preferenceChannelRepository()) }

    // What MembersInjectorFactory 14 (EditProfileFragment) builds the profile form's view model from, under the names
    // it reads, in ProfileUpdateViewModel's order: the context, the profile use cases, the senders of the code to a new
    // phone or email, the code's check and the wait before another code.
    private fun profileUseCaseRepository() = app.profile.repository.ProfileRepository(
        apiRetrofit.get().create(ProfileApi::class.java), (databaseProvider.get() as AppDatabase).filterDao()
    )

    /**
     * An alias of contextFactory, the first argument of EditProfileViewModelFactory.
     */
    @JvmField
    val nativeAppProvider: Provider<android.content.Context> = contextFactory

    /**
     * Second argument of EditProfileViewModelFactory; each get() builds a new use case over a new
     * profile repository.
     */
    @JvmField
    val provideTaggedHolderUseCaseProvider: Provider<Any> = Provider { GetProfileUseCase(profileUseCaseRepository()) }

    /**
     * Third argument: this field supplies UpdateEmailUseCase, whatever its name suggests, because
     * the factory takes its providers by position.
     */
    @JvmField
    val deleteBookmarkUseCaseProvider: Provider<Any> = Provider { UpdateEmailUseCase(profileUseCaseRepository()) }

    /**
     * Fourth argument: UpdatePhoneUseCase, over a new repository.
     */
    @JvmField
    val feedBookMarkUseCaseProvider: Provider<Any> = Provider { UpdatePhoneUseCase(profileUseCaseRepository()) }

    /**
     * Fifth argument: DeleteUserProfileImageUseCase.
     */
    @JvmField
    val removeAccountUseCaseProvider: Provider<Any> = Provider { DeleteUserProfileImageUseCase(profileUseCaseRepository()) }

    /**
     * Sixth argument: UploadPictureUseCase.
     */
    @JvmField
    val resendCodeProvider: Provider<Any> = Provider { UploadPictureUseCase(profileUseCaseRepository()) }

    /** The profile's change (ProfileUpdateViewModel's saveProfile and verifyOtp), sent to the profile service. */
    @JvmField
    val resetDeliveryTaggedHolderProvider: Provider<Any> = Provider { UpdateProfileUseCaseImpl(profileUseCaseRepository()) }

    /**
     * Eighth argument of the factory: the phone registration service.
     */
    @JvmField
    val resetDeliveryViewModelProvider: Provider<Any> = Provider {
        // The auth service is on authRetrofit, while registerRepositoryProvider's RegisterApi is
        // on apiRetrofit, so this service uses both clients.
        RegistrationService(
            authRetrofit.get().create(AuthService::class.java), registerRepositoryProvider.get(), (databaseProvider.get() as AppDatabase).pandemicDao()
        )
    }

    /**
     * Ninth argument: the email registration service, built with the same three inputs as
     * RegistrationService.
     */
    @JvmField
    val provideUserSettingLocalStorageProvider: Provider<Any> = Provider {
        // Reads the same pandemic DAO of the single database as RegistrationService and
        // OtpCooldownRepository.
        EmailRegistrationService(
            authRetrofit.get().create(AuthService::class.java), registerRepositoryProvider.get(), (databaseProvider.get() as AppDatabase).pandemicDao()
        )
    }

    /**
     * Tenth argument: the code check, over its own new RegisterRepository.
     */
    @JvmField
    val profileModuleProvider: Provider<Any> = Provider { CheckOtpUseCaseImpl(registerRepositoryProvider.get()) }

    /**
     * Eleventh and last argument: the wait before another code, stored through the pandemic DAO.
     */
    @JvmField
    val profileSettingsProvider: Provider<Any> = Provider { OtpCooldownRepository((databaseProvider.get() as AppDatabase).pandemicDao()) }

    /**
     * The injector factory of each class that has @Inject members, by that class; each one does what the case of
     * the first commit's injector factories (ComponentProvider, ServiceProvider, RepositoryProvider) for that class
     * does: checks the instance and hands out the injector.
     */
    private val injectorFactories: Map<Class<*>, Provider<Factory>> = mapOf(
        // MembersInjectorFactory 0
        AuthenActivity::class.java to Provider { Factory { ReportContinuation(this, 0) } },
        // MembersInjectorFactory 4
        BootBroadcastReceiver::class.java to Provider { Factory { ReportContinuation(this, 1) } },
        // MembersInjectorFactory 13
        EditProfileActivity::class.java to Provider { Factory { ReportContinuation(this, 2) } },
        // MemberInjectorFactory 4
        MaintenanceModeActivity::class.java to Provider { Factory { ReportContinuation(this, 3) } },
        // MemberInjectorFactory 12
        PasskeyListActivity::class.java to Provider { Factory { ReportContinuation(this, 5) } },
        // ActivityInjectorFactory 6
        WebViewActivity::class.java to Provider { Factory { ReportContinuation(this, 6) } },
        // MemberInjectorFactory 8
        NotAllowAccessActivity::class.java to Provider { Factory { ReportContinuation(this, 4) } },
        // MembersInjectorFactory 1
        BeaconNotiListFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 17) } },
        // MembersInjectorFactory 3
        BookmarksActivity::class.java to Provider { Factory { CategoryEvent(this, 0) } },
        // MembersInjectorFactory 9
        ChangePasswordActivity::class.java to Provider { Factory { CategoryEvent(this, 1) } },
        // MemberInjectorFactory 19
        PreferredChannelActivity::class.java to Provider { Factory { CategoryEvent(this, 2) } },
        // MemberInjectorFactory default
        SocketService::class.java to Provider { Factory { CategoryEvent(this, 3) } },
        // ActivityInjectorFactory default
        YoutubeFullScreenActivity::class.java to Provider { Factory { CategoryEvent(this, 4) } },
        // MemberInjectorFactory 0
        LocationListenerService::class.java to Provider { Factory { DelegatingListener(this, 13) } },
        // ActivityInjectorFactory 0
        SubscriptionsActivity::class.java to Provider { Factory { DelegatingListener(this, 14) } },
        // MemberInjectorFactory 5
        MembershipActivity::class.java to Provider { Factory { StateInjector(this, 14) } },
        // MembersInjectorFactory 5
        CategoryActivity::class.java to Provider { Factory { TaggedHolder(this, 18) } },
        // MembersInjectorFactory 8
        ChangeNotificationLanguageActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 18) } },
        // MembersInjectorFactory 19
        ExportProfileActivity::class.java to Provider { Factory { io.sentry.e1_2(this, 20) } },
        // MembersInjectorFactory 25
        HTMLWebViewActivity::class.java to Provider { Factory { io.sentry.e1_2(this, 21) } },
        // MembersInjectorFactory 26
        HomeFilterActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 21) } },
        // MemberInjectorFactory 13
        PasskeyListFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 23) } },
        // MemberInjectorFactory 26
        ResetPasswordActivity::class.java to Provider { Factory { io.sentry.e1_2(this, 25) } },
        // ActivityInjectorFactory 3
        VoucherFullScreenActivity::class.java to Provider { Factory { io.sentry.e1_2(this, 26) } },
        // MembersInjectorFactory 17
        EventsFragment::class.java to Provider { Factory { TaggedHolder(this, 20) } },
        // MemberInjectorFactory 6
        GarreVioActivity::class.java to Provider { Factory { ConsumerAction(this, 23) } },
        // MemberInjectorFactory 15
        PlaceDetailsActivity::class.java to Provider { Factory { ConsumerAction(this, 24) } },
        // MemberInjectorFactory 11
        PDFViewerActivity::class.java to Provider { Factory { DispatchHolder(this, 14) } },
        // MembersInjectorFactory 23
        FormActivity::class.java to Provider { Factory { IndexedClickListener(this, 13) } },
        // MembersInjectorFactory default
        LocationAlertReceiver::class.java to Provider { Factory { IndexedActionListener(this, 13) } },
        // MembersInjectorFactory 24
        ImageFragment::class.java to Provider {
            // Built anew for each ImageFragment instance. The injector carries a
            // SingleViewModelFactory over the unscoped imageViewModelProvider, so each fragment's
            // factory makes a new ImageViewModel.
            Factory { ResetDeliverySelectionDrawerFragment(2, false).also { it.confirmationRequest = SingleViewModelFactory(imageViewModelProvider) } }
        },
        // MembersInjectorFactory 20
        FeedDetailsActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 20) } },
        // MemberInjectorFactory 21
        ProfilePrivacyActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 24) } },
        // MembersInjectorFactory 12
        DeleteAccountFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 19) } },
        // MemberInjectorFactory 22
        ProfilePrivacyFragment::class.java to Provider {
            // The injector's ViewModelFactory wraps privacyViewModelProvider, so the view model it
            // creates is built through that unscoped provider.
            Factory { BookmarkUpdateContinuation(20, false).also { it.viewModelFactory = ViewModelFactory(privacyViewModelProvider) } }
        },
        // MembersInjectorFactory 16
        EventDetailsFragment::class.java to Provider {
            // The injector gets the provider itself, not a view model, so a view model is built
            // only when that provider's get() is called.
            Factory { EventDetailsInjector(18, false).also { it.binding = notificationViewModelProvider } }
        },
        // MemberInjectorFactory 7
        NewHomeFragment::class.java to Provider {
            // Each injection wraps newHomeViewModelProvider in a new ViewModelFactory.
            Factory { BookmarkUpdateContinuation(3, false).also { it.viewModelFactory = ViewModelFactory(newHomeViewModelProvider) } }
        },
        // MemberInjectorFactory 9
        PlaceListFragment::class.java to Provider {
            // The bookmarked places' list gets a factory over placeBookmarksViewModelProvider.
            Factory { BookmarkUpdateContinuation(4, false).also { it.viewModelFactory = ViewModelFactory(placeBookmarksViewModelProvider) } }
        },
        // The bookmarks screen's notifications tab: its view model and list adapter
        NotificationFragment::class.java to Provider {
            // Observer2 receives the instance being injected, which the key of this entry
            // guarantees is a NotificationFragment.
            Factory {
                // The lambda runs at inject time; the cast below holds when it is reached through
                // maybeInject, since the lookup is by exact class.
                Observer2 {
                    (it as NotificationFragment).vmFactory = ViewModelFactory(notificationBookmarksViewModelProvider)
                    // A new adapter per fragment instance, so two fragments never share list
                    // state.
                    it.pageAdapter = app.recycler.ItemAdapter()
                }
            }
        },
        // MembersInjectorFactory 15
        EntryActivity::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 19) } },
        // MemberInjectorFactory 1
        LoginFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 22) } },
        // MembersInjectorFactory 2: the beacon scan's processor, with the app's one set of rate limits
        BeaconScanService::class.java to Provider {
            // Each injection builds a new beacon processor; only the objects inside it are shared.
            Factory {
                // Receives the BeaconScanService being injected.
                Observer2 {
                    // The single database, for the city and bookmark DAOs of the processor.
                    val db = databaseProvider.get() as AppDatabase
                    // The rate-limit singleton. The processor's ActionSink and BeaconRateLimiter
                    // both wrap it, as the push handler's do.
                    val limits = beaconRateLimiterRepositoryProvider.get()
                    (it as BeaconScanService).beaconProcessor =
                        ib.ActionStore(beaconApiProvider.get(), ActionSink(limits), db.cityDao(), BeaconRateLimiter(limits), db.bookmarkDao())
                }
            }
        },
        // MemberInjectorFactory 23: the push service's session, FCM services and environment
        PushNotificationService::class.java to Provider {
            // Each injection of the push service sets the five fields below.
            Factory {
                // Receives the PushNotificationService being injected.
                Observer2 {
                    (it as PushNotificationService).authStore = authStore()
                    // fcmTokenApiProvider is unscoped, so each service instance gets a new
                    // FcmTokenApi.
                    it.fcmService = fcmTokenApiProvider.get()
                    // The analytics service is created from apiRetrofit per injection, so its
                    // requests carry the session token.
                    it.fcmAnalyticService = apiRetrofit.get().create(notify.remote.AnalyticsApi::class.java)
                    // The environment repository taken from App, the same one NetworkModule was
                    // built with.
                    it.envRepositorySyntax = (application as App).envRepository
                    // The handler singleton; its first get() also registers the process lifecycle
                    // observer and so must run on the main thread.
                    it.pushNotificationHandler = pushNotificationHandlerProvider.get()
                }
            }
        },
        // MemberInjectorFactory 27
        SettingFragment::class.java to Provider {
            // Injects the settings fragment with its view-model factory and navigator.
            Factory {
                // Receives the SettingFragment being injected.
                Observer2 {
                    (it as SettingFragment).vmFactory = SingleViewModelFactory(settingsViewModelProvider)
                    // The single ActivityNavigator, the same one the view models navigate through.
                    it.navController = navigatorProvider.get()
                }
            }
        },
        // MembersInjectorFactory 27
        HomeFragment::class.java to Provider { Factory { TaggedHolder(this, 22) } },
        // MembersInjectorFactory 10 and 21
        AddChannelFragment::class.java to Provider { Factory { TaggedHolder(this, 19) } },
        FilterFragment::class.java to Provider { Factory { TaggedHolder(this, 21) } },
        // MemberInjectorFactory 25
        cloud.fenvatia.presentation.auth.ui.sociallogin.SocialLoginFragment::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 25) } },
        // MemberInjectorFactory 2
        cloud.fenvatia.notifyme.auth.login.LoginWithFbMissingInfoFragment::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 22) } },
        // MemberInjectorFactory 24
        TalsaViaFragment::class.java to Provider { Factory { ConsumerAction(this, 25) } },
        // MembersInjectorFactory 6, 11, 18, 22 and 28
        ChangeLanguageActivity::class.java to Provider { Factory { lambdas2.AuthRepository(this, 16) } },
        CitySelectionFragment::class.java to Provider { Factory { lambdas2.AuthRepository(this, 17) } },
        ExploreFragment::class.java to Provider { Factory { lambdas2.AuthRepository(this, 18) } },
        ForgotPasswordFragment::class.java to Provider { Factory { lambdas2.AuthRepository(this, 19) } },
        ImageFullScreenActivity::class.java to Provider { Factory { lambdas2.AuthRepository(this, 20) } },
        // MemberInjectorFactory 10 and 25, ActivityInjectorFactory 2 (PlaceSummaryFragment, kind 22, is missing)
        OtpFragment::class.java to Provider { Factory { auth.AuthRepository(this, 21) } },
        RegisterFragment::class.java to Provider { Factory { auth.AuthRepository(this, 23) } },
        cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity::class.java to Provider { Factory { auth.AuthRepository(this, 24) } },
        // MemberInjectorFactory 16
        PlaceDetailsFragment::class.java to Provider {
            // The place screen's own fragment, over placeDetailViewModelProvider.
            Factory { BookmarkUpdateContinuation(5, false).also { it.viewModelFactory = ViewModelFactory(placeDetailViewModelProvider) } }
        },
        // MemberInjectorFactory 17 and 18: the place's events and topics tabs
        app.placedetails.PlaceDetailsFragment2::class.java to Provider { Factory { auth.AuthRepository(this, 22) } },
        app.placedetails.PlaceDetailsFragment3::class.java to Provider {
            // The topics tab uses the same unscoped provider as the details fragment, so each of
            // them builds its own PlaceDetailViewModel.
            Factory { BookmarkUpdateContinuation(19, false).also { it.viewModelFactory = ViewModelFactory(placeDetailViewModelProvider) } }
        },
        // MemberInjectorFactory 20
        ProfileFragment::class.java to Provider { Factory { io.sentry.e1_2(this, 24) } },
        // MembersInjectorFactory 14: the profile form's view model over the providers above
        EditProfileFragment::class.java to Provider {
            // Each EditProfileFragment injection builds the injector and the whole factory anew.
            Factory {
                // The injector carries the view-model factory in confirmationRequest, as the
                // ImageFragment injector does.
                ResetDeliverySelectionDrawerFragment(1, false).also {
                    // The cast to Ge.a_2<EditProfileViewModel> cannot be checked at run time
                    // because of erasure, so the warning is suppressed. The eleven providers are
                    // positional: context, get profile, update email, update phone, delete image,
                    // upload picture, update profile, phone registration, email registration,
                    // check code, cooldown.
                    @Suppress("UNCHECKED_CAST")
                    it.confirmationRequest = SingleViewModelFactory(
                        EditProfileViewModelFactory(
                            nativeAppProvider, provideTaggedHolderUseCaseProvider, deleteBookmarkUseCaseProvider, feedBookMarkUseCaseProvider,
                            removeAccountUseCaseProvider, resendCodeProvider, resetDeliveryTaggedHolderProvider, resetDeliveryViewModelProvider,
                            provideUserSettingLocalStorageProvider, profileModuleProvider, profileSettingsProvider
                        ) as Ge.a_2<EditProfileViewModel>
                    )
                }
            }
        },
        // ActivityInjectorFactory 1, 4 and 5: the available, unavailable and used vouchers
        app.voucher.list2.VoucherListFragment::class.java to Provider { Factory { ComponentMembersInjector(this, 0) } },
        app.features.vouchers.VoucherListFragment::class.java to Provider { Factory { io.sentry.internal.debugmeta.c_2(this, 26) } },
        UsedVouchersFragment::class.java to Provider { Factory { ComponentMembersInjector(this, 1) } },
        // MemberInjectorFactory 3
        MainNavigationActivity::class.java to Provider { Factory { MainNavigationBuilder().also { it.component = this } } },
    )

    /**
     * Every call returns the one AuthStore held by authStoreProvider.
     */
    fun authStore(): AuthStore = authStoreProvider.get()

    /** Injects [instance] when an injector is bound to its class; tells whether one was. */
    fun maybeInject(instance: Any): Boolean {
        // Looks up the exact runtime class. A subclass of a registered class, or any class not
        // listed, finds nothing and yields false without injecting.
        val factory = injectorFactories[instance.javaClass] ?: return false
        // Each call gets a new Factory from the entry's provider and a new injector for this
        // instance, which then sets the instance's fields.
        factory.get().create(instance).inject(instance)
        // Reached only after inject returns; an exception from an injector propagates instead of
        // returning.
        return true
    }

    /**
     * The strict form of maybeInject, for callers that require an injector.
     */
    fun inject(instance: Any) {
        // require throws IllegalArgumentException whose message names the class, for example for
        // an activity never added to injectorFactories.
        require(maybeInject(instance)) { "No injector factory bound for ${instance.javaClass.name}" }
    }
}
