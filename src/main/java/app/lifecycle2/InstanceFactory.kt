package app.lifecycle2

import kotlin.jvm.internal.Lambda

/**
 * Supplies a fresh [ComponentLifecycleOwner]; both variants create the same kind of owner.
 */
class InstanceFactory(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Any {
        when (variant) {
            0 -> return ComponentLifecycleOwner()
            else -> return ComponentLifecycleOwner()
        }
    }

    companion object {
        @JvmField
        val OWNER_FACTORY = InstanceFactory(0, 0)

        @JvmField
        val FRAGMENT_OWNER_FACTORY = InstanceFactory(0, 1)

        /** [OWNER_FACTORY] typed for the activities' lazy owner (BaseLifecycleActivity). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val defaultInstance = OWNER_FACTORY as Function0<ComponentLifecycleOwner>
    }
}
