// R8 name of retrofit2.Call: clone_2 = clone, b = execute.
package uf

import retrofit2.Call
import retrofit2.Response

typealias w_2 = Call<*>

fun Call<*>.clone_2(): Call<*> = clone()

fun Call<*>.b(): Response<*> = execute()
