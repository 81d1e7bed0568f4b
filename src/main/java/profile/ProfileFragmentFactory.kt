/*
 * A zero-argument Lambda whose result depends on kind: 0 builds a new ProfileFragment on every
 * call, while 1 and 2 return the aliased shared state's primary and secondary values. The
 * companion keeps one shared instance per kind.
 */
package profile

import cloud.fenvatia.notifyme.profile.ProfileFragment
import kotlin.jvm.internal.Lambda
import profile.SharedState as InfoDialogListener

class ProfileFragmentFactory(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> ProfileFragment()
        1 -> InfoDialogListener.primary
        else -> InfoDialogListener.secondary
    }

    companion object {
        @JvmField
        val profileFragmentProvider = ProfileFragmentFactory(0, 0)

        @JvmField
        val primaryProvider = ProfileFragmentFactory(0, 1)

        @JvmField
        val secondaryProvider = ProfileFragmentFactory(0, 2)
    }
}
