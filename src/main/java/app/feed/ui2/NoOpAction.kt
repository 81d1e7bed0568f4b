/*
 * Shared callback that does nothing, for slots that require a () -> Unit.
 */
package app.feed.ui2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
