/*
 * Builds one of three objects, chosen by which constructor ran: an OkHttpClient with
 * authenticators and the maintenance interceptor (index 0), a FeedPresenter (index 1) or a
 * PlaceDetailViewModel (index 2). All three constructors fill the same seven fields, so a field's
 * name matches only its index 0 role. In the other branches the same field carries an unrelated
 * dependency, and get() casts it to whatever that branch needs. Each call pulls fresh values from
 * the sources and builds a new object.
 */
package app.inject.factory

import alerts.AlertErrorMapper
import android.content.Context
import app.AppProvider
import app.auth2.Authenticator2
import app.auth2.TokenRefreshAuthenticator
import app.place3.PlaceApiMapper
import app.feed.click.WebViewUtils as FeedClickHandler
import app.feed.click.LocalizedStrings
import app.feed.click.ServiceFactory
import app.feed.repository.FeedRepository
import app.feed2.PlaceRepositoryImpl
import app.feed.mapper.FeedRepository2
import app.flows.PlaceDetailViewModel
import event.EventNotificationPresenter
import ratelimit.BeaconRateLimiterRepository
import errors.ErrorPresenter
import app.navigation4.ActivityNavigator
import app.navigation.NavigationController
import app.pandemic.location.PandemicLocationRepository
import app.main.SettingsRepository
import app.startup.InstallerInfoProvider
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.features.main.home.ui.FeedPresenter
import notify.remote.FeedApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// The index chosen by the constructor decides which binding get() provides.
public class PresenterFactory : ke.c_2<Any> {

    /**
     * The casts are the only link between a constructor's arguments and a branch. Swapping two
     * arguments of one type in a constructor call still compiles, but it fails here with
     * ClassCastException or yields the wrong dependency.
     */
    public override fun get(): Any {
        when (this.index) {
            0 -> {
                // installerSource is declared as ke.c_2, so it is cast back to AppProvider. The
                // index 0 constructor is the one that stores an AppProvider there.
                val installerInfoProvider: InstallerInfoProvider =
                    (installerSource as AppProvider).get() as InstallerInfoProvider
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val authenticator: Authenticator2 = authenticatorSource.get() as Authenticator2
                val tokenAuthenticator: TokenRefreshAuthenticator =
                    tokenAuthenticatorSource.get() as TokenRefreshAuthenticator
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                // contextSource is declared with the wider ke.c_2 type, so it is cast back to
                // D3.d_2 before the App is read through its nested b fields.
                val app: App = ((contextSource as D3.d_2).b as b6.a_2).b as App
                // provider is typed Any. Only the index 0 constructor puts a NetworkModule in it.
                val module: NetworkModule = provider as NetworkModule
                val httpClientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app,
                        authenticator,
                        tokenAuthenticator)
                // Index 0 returns the built client itself, not a service or a Retrofit instance.
                return httpClientBuilder.build()
            }
            1 -> {
                // The click handler is created new on each call rather than taken from a source.
                val feedClickHandler: FeedClickHandler = FeedClickHandler()
                val localizedStrings: LocalizedStrings = (provider as ServiceFactory).get() as LocalizedStrings
                // For index 1, loggingSource yields the FeedApi, authenticatorSource the
                // NavigationController, installerSource the EventNotificationPresenter,
                // tokenAuthenticatorSource the ErrorPresenter and interceptorSource the
                // FeedRepository2.
                val feedApi: FeedApi = loggingSource.get() as FeedApi
                val navigationController: NavigationController = authenticatorSource.get() as NavigationController
                val eventNotificationPresenter: EventNotificationPresenter =
                    installerSource.get() as EventNotificationPresenter
                val errorPresenter: ErrorPresenter =
                    tokenAuthenticatorSource.get() as ErrorPresenter
                val feedRepository: FeedRepository2 =
                    interceptorSource.get() as FeedRepository2
                // The Context comes from passing the holder's b to the static a on D3.d_2. Index 0
                // instead reads the App directly from the nested fields.
                val context: Context = D3.d_2.a((contextSource as D3.d_2).b as b6.a_2)
                return FeedPresenter(
                    feedClickHandler,
                    localizedStrings,
                    feedApi,
                    navigationController,
                    eventNotificationPresenter,
                    errorPresenter,
                    feedRepository,
                    context)
            }
            else -> {
                // The constructors set index only to 0, 1 or 2, so this branch serves index 2.
                // Here provider yields the PlaceRepositoryImpl, installerSource the
                // FeedRepository, authenticatorSource the FeedRepository2,
                // tokenAuthenticatorSource the SettingsRepository and interceptorSource the
                // LocalizedStrings. contextSource yields the PandemicLocationRepository and
                // loggingSource the BeaconRateLimiterRepository.
                val placeRepository: PlaceRepositoryImpl = (provider as ke.c_2<*>).get() as PlaceRepositoryImpl
                val metricRepository: FeedRepository =
                    installerSource.get() as FeedRepository
                val feedRepository: FeedRepository2 =
                    authenticatorSource.get() as FeedRepository2
                val settingsRepository: SettingsRepository =
                    tokenAuthenticatorSource.get() as SettingsRepository
                val localizedStrings: LocalizedStrings =
                    (interceptorSource as ServiceFactory).get() as LocalizedStrings
                // The mapper is built here with the constant 13 on each call, not injected.
                val placeApiMapper: PlaceApiMapper = PlaceApiMapper(13)
                val locationRepository: PandemicLocationRepository = contextSource.get() as PandemicLocationRepository
                val rateLimiterRepository: BeaconRateLimiterRepository = loggingSource.get() as BeaconRateLimiterRepository
                return PlaceDetailViewModel(
                    placeRepository,
                    metricRepository,
                    feedRepository,
                    settingsRepository,
                    localizedStrings,
                    placeApiMapper,
                    locationRepository,
                    rateLimiterRepository)
            }
        }
    }

    /**
     * Set only by the constructor that ran, to 0, 1 or 2.
     */
    public val index: Int

    /**
     * Holds a NetworkModule, a ServiceFactory or a ke.c_2, depending on the constructor. Each
     * branch casts it back to its own type.
     */
    public val provider: Any

    public val loggingSource: Ge.a_2<*>

    public val authenticatorSource: Ge.a_2<*>

    public val installerSource: ke.c_2<*>

    public val tokenAuthenticatorSource: Ge.a_2<*>

    public val interceptorSource: Ge.a_2<*>

    public val contextSource: ke.c_2<*>

    /**
     * Index 0 constructor. Its maintenanceInterceptorSource is stored in interceptorSource.
     */
    public constructor(
        module: NetworkModule,
        installerSource: AppProvider,
        loggingInterceptorSource: Ge.a_2<*>,
        authenticatorSource: Ge.a_2<*>,
        tokenAuthenticatorSource: Ge.a_2<*>,
        maintenanceInterceptorSource: Ge.a_2<*>,
        contextSource: D3.d_2) {
        this.index = 0
        this.provider = module
        this.installerSource = installerSource
        this.loggingSource = loggingInterceptorSource
        this.authenticatorSource = authenticatorSource
        this.tokenAuthenticatorSource = tokenAuthenticatorSource
        this.interceptorSource = maintenanceInterceptorSource
        this.contextSource = contextSource
    }

    /**
     * Index 1 constructor. Each argument lands in a field named for an index 0 role; the mapping
     * that get() relies on is listed at the start of the index 1 branch.
     */
    public constructor(
        provider: ServiceFactory,
        feedApiSource: Ge.a_2<*>,
        navigationControllerSource: Ge.a_2<*>,
        feedRepositoryProvider: ke.c_2<*>,
        pandemicLocationProvider: Ge.a_2<*>,
        placeRepositoryProvider: Ge.a_2<*>,
        contextSource: D3.d_2) {
        this.index = 1
        this.provider = provider
        this.loggingSource = feedApiSource
        this.authenticatorSource = navigationControllerSource
        this.installerSource = feedRepositoryProvider
        this.tokenAuthenticatorSource = pandemicLocationProvider
        this.interceptorSource = placeRepositoryProvider
        this.contextSource = contextSource
    }

    /**
     * Index 2 constructor. The ServiceFactory for localized strings goes into interceptorSource,
     * and the activity navigator source into loggingSource.
     */
    public constructor(
        provider: ke.c_2<*>,
        placeDetailsRepositoryProvider: ke.c_2<*>,
        placeRepositoryProvider: Ge.a_2<*>,
        settingsRepositoryProvider: Ge.a_2<*>,
        localizedStringsFactory: ServiceFactory,
        sourceProvider: ke.c_2<*>,
        activityNavigatorSource: Ge.a_2<*>) {
        this.index = 2
        this.provider = provider
        this.installerSource = placeDetailsRepositoryProvider
        this.authenticatorSource = placeRepositoryProvider
        this.tokenAuthenticatorSource = settingsRepositoryProvider
        this.interceptorSource = localizedStringsFactory
        this.contextSource = sourceProvider
        this.loggingSource = activityNavigatorSource
    }
}
