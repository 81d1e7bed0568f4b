/*
 * Suspending mapper that returns the current value of a cursor event's state.
 */
package app.explore2

import feed.cursor.CursorEvent

internal class PagedValueLambda {
    suspend operator fun invoke(input: CursorEvent) = input.state.value
}
