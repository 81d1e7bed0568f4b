package app.badge

/**
 * A function that does nothing.
 */
public object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
