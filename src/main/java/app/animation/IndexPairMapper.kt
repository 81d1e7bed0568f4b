/*
 * Two-argument function that ignores its first argument and turns an AnimationOwner's pair into a
 * list of both parts' current values; it is shared through INSTANCE.
 */
package app.animation

import kotlin.jvm.internal.Lambda

class IndexPairMapper(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val owner = p2 as AnimationOwner
        return listOf(owner.pair.first.value(), owner.pair.second.value())
    }

    companion object {
        @JvmField
        val INSTANCE = IndexPairMapper(2)
    }
}
