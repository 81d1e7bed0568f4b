// R8 name of retrofit2.Retrofit.Builder: a = baseUrl, b = build.
package uf

import retrofit2.Retrofit

typealias P_2 = Retrofit.Builder

fun Retrofit.Builder.a(baseUrl: String): Retrofit.Builder = baseUrl(baseUrl)

fun Retrofit.Builder.b(): Retrofit = build()
