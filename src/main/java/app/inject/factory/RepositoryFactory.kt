/*
 * Builds either an Authenticator2 (index 0) or a SettingsViewModel (index 1), chosen by which
 * constructor ran. For index 0 it assembles its own OkHttp client without authenticators and wraps
 * a Retrofit from it in the two error parsers. It then passes the result to Authenticator2
 * together with a token use case and a logout callback. For index 1 the same fields hold unrelated
 * providers, and get() casts each to the type the view model needs. Both branches read the App
 * through contextHolder.
 */
package app.inject.factory

import app.AppProvider
import app.actions.ActionDispatcher
import googlecredential.Analytics
import app.auth.AuthStore
import app.auth2.Authenticator2
import app.auth2.GetTokenUseCase
import app.auth2.LogoutRepository
import app.common.IndexedCallback
import app.featureflag.FeatureFlagManager
import app.feed.click.LocalizedStrings
import app.feed.click.ServiceFactory
import app.functions.SettingResourceHolder
import app.functions.SettingsViewModel
import app.navigation.NavigationController
import app.inject.Factory as HolderProvider
import app.profile.ProfileRepository
import app.inject.Factory as SourceProvider
import app.startup.InstallerInfoProvider
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.api.error.ApiErrorParser
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import com.google.gson.Gson
import garrevio.GarreVioInteractor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// The index chosen by the constructor decides which binding get() provides.
public class RepositoryFactory : ke.c_2<Any> {

    /**
     * Every dependency is cast to a fixed type. A constructor argument wired to the wrong source
     * compiles but throws ClassCastException here.
     */
    public override fun get(): Any {
        when (this.index) {
            0 -> {
                // source is declared as ke.c_2, so it is cast back to the AppProvider that the
                // index 0 constructor stored.
                val installerInfoProvider: InstallerInfoProvider =
                    (source as AppProvider).get() as InstallerInfoProvider
                val getToken: GetTokenUseCase = getTokenSource.get() as GetTokenUseCase
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val logoutRepository: LogoutRepository = logoutSource.get() as LogoutRepository
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val navigationController: NavigationController = navigationSource.get() as NavigationController
                val gson: Gson = gsonSource.get() as Gson
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                val module: NetworkModule = provider as NetworkModule
                // Only four arguments are passed. Unlike in ApiClientFactory, no Authenticator2 or
                // TokenRefreshAuthenticator reaches this client, and the Authenticator2 it feeds
                // is only created below.
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app)
                val retrofit: uf.Q_2 = module.provideRetrofit(gson, clientBuilder.build())
                // ApiErrorParser reads errors through the retrofit built here, and AppErrorParser
                // wraps it.
                val errorParser: AppErrorParser = AppErrorParser(ApiErrorParser(retrofit))
                // Each call yields a new Authenticator2 with its own client, parser and callback.
                return Authenticator2(
                    getToken,
                    errorParser,
                    IndexedCallback(26, logoutRepository, navigationController))
            }
            else -> {
                // The constructors set index only to 0 or 1, so this branch serves index 1.
                // provider gives the SettingResourceHolder, source the GarreVioInteractor,
                // interceptorSource the LocalizedStrings and navigationSource the AuthStore.
                // gsonSource gives the ProfileRepository, getTokenSource the LogoutRepository,
                // loggingSource the FeatureFlagManager and logoutSource the Analytics.
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                val settingResourceHolder: SettingResourceHolder =
                    (provider as ServiceFactory).get() as SettingResourceHolder
                val garreVioInteractor: GarreVioInteractor =
                    (source as SourceProvider).get() as GarreVioInteractor
                // A new ActionDispatcher is created for each view model, not shared.
                val actionDispatcher: ActionDispatcher = ActionDispatcher()
                val localizedStrings: LocalizedStrings = (interceptorSource as ServiceFactory).get() as LocalizedStrings
                val authStore: AuthStore = (navigationSource as AppProvider).get() as AuthStore
                val profileRepository: ProfileRepository = (gsonSource as HolderProvider).get() as ProfileRepository
                val logoutRepository: LogoutRepository = getTokenSource.get() as LogoutRepository
                val featureFlagManager: FeatureFlagManager = loggingSource.get() as FeatureFlagManager
                val analytics: Analytics = logoutSource.get() as Analytics
                return SettingsViewModel(
                    app,
                    settingResourceHolder,
                    garreVioInteractor,
                    actionDispatcher,
                    localizedStrings,
                    authStore,
                    profileRepository,
                    logoutRepository,
                    featureFlagManager,
                    analytics)
            }
        }
    }

    /**
     * 0 or 1, depending on which constructor ran.
     */
    public val index: Int

    public val contextHolder: D3.d_2

    /**
     * Holds a NetworkModule for index 0 and a ServiceFactory for index 1.
     */
    public val provider: Any

    public val source: ke.c_2<*>

    public val interceptorSource: Ge.a_2<*>

    public val navigationSource: Ge.a_2<*>

    public val gsonSource: Ge.a_2<*>

    public val getTokenSource: Ge.a_2<*>

    public val loggingSource: Ge.a_2<*>

    public val logoutSource: Ge.a_2<*>

    public constructor(
        provider: NetworkModule,
        source: AppProvider,
        getTokenSource: Ge.a_2<*>,
        loggingInterceptorSource: Ge.a_2<*>,
        logoutRepositorySource: Ge.a_2<*>,
        maintenanceInterceptorSource: Ge.a_2<*>,
        navigationControllerSource: Ge.a_2<*>,
        gsonSource: Ge.a_2<*>,
        contextHolder: D3.d_2) {
        this.index = 0
        this.provider = provider
        this.source = source
        this.getTokenSource = getTokenSource
        this.loggingSource = loggingInterceptorSource
        this.logoutSource = logoutRepositorySource
        this.interceptorSource = maintenanceInterceptorSource
        this.navigationSource = navigationControllerSource
        this.gsonSource = gsonSource
        this.contextHolder = contextHolder
    }

    /**
     * Index 1 constructor. The fields it fills keep names that describe only their index 0 roles.
     */
    public constructor(
        contextHolder: D3.d_2,
        provider: ServiceFactory,
        source: SourceProvider,
        localizedStringsFactory: ServiceFactory,
        authStoreProvider: AppProvider,
        profileProvider: HolderProvider,
        logoutRepositorySource: Ge.a_2<*>,
        featureFlagSource: Ge.a_2<*>,
        analyticsSource: Ge.a_2<*>) {
        this.index = 1
        this.contextHolder = contextHolder
        this.provider = provider
        this.source = source
        this.interceptorSource = localizedStringsFactory
        this.navigationSource = authStoreProvider
        this.gsonSource = profileProvider
        this.getTokenSource = logoutRepositorySource
        this.loggingSource = featureFlagSource
        this.logoutSource = analyticsSource
    }
}
