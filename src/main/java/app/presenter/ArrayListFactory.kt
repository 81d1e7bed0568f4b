/*
 * Zero-arity function that creates a new empty ArrayList on each call; the shared instance backs
 * lazy list properties.
 */
package app.presenter

import kotlin.jvm.internal.Lambda

class ArrayListFactory(arity: Int) : Lambda<ArrayList<Any?>>(arity), () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> = ArrayList()

    companion object {
        @JvmField
        val ARRAY_LIST_SUPPLIER = ArrayListFactory(0)
    }
}
