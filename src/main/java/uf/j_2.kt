// R8 name of retrofit2.Converter.Factory: a = requestBodyConverter, b = responseBodyConverter (R8 dropped the
// arguments that no factory of the app reads).
package uf

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

abstract class j_2 : Converter.Factory() {
    open fun a(type: Type): Converter<*, RequestBody>? = null

    open fun b(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? = null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = a(type)

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        b(type, annotations, retrofit)
}
