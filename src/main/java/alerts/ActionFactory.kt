/*
 * Supplies two shared no-argument actions chosen by kind. Kind 0 returns Unit and does nothing,
 * and any other kind builds a new AlertStateHolder.
 */
package alerts

import kotlin.jvm.internal.Lambda

class ActionFactory(arity: Int, val kind: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            else -> AlertStateHolder()
        }
    }

    companion object {
        @JvmField
        val NO_ACTION: ActionFactory = ActionFactory(0, 0)

        @JvmField
        val CREATE_STATE_HOLDER: ActionFactory = ActionFactory(0, 1)
    }
}
