/*
 * Turns settings from EnvRepository into networking objects in two steps.
 * createOkHttpClientBuilder returns an unbuilt OkHttp builder, so the caller builds it before
 * passing the client to provideRetrofit. provideRetrofit picks the base URL from the current
 * Environment and applies the shared converter and adapter setup from getBaseRetrofitBuilder. Mock
 * mode changes the client by adding the mock interceptor and by allowing the
 * ConfiguredInterceptor, while the MOCK environment changes only the base URL.
 */
package app.inject.factory

import android.content.Context
import app.auth2.Authenticator2
import app.auth2.TokenRefreshAuthenticator
import app.environment.EnvRepository
import app.environment.Environment
import app.feed.query2.ValueUtils
import app.network.adapter.CallAdapterFactory
import app.network.converter.BodyConverterFactoryHolder
import app.network.inspector.ConfiguredInterceptor
import app.network.inspector.InterceptorConfig
import app.startup.SignatureChecker
import cloud.fenvatia.network.NetworkKeysProvider
import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client and the Retrofit instance for the current environment.
 */

class NetworkModule(
    val envRepository: EnvRepository
){
    /**
     * Builds a configured OkHttpClient.Builder with interceptors, certificate pinning, and timeouts.
     */
    fun createOkHttpClientBuilder(
        signatureChecker: SignatureChecker,
        loggingInterceptor: HttpLoggingInterceptor,
        maintenanceInterceptor: MaintenanceInterceptor?,
        context: Context,
        authenticator2: Authenticator2? = null,
        tokenAuthenticator: TokenRefreshAuthenticator? = null,
        timeoutInSeconds: Long = 20L
    ): OkHttpClient.Builder {
        val httpClient = OkHttpClient().newBuilder()
        // Added before every other interceptor, so it sees each request first and each response
        // last.
        if (envRepository.isMockEnabled()) httpClient.addInterceptor(config.MockBackend.outsideHosts)
        // Application interceptors run in the order they are added, so logging runs ahead of every
        // interceptor added below it.
        httpClient.addInterceptor(loggingInterceptor)
        // Only connections to the single listed host are pinned, and other hosts get the usual
        // certificate checks. The pin is formed by ValueUtils.concatStrings from the sha256/
        // prefix and NetworkKeysProvider.pin.
        val defaultCertificatePinner: CertificatePinner = CertificatePinner.Builder()
            .add("service.example", ValueUtils.concatStrings("sha256/", NetworkKeysProvider.pin))
            .build()

        httpClient.certificatePinner(defaultCertificatePinner)
        // Connect and read timeouts share timeoutInSeconds, which is 20 unless a value is passed;
        // the write timeout keeps OkHttp's default.
        httpClient.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        httpClient.readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
        // The interceptor is added when hasValidSignature returns true or mock mode is on. Its
        // config starts with no excluded hosts or paths and an empty cache.
        if (signatureChecker.hasValidSignature() || envRepository.isMockEnabled()) {
            httpClient.addInterceptor(
                ConfiguredInterceptor(
                    InterceptorConfig().apply {
                        this.context = context
                        excludedHosts = emptySet()
                        excludedPaths = emptyList()
                        isEnabled = true
                        cache = LinkedHashSet()
                    }
                )
            )
        }
        // OkHttp calls the authenticator only after a 401 response, whereas authenticator2 is
        // added as an interceptor and sees every call.
        tokenAuthenticator?.let { httpClient.authenticator(it) }
        authenticator2?.let { httpClient.addInterceptor(it) }
        // Added last among the interceptors, so it is the first of them to see each response on
        // the way back.
        maintenanceInterceptor?.let { httpClient.addInterceptor(it) }
        val dispatcher = Dispatcher()
        // With maxRequests at 1, calls queued with enqueue run one at a time across all hosts;
        // calls made with execute are not limited by it.
        dispatcher.maxRequests = 1
        httpClient.dispatcher(dispatcher)
        return httpClient
    }

    companion object {
    /**
     * Returns a builder with no base URL. Retrofit's build() fails until baseUrl is set, which
     * provideRetrofit does.
     */
    @JvmStatic
    fun getBaseRetrofitBuilder(gson: Gson, okHttpClient: OkHttpClient): Retrofit.Builder {
        val builder = Retrofit.Builder()

        // Retrofit tries converter factories in the order added, so this factory gets the first
        // chance at each body type before Gson, which accepts any type.
        builder.addConverterFactory(BodyConverterFactoryHolder.getInstance())

        // Add custom call adapter and Gson converter
        builder.addCallAdapterFactory(CallAdapterFactory(0))
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        // Call adapter factories are also tried in order, so CallAdapterFactory(0) is asked before
        // the one built with task = 2.
        builder.addCallAdapterFactory(CallAdapterFactory(task = 2))

        builder.client(okHttpClient)

        return builder
    }
    }

    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // The when is used as a value without an else branch, so it must cover every Environment
        // value; MOCK takes its URL from config.MockBackend rather than a fixed string.
        val baseUrl: String = when (envRepository.getEnvironment()) {
            Environment.DEV -> "https://mobile-api-dev.service.example/"
            Environment.QA -> "https://mobile-api-qa.service.example/"
            Environment.UAT -> "https://mobile-infra-testing.company.example"
            Environment.PROD -> "https://mobile-api.service.example/"
            Environment.MOCK -> config.MockBackend.url
        }
        val retrofitBuilder = getBaseRetrofitBuilder(gson, okHttpClient)
        retrofitBuilder.baseUrl(baseUrl)
        return retrofitBuilder.build()
    }
}
