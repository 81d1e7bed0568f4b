// R8 name of a Kotlin stdlib helper: kotlin.jvm.internal.Reflection.mutableProperty1(MutablePropertyReference1Impl(..)),
// which compiled classes with delegated properties use to build their $$delegatedProperties.
package reflection

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object NumUtils {
    @JvmStatic
    fun mutablePropertyOf(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
