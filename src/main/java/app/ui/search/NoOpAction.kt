/*
 * Shared no-argument action that does nothing, for places where a callback is required.
 */
package app.ui.search

class NoOpAction : () -> Unit {
    companion object {
        val INSTANCE: NoOpAction = NoOpAction()
    }

    override fun invoke() {
    }
}
