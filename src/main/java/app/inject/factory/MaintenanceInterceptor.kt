/*
 * Passes every response through unchanged. When the server answers HTTP 503, it first hands the
 * injected handler an AppExceptionError with the reason Maintenance Mode, on the thread that runs
 * the OkHttp call.
 */
package app.inject.factory

import cloud.fenvatia.network.NetworkResponseError
import cloud.fenvatia.notifyme.api.model.AppExceptionError
import okhttp3.Interceptor
import okhttp3.Response

class MaintenanceInterceptor(
private val maintenanceHandler: (AppExceptionError) -> Unit) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code == 503) {
            val maintenanceError = AppExceptionError(
                NetworkResponseError(reason = "Maintenance Mode")
            )
            maintenanceHandler.invoke(maintenanceError)
        }

        return response
    }
}
