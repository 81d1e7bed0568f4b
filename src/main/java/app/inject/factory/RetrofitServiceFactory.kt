/*
 * Creates one of three Retrofit services, picked by the index given at construction: AuthApi,
 * AccountApi or FileDownloadApi. All branches pull the same three dependencies plus the App and
 * build an OkHttp client through NetworkModule without any authenticator. Each then creates its
 * service from module.provideRetrofit. The file download branch differs only in asking for a 120
 * second timeout. Each get() builds a new client and Retrofit instance.
 */
package app.inject.factory

import app.AppProvider
import app.startup.InstallerInfoProvider
import notify.remote.AccountApi
import auth.api.LoginApi as AuthApi
import cloud.fenvatia.notifyme.App
import com.google.gson.Gson
import notify.remote.FileDownloadApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

// The index chosen by the constructor decides which Retrofit service get() creates.
public class RetrofitServiceFactory : ke.c_2<Any> {

    /**
     * The three branches repeat the same setup, so a change to how the client is built has to be
     * made in each of them.
     */
    public override fun get(): Any {
        when (this.index) {
            0 -> {
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                // Only four arguments are passed. Unlike in ApiClientFactory, neither
                // Authenticator2 nor TokenRefreshAuthenticator is handed over here.
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app)
                // create() is called with the AuthApi interface on the instance that
                // provideRetrofit returns for this client.
                val service: AuthApi = module.provideRetrofit(gson, clientBuilder.build()).create(AuthApi::class.java)
                W4.l.h(service)
                return service
            }
            1 -> {
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app)
                val service: AccountApi =
                    module.provideRetrofit(gson, clientBuilder.build()).create(AccountApi::class.java)
                W4.l.h(service)
                return service
            }
            else -> {
                // Every index other than 0 and 1, negative values included, lands here and yields
                // a FileDownloadApi.
                val installerInfoProvider: InstallerInfoProvider = installerSource.get() as InstallerInfoProvider
                val gson: Gson = gsonSource.get() as Gson
                val loggingInterceptor: HttpLoggingInterceptor = loggingSource.get() as HttpLoggingInterceptor
                val maintenanceInterceptor: MaintenanceInterceptor =
                    interceptorSource.get() as MaintenanceInterceptor
                val app: App = (this.contextHolder.b as b6.a_2).b as App
                // The 120 second timeout applies to this branch only. The other two get whatever
                // createOkHttpClientBuilder applies when the argument is omitted.
                val clientBuilder: OkHttpClient.Builder =
                    module.createOkHttpClientBuilder(
                        installerInfoProvider,
                        loggingInterceptor,
                        maintenanceInterceptor,
                        app,
                        timeoutInSeconds = 120L)
                val service: FileDownloadApi =
                    module.provideRetrofit(gson, clientBuilder.build()).create(FileDownloadApi::class.java)
                W4.l.h(service)
                return service
            }
        }
    }

    public val contextHolder: D3.d_2

    public val index: Int

    public val installerSource: AppProvider

    public val gsonSource: Ge.a_2<*>

    public val interceptorSource: Ge.a_2<*>

    public val loggingSource: Ge.a_2<*>

    public val module: NetworkModule

    /**
     * index is stored unchecked, so any value outside 0 and 1 selects the FileDownloadApi branch.
     */
    public constructor(
        module: NetworkModule,
        source: AppProvider,
        gsonSource: Ge.a_2<*>,
        loggingInterceptorSource: Ge.a_2<*>,
        maintenanceInterceptorSource: Ge.a_2<*>,
        contextHolder: D3.d_2,
        index: Int) {
        this.index = index
        this.module = module
        this.installerSource = source
        this.gsonSource = gsonSource
        this.loggingSource = loggingInterceptorSource
        this.interceptorSource = maintenanceInterceptorSource
        this.contextHolder = contextHolder
    }
}
