/*
 * Converts an HTTP error body into a typed object using the converters on the given Retrofit
 * instance; one overload takes the type as reified, the other as a Class.
 */
package cloud.fenvatia.notifyme.api.error

import logging.Logger
import okhttp3.ResponseBody
import retrofit2.Retrofit

// Helper class responsible for parsing api error from api response body
class ApiErrorParser(
    val retrofit: Retrofit,
) {
    inline fun <reified T : Any> parseError(errorBody: ResponseBody): T? =
        try {
            // A null skip-past factory searches from the first registered converter factory, and
            // both a failed lookup and a failed parse end in the catch and give null.
            retrofit.nextResponseBodyConverter<Any>(
                null,
                T::class.java,
                arrayOf(),
            ).convert(errorBody) as T?
        } catch (e: Exception) {
            Logger.error("cannot parse alert content: $e")
            null
        }

    fun <T> parseError(
        errorBody: ResponseBody,
        clazz: Class<T>,
    ): T? =
        try {
            retrofit.nextResponseBodyConverter<Any>(
                null,
                clazz,
                arrayOf(),
            ).convert(errorBody) as T?

        } catch (e: Exception) {
            Logger.error("cannot parse alert content: $e")
            null
        }
}
