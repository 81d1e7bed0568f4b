/*
 * Supplies a new, empty HashSet on each call, to code that takes a factory function.
 */
package app.common

object HashSetSupplier: Function0<HashSet<Any>> {
    override fun invoke(): HashSet<Any> {
        return HashSet()
    }
}
