/*
 * Builds a metric API client on demand. Kind 0 yields a MetricApi through createMetricApi, and any
 * other kind yields a MetricCoroutineApi, both built from the same Gson, OkHttpClient and
 * environment-based base URL. get returns Any, so callers cast to the interface matching the kind
 * they passed.
 */
package metric.remote

import app.auth2.AppUtils
import com.google.gson.Gson
import ke.c_2
import android.support.v4.media.session.a_2
import config.ServerUrls
import okhttp3.OkHttpClient
import pandemic.EnvRepositoryHolder

class MetricApiProvider(
    val envConfig: EnvRepositoryHolder,
    val gsonProvider: Ge.a_2<Gson>,
    val okHttpClientProvider: Ge.a_2<OkHttpClient>,
    val kind: Int
) : c_2<Any> {

    /**
     * Gson, OkHttpClient and the base URL are all obtained on each get call, so an environment
     * change seen through envConfig is picked up by the next get.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> createMetricApi(
                envConfig,
                gsonProvider.get(),
                okHttpClientProvider.get()
            )

            else -> {
                val gson = gsonProvider.get()
                val okHttpClient = okHttpClientProvider.get()
                val baseUrl = ServerUrls.getMetricServerUrl(
                    envConfig.envRepository.getEnvironment()
                )
                val retrofit = a_2.t(gson, okHttpClient, baseUrl)
                val api = retrofit.create(MetricCoroutineApi::class.java)
                AppUtils.checkProvidesNotNull(api)
                api
            }
        }
    }

    companion object {
        @JvmStatic
        fun createMetricApi(
            envConfig: EnvRepositoryHolder,
            gson: Gson,
            okHttpClient: OkHttpClient
        ): MetricApi {
            val baseUrl = ServerUrls.getMetricServerUrl(
                envConfig.envRepository.getEnvironment()
            )
            val retrofit = a_2.t(gson, okHttpClient, baseUrl)
            val api = retrofit.create(MetricApi::class.java)
            AppUtils.checkProvidesNotNull(api)
            return api
        }
    }
}
