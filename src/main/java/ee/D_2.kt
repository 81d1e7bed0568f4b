// com.squareup.moshi.Moshi, built from the R8-form builder Bd.d_2: a(type) is Moshi.adapter(type).
package ee

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class D_2(builder: Bd.d_2) {
    private val moshi: Moshi = Moshi.Builder().apply { builder.b.forEach { add(it as JsonAdapter.Factory) } }.build()

    fun <T> a(type: Class<T>): l<T> = moshi.adapter(type)
}
