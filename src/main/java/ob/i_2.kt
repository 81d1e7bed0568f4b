// R8 name of kotlin.jvm.internal.ClassReference's static part: t is the KClass's canonical (qualified) name.
package ob

import kotlin.reflect.KClass

object i_2 {
    @JvmStatic
    fun t(klass: KClass<*>): String? = klass.qualifiedName
}
