// R8-merged retrofit2 CallAdapter.Factory: task 0 = the app's NetworkResponse adapter (suspend functions
// returning NetworkResponse<S, E>), task 2 = adapter-rxjava2's RxJava2CallAdapterFactory.create().
package app.network.adapter

import cloud.fenvatia.network.NetworkResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Any nonzero task, not only 2, hands every return type to the RxJava2 factory.
 */
class CallAdapterFactory(val task: Int) : CallAdapter.Factory() {
    /**
     * lazy, so the RxJava factory is created only on the first get with a nonzero task.
     */
    private val rxJava by lazy { RxJava2CallAdapterFactory.create() }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (task != 0) return rxJava.get(returnType, annotations, retrofit)
        // Returning null lets Retrofit try its next factory. Only Call<NetworkResponse<S, E>>
        // matches; Retrofit presents a suspend function's return type in this form.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        // For Call<NetworkResponse<User, ApiErr>>, successType is User and this converter parses
        // ApiErr. It is looked up here, so a missing converter for E fails when the adapter is
        // created, not on the first error.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, getParameterUpperBound(1, responseType), annotations)
        return object : CallAdapter<Any, Call<NetworkResponse<Any?, Any>>> {
            // Retrofit parses a 2xx body as S itself; only the error body goes through
            // errorConverter.
            override fun responseType(): Type = successType

            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any?, Any>> = NetworkResponseCall(call, successType, errorConverter)
        }
    }
}

/** Turns the outcome of [delegate] into a NetworkResponse, so that the callers never see an exception. */
private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>,
) : Call<NetworkResponse<Any?, Any>> {
    /**
     * A 2xx with a body gives Success(body). An empty 2xx gives Success(Unit) when S is Unit,
     * otherwise Success(null). A non-2xx whose error body converts gives ApiError(error, code). An
     * absent body, a zero-length body or a converter that throws gives UnknownError(null). A
     * length of -1 (unknown) still tries the conversion.
     */
    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any?, Any> {
        if (response.isSuccessful) return NetworkResponse.Success(response.body() ?: if (successType == Unit::class.java) Unit else null)
        val error = response.errorBody()?.takeIf { it.contentLength() != 0L }?.let { runCatching { errorConverter.convert(it) }.getOrNull() }
        return if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
    }

    /**
     * IOException covers connection failures and timeouts; anything else becomes UnknownError
     * carrying the throwable.
     */
    private fun toNetworkResponse(t: Throwable): NetworkResponse<Any?, Any> =
        if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)

    /**
     * Both paths call onResponse with a successful Response, so the caller's onFailure is never
     * invoked.
     */
    override fun enqueue(callback: Callback<NetworkResponse<Any?, Any>>) = delegate.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(t)))
    })

    /**
     * runCatching also catches exceptions thrown while mapping the response, turning them into
     * NetworkError or UnknownError.
     */
    override fun execute(): Response<NetworkResponse<Any?, Any>> =
        Response.success(runCatching { toNetworkResponse(delegate.execute()) }.getOrElse { toNetworkResponse(it) })

    /**
     * The clone wraps a clone of the delegate, so a retried call keeps the same mapping.
     */
    override fun clone(): Call<NetworkResponse<Any?, Any>> = NetworkResponseCall(delegate.clone(), successType, errorConverter)
    override fun isExecuted() = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled() = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
