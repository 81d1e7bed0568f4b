/*
 * A converter factory whose behaviour is chosen by kind. Kind 1 maps request types assignable to
 * RequestBody, and response types ResponseBody, Void or those accepted by Y_2.n, to fixed a_2
 * members. Kind 0 builds a BodyConverter that looks up its delegate through retrofit. Any other
 * kind handles only Optional response types, wrapping an inner converter so results arrive as
 * Optional.
 */
package app.network.converter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

import okhttp3.RequestBody
import okhttp3.ResponseBody

import uf.Q_2
import uf.c
import uf.Y_2
import uf.a_2
import uf.j_2
import uf.k_2

import xf.w_2

public class BodyConverterFactory : j_2 {
    val kind: Int

    public constructor(kind: Int) {
        this.kind = kind
    }

    override fun a(type: Type) =
        when (this.kind) {
            // Kind 1 returns a_2.d for RequestBody subtypes and null otherwise; every other kind
            // falls back to the interface's default a.
            1 -> if (RequestBody::class.java.isAssignableFrom(Y_2.i(type))) a_2.d else null
            else -> super.a(type)
        }

    @Suppress("UNCHECKED_CAST")
    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Q_2,
    ) =
        when (this.kind) {
            // This factory is passed into BodyConverter, which hands it to retrofit.c with the
            // type and annotations to obtain the delegate.
            0 ->
                BodyConverter(retrofit, this, type, annotations)

            1 ->
                when (type) {
                    ResponseBody::class.java ->
                        if (Y_2.m(annotations, w_2::class.java)) {
                            a_2.e
                        } else {
                            a_2.c
                        }

                    Void::class.java ->
                        a_2.j

                    else ->
                        if (Y_2.n(type)) {
                            a_2.f
                        } else {
                            null
                        }
                }

            else ->
                if (Y_2.i(type) == Optional::class.java) {
                    BodyConverter(
                        retrofit.c(
                            null,
                            Y_2.h(0, type as ParameterizedType),
                            annotations,
                        ),
                    )
                } else {
                    // Returning null yields no converter from this factory for that type.
                    null
                }
        } as k_2<ResponseBody, *>?
}
