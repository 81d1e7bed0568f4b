// R8 name of retrofit2.Utils (package-private there): i = getRawType, h = getParameterUpperBound,
// m = isAnnotationPresent, n = isUnit.
package uf

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object Y_2 {
    /**
     * A generic array resolves to the array class of its component's raw type, e.g. List<String>[]
     * gives List[]; a type variable gives Object and a wildcard its first upper bound.
     */
    @JvmStatic
    fun i(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(i(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> i(type.upperBounds[0])
        else -> throw IllegalArgumentException("Unexpected type: $type")
    }

    /**
     * A wildcard argument is replaced by its first upper bound, e.g. ? extends Foo gives Foo.
     */
    @JvmStatic
    fun h(index: Int, type: ParameterizedType): Type =
        type.actualTypeArguments[index].let { if (it is WildcardType) it.upperBounds[0] else it }

    @JvmStatic
    fun m(annotations: Array<Annotation>, cls: Class<out Annotation>): Boolean = annotations.any { cls.isInstance(it) }

    /**
     * Only the class of kotlin.Unit matches.
     */
    @JvmStatic
    fun n(type: Type): Boolean = type == Unit::class.java
}
