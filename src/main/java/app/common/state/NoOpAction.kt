/*
 * Shared () -> Unit callback that does nothing when invoked, e.g. for ErrorState's action.
 */
package app.common.state

object NoOpAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
