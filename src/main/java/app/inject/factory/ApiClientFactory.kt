/*
 * Builds one of three network bindings, chosen by the index fixed at construction: a BeaconApi
 * service, a ChannelSubscriptionApi service, or a bare Retrofit builder. Every branch reads the
 * same six dependencies and the App on each get() call. It then asks NetworkModule for an OkHttp
 * builder that receives both authenticators and the maintenance interceptor, and feeds the built
 * client with Gson into NetworkModule.getBaseRetrofitBuilder. The two service branches then pick a
 * base URL from the current Environment and create their API from that builder. get() stores
 * nothing between calls, so every call repeats the whole build.
 */
package app.inject.factory

import uf.a
import uf.b
import app.AppProvider
import app.auth2.Authenticator2
import app.auth2.TokenRefreshAuthenticator
import app.config.Environment
import app.startup.InstallerInfoProvider
import cloud.fenvatia.notifyme.App
import com.google.gson.Gson
import notify.remote.BeaconApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import subscription.channel.api.ChannelSubscriptionApi

// The index chosen by the constructor decides which authenticated client get() provides.
public class ApiClientFactory : ke.c_2<Any> {

    /**
     * Indexes 0 and 1 return a created service. Any other index, negative ones included, returns
     * the Retrofit builder itself, with no base URL applied and no service created.
     */
    public override fun get(): Any {
        when (this.index) {
            0 -> {
                // Each source is cast to the type this branch expects. A source wired to something
                // else fails here with ClassCastException, not later inside the client setup.
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val authenticator: Authenticator2 = authenticatorSource.get() as Authenticator2
                val tokenAuthenticator: TokenRefreshAuthenticator =
                    tokenAuthenticatorSource.get() as TokenRefreshAuthenticator
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                // The App is reached through two nested b fields, each cast in turn. It is one of
                // the inputs createOkHttpClientBuilder takes.
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                // The environment is read on every get(), so a changed environment affects only
                // services built afterwards. A service already returned keeps the URL it was built
                // with.
                val environment: Environment = module.envRepository.getEnvironment()
                // As an expression, this when must cover every Environment value, so adding one to
                // Environment stops compilation until it gets a URL here. MOCK is the only case
                // whose URL is not fixed in this file.
                val baseUrl: String = when (environment) {
                    Environment.DEV -> "https://beacon-api-dev.service.example/"
                    Environment.QA -> "https://beacon-api-qa.service.example/"
                    Environment.UAT -> "https://beacon-api-uat.service.example/"
                    Environment.PROD -> "https://beacon-api.service.example/"
                    Environment.MOCK -> config.MockBackend.url
                }
                // Both authenticators are passed here. The clients built in RepositoryFactory and
                // RetrofitServiceFactory leave them out.
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app,
                        authenticator,
                        tokenAuthenticator)
                // getBaseRetrofitBuilder is called on NetworkModule itself, not on the module
                // instance, and receives the already built client.
                val retrofitBuilder: uf.P_2 = NetworkModule.getBaseRetrofitBuilder(gson, clientBuilder.build())
                // The chosen URL goes to the builder's a() before b() is called. The b() of that
                // result then creates the BeaconApi.
                retrofitBuilder.a(baseUrl)
                val service: BeaconApi = retrofitBuilder.b().b(BeaconApi::class.java)
                W4.l.h(service)
                return service
            }
            // This branch repeats index 0 step for step and differs only in its URL table and in
            // the interface it creates.
            1 -> {
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val authenticator: Authenticator2 = authenticatorSource.get() as Authenticator2
                val tokenAuthenticator: TokenRefreshAuthenticator =
                    tokenAuthenticatorSource.get() as TokenRefreshAuthenticator
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                val environment: Environment = module.envRepository.getEnvironment()
                // UAT uses the dev endpoint.
                val baseUrl: String = when (environment) {
                    Environment.DEV, Environment.UAT -> "https://open-api-dev.service.example/mobile/v1/"
                    Environment.QA -> "https://open-api-qa.service.example/mobile/v1/"
                    Environment.PROD -> "https://open-api.service.example/mobile/v1/"
                    Environment.MOCK -> config.MockBackend.url
                }
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app,
                        authenticator,
                        tokenAuthenticator)
                val retrofitBuilder: uf.P_2 = NetworkModule.getBaseRetrofitBuilder(gson, clientBuilder.build())
                retrofitBuilder.a(baseUrl)
                val service: ChannelSubscriptionApi = retrofitBuilder.b().b(ChannelSubscriptionApi::class.java)
                W4.l.h(service)
                return service
            }
            else -> {
                // Nothing environment-dependent is read here. Whoever receives this builder has to
                // apply a base URL before creating a service from it.
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val authenticator: Authenticator2 = authenticatorSource.get() as Authenticator2
                val tokenAuthenticator: TokenRefreshAuthenticator =
                    tokenAuthenticatorSource.get() as TokenRefreshAuthenticator
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app,
                        authenticator,
                        tokenAuthenticator)
                return NetworkModule.getBaseRetrofitBuilder(gson, clientBuilder.build())
            }
        }
    }

    /**
     * Holds the App, which every branch reads through two nested b fields.
     */
    public val contextHolder: D3.d_2

    /**
     * Taken from the constructor as is, with no range check. 0 selects BeaconApi, 1 selects
     * ChannelSubscriptionApi, and anything else selects the bare builder.
     */
    public val index: Int

    public val installerSource: AppProvider

    public val gsonSource: Ge.a_2<*>

    public val interceptorSource: Ge.a_2<*>

    public val loggingSource: Ge.a_2<*>

    /**
     * Supplies the OkHttp builder and the environment repository.
     */
    public val module: NetworkModule

    public val authenticatorSource: Ge.a_2<*>

    public val tokenAuthenticatorSource: Ge.a_2<*>

    /**
     * The constructor's parameter order differs from the field order. For example, the seventh
     * argument, the maintenance interceptor source, is stored in interceptorSource. No argument is
     * checked.
     */
    public constructor(
        module: NetworkModule,
        source: AppProvider,
        gsonSource: Ge.a_2<*>,
        loggingInterceptorSource: Ge.a_2<*>,
        authenticatorSource: Ge.a_2<*>,
        tokenAuthenticatorSource: Ge.a_2<*>,
        maintenanceInterceptorSource: Ge.a_2<*>,
        contextHolder: D3.d_2,
        index: Int) {
        this.index = index
        this.module = module
        this.installerSource = source
        this.gsonSource = gsonSource
        this.loggingSource = loggingInterceptorSource
        this.authenticatorSource = authenticatorSource
        this.tokenAuthenticatorSource = tokenAuthenticatorSource
        this.interceptorSource = maintenanceInterceptorSource
        this.contextHolder = contextHolder
    }
}
