/*
 * Converts a ResponseBody in one of two modes fixed by the constructor. Kind 0 gets its delegate
 * from apiClient.c and returns null for an empty body. Kind 1 wraps a supplied delegate's result
 * in Optional.
 */
package app.network.converter

import java.lang.reflect.Type
import java.util.Optional

import okhttp3.ResponseBody

import uf.Q_2
import uf.c
import uf.k_2

class BodyConverter : k_2<ResponseBody, Any?> {
    val delegate: k_2<ResponseBody, Any?>
    val kind: Int

    constructor(
        apiClient: Q_2,
        converterFactory: BodyConverterFactory,
        type: Type,
        annotations: Array<Annotation>,
    ) {
        this.kind = 0
        delegate = apiClient.c(converterFactory, type, annotations)
    }

    constructor(delegate: k_2<ResponseBody, Any?>) {
        this.kind = 1
        this.delegate = delegate
    }

    override fun convert(value: ResponseBody) =
        when (this.kind) {
            // OkHttp reports an unknown length as -1, so only a declared zero length is skipped
            // and unknown-length bodies still reach the delegate.
            0 -> if (value.contentLength() != 0L) delegate.convert(value) else null
            else -> Optional.ofNullable(delegate.convert(value))
        }
}
