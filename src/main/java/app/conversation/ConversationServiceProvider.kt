/*
 * Supplies the NotificationChatApi client in one of two ways, fixed by which constructor ran. The
 * constructor that takes a NetworkModule sets providerKind 1, and get then builds the client
 * directly. It reads the context, Gson, logging interceptor, maintenance interceptor and auth
 * store from their providers, takes the base URL from the app component's environment, and builds
 * the service over an OkHttp client. The other constructor sets providerKind 0, and get passes all
 * six providers to ConversationService instead.
 */
package app.conversation

import android.content.Context

import app.messages.api.NotificationChatApi

import auth.AuthStore

import calladapter.CallAdapterFactory

import cloud.fenvatia.notifyme.App

import com.google.gson.Gson

import converters.BodyConverters

import factory.InstanceFactory

import gsonconverter.JsonConverterFactory

import http.ApiClientBuilder

import inject.InstanceProvider

import java.util.concurrent.TimeUnit

import app.inject.factory.MaintenanceInterceptor

import network.AuthInterceptor
import network.NetworkModule
import network.NetworkModuleProvider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import urls.Urls

import util.Utils

class ConversationServiceProvider : InstanceFactory {
    private val providerKind: Int
    private val contextProvider: InstanceProvider
    private val gsonProvider: InstanceProvider
    private val loggingProvider: InstanceProvider
    private val maintenanceProvider: InstanceProvider
    private val authStoreProvider: InstanceProvider
    /**
     * Holds a NetworkModule for kind 1 and an InstanceProvider for kind 0; only kind 0 casts it
     * back, inside get.
     */
    private val moduleProvider: Any

    constructor(
        module: NetworkModule,
        contextProvider: InstanceProvider,
        gsonProvider: InstanceProvider,
        loggingProvider: InstanceProvider,
        maintenanceProvider: InstanceProvider,
        authStoreProvider: InstanceProvider
    ) {
        providerKind = 1
        moduleProvider = module
        this.contextProvider = contextProvider
        this.gsonProvider = gsonProvider
        this.loggingProvider = loggingProvider
        this.maintenanceProvider = maintenanceProvider
        this.authStoreProvider = authStoreProvider
    }

    constructor(
        contextProvider: InstanceProvider,
        gsonProvider: InstanceProvider,
        loggingProvider: InstanceProvider,
        maintenanceProvider: InstanceProvider,
        authStoreProvider: InstanceProvider,
        moduleProvider: InstanceProvider
    ) {
        providerKind = 0
        this.contextProvider = contextProvider
        this.gsonProvider = gsonProvider
        this.loggingProvider = loggingProvider
        this.maintenanceProvider = maintenanceProvider
        this.authStoreProvider = authStoreProvider
        this.moduleProvider = moduleProvider
    }

    /**
     * Each call builds a new instance; nothing here caches the result.
     */
    override fun get(): Any = when (providerKind) {
        0 -> ConversationService(
            contextProvider, gsonProvider, loggingProvider,
            maintenanceProvider, authStoreProvider, moduleProvider as InstanceProvider
        )
        else -> {
            // Create network client directly
            val context = (contextProvider as NetworkModuleProvider).get() as Context
            val gson = (gsonProvider as NetworkModuleProvider).get() as Gson
            val loggingInterceptor = (loggingProvider as NetworkModuleProvider).get() as HttpLoggingInterceptor
            val maintenanceInterceptor = maintenanceProvider.get() as MaintenanceInterceptor
            val authStore: AuthStore = (authStoreProvider as NetworkModuleProvider).component.authStore()

            // The application context must be App, because the base URL depends on the environment
            // that its component reports.
            val app = context.applicationContext as App
            val baseUrl = Urls.baseUrl(app.component().environment())

            val retrofit = ApiClientBuilder()
            retrofit.baseUrl(baseUrl)
            val converterFactories = retrofit.converterFactories
            converterFactories.add(BodyConverters.instance)
            converterFactories.add(JsonConverterFactory(gson))
            retrofit.callAdapterFactories.add(CallAdapterFactory(2))

            val okClient = OkHttpClient().newBuilder()
            okClient.a(loggingInterceptor)
            okClient.a(AuthInterceptor(authStore))
            val unit = TimeUnit.SECONDS
            okClient.b(20L, unit)
            okClient.c(20L, unit)

            // The maintenance interceptor is added last, after the logging and auth interceptors.
            if (maintenanceInterceptor != null) {
                okClient.a(maintenanceInterceptor)
            }

            retrofit.client = OkHttpClient(okClient)
            val service = retrofit.build().create(NotificationChatApi::class.java) as NotificationChatApi
            // The built service is checked against null before it is returned.
            Utils.checkNotNullFromProvides(service)
            service
        }
    }
}
