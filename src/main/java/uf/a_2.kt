// R8 name of retrofit2.BuiltInConverters' converters (package-private there), merged: d = RequestBodyConverter,
// c = BufferingResponseBodyConverter, e = StreamingResponseBodyConverter, j = VoidResponseBodyConverter,
// f = UnitResponseBodyConverter.
package uf

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Converter

/**
 * One class serves all five converters, with kind choosing the behaviour.
 */
class a_2 private constructor(private val kind: Int) : Converter<Any, Any?> {
    override fun convert(value: Any): Any? = when (kind) {
        // Kinds 0 and 2 return the value untouched.
        0, 2 -> value
        // Kind 1 reads the whole body into memory and closes the original, returning a buffered
        // body with the same content type and length.
        1 -> (value as ResponseBody).use { body ->
            Buffer().also { body.source().readAll(it) }.asResponseBody(body.contentType(), body.contentLength())
        }
        // Kind 3 closes the body and yields null; any other kind closes it and yields the Unit
        // that close returns.
        3 -> (value as ResponseBody).close().let { null }
        else -> (value as ResponseBody).close()
    }

    companion object {
        @JvmField val d: Converter<RequestBody, RequestBody> = converter(0)
        @JvmField val c: Converter<ResponseBody, ResponseBody> = converter(1)
        @JvmField val e: Converter<ResponseBody, ResponseBody> = converter(2)
        @JvmField val j: Converter<ResponseBody, Void?> = converter(3)
        @JvmField val f: Converter<ResponseBody, Unit> = converter(4)

        @Suppress("UNCHECKED_CAST")
        private fun <F, T> converter(kind: Int) = a_2(kind) as Converter<F, T>
    }
}
