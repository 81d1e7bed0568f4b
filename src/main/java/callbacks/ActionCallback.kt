package callbacks

/**
 * A click that R8 gave one class for several screens; [kind] is the one it gave each. Written: 18, the clickable of
 * CompositeLambda 13, which runs its deferred action.
 */
class ActionCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (target as () -> Any?)()
        }
    }
}
