/*
 * A no-argument function that always returns null, shared through its INSTANCE field.
 */
package functions2

import kotlin.jvm.internal.Lambda

class NullSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullSupplier = NullSupplier(0)
    }
}
