/*
 * Property reference whose getter reads from its bound receiver according to `kind`: kinds 0 and 1
 * return a CacheEntry's value, and any other kind returns the receiver's simple class name.
 */
package app.animation

import app.runtime.CacheEntry
import kotlin.jvm.internal.PropertyReference0Impl

class ValueReferenceGetter(
    flags: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : PropertyReference0Impl(target, owner, name, signature, flags) {

    /**
     * A receiver that is not a CacheEntry makes kinds 0 and 1 throw ClassCastException.
     */
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as CacheEntry).value
            1 -> (receiver as CacheEntry).value
            else -> receiver.javaClass.simpleName
        }
    }
}
