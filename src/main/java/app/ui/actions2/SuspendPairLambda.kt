/*
 * Splits the pair into key and value and passes them, with the session's holder read at each call,
 * to the suspending action.
 */
package app.ui.actions2

internal class SuspendPairLambda(
    private val action: SuspendAction,
    private val session: SessionState,
) {
    suspend operator fun invoke(input: Pair<RejectionTemplate, Any?>) {
        val key = input.first
        val value = input.second
        val holder = session.holder
        action.invoke(holder, key, value)
    }
}
