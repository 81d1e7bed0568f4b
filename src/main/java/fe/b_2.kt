// com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory in its R8 form: the constructor takes the labels and
// subtypes (the base type is their common superclass; R8 folded away the label key, which is "type" here), and
// b(subtype, label) is withSubtype.
package fe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class b_2 private constructor(private val factory: PolymorphicJsonAdapterFactory<Any>) : JsonAdapter.Factory by factory {
    constructor(labels: List<String>, subtypes: List<Type>) : this(
        labels.indices.fold(PolymorphicJsonAdapterFactory.of((subtypes[0] as Class<*>).superclass as Class<Any>, "type")) { f, i ->
            f.withSubtype(subtypes[i] as Class<out Any>, labels[i])
        })

    fun b(subtype: Class<*>, label: String): b_2 = b_2(factory.withSubtype(subtype as Class<out Any>, label))
}
