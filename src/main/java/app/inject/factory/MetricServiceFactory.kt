/*
 * Provides either a MetricService or a Retrofit instance from a Gson and an OkHttpClient pulled
 * from its two sources on each get() call. Index 0 builds the service against getMetricServerUrl
 * for the environment current at that moment. Every other index returns module.provideRetrofit
 * built from the same two inputs.
 */
package app.inject.factory

import app.urls.getMetricServerUrl
import com.google.gson.Gson
import app.metric.MetricService
import okhttp3.OkHttpClient
import uf.b

// The index chosen by the constructor decides which binding get() provides.
public class MetricServiceFactory : ke.c_2<Any> {

    public override fun get(): Any {
        when (this.index) {
            0 -> {
                val gson: Gson = gsonSource.get() as Gson
                val client: OkHttpClient = clientSource.get() as OkHttpClient
                // Gson, the client and the environment's metric URL go to t on
                // android.support.v4.media.session.a_2, and b is called on its result with the
                // MetricService class.
                val service: MetricService =
                    android.support.v4.media.session.a_2.t(
                        gson,
                        client,
                        getMetricServerUrl(module.envRepository.getEnvironment()))
                        .b(MetricService::class.java)
                W4.l.h(service)
                return service
            }
            else -> {
                // Any index other than 0, negative ones included, ends here.
                val gson: Gson = gsonSource.get() as Gson
                val client: OkHttpClient = clientSource.get() as OkHttpClient
                return module.provideRetrofit(gson, client)
            }
        }
    }

    public val clientSource: Ge.a_2<*>

    public val gsonSource: Ge.a_2<*>

    public val index: Int

    public val module: NetworkModule

    public constructor(
        module: NetworkModule,
        gsonSource: Ge.a_2<*>,
        clientSource: Ge.a_2<*>,
        index: Int) {
        this.index = index
        this.module = module
        this.gsonSource = gsonSource
        this.clientSource = clientSource
    }
}
