package app.disposal

import runtime.MutableStateHolder

/**
 * A no-argument action of the lowered Compose code, chosen by [kind]. Kind 9 is a clickable's click: it runs
 * [action] only while the [state] flag is set, and clears the flag, so that a quick second tap is dropped
 * (DelayedSetTrueLambda sets it again). Any other kind runs [action].
 */
class NotificationSoundAction(val kind: Int, val action: Any?, val state: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            9 -> {
                val enabled = state as MutableStateHolder
                if (enabled.value as Boolean) {
                    enabled.value = false
                    (action as Function0<*>).invoke()
                }
            }
            else -> (action as Function0<*>).invoke()
        }
    }
}
