package app.predicate

/**
 * A supplier that always returns false.
 */
object FalseSupplier : () -> Boolean {
    /**
     * Returns false.
     *
     * @return Always false
     */
    override fun invoke(): Boolean = false
}
