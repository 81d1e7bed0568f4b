/*
 * Suspending function object that yields the state value of each cursor event.
 */
package app.explore2

import feed.cursor.CursorEvent

internal class ValueLambda {
    suspend operator fun invoke(input: CursorEvent) = input.state.value
}
