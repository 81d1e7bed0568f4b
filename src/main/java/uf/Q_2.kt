// R8 name of retrofit2.Retrofit: b = create, c = nextResponseBodyConverter.
package uf

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

typealias Q_2 = Retrofit

/**
 * Returns an implementation of the annotated service interface.
 */
fun <T> Retrofit.b(service: Class<T>): T = create(service)

/**
 * Looks up the response converter registered after skipPast that handles type.
 */
fun <T> Retrofit.c(skipPast: Converter.Factory?, type: Type, annotations: Array<Annotation>): Converter<ResponseBody, T> =
    nextResponseBodyConverter(skipPast, type, annotations)
