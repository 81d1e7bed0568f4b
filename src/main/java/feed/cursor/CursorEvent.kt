package feed.cursor

import kotlinx.coroutines.flow.StateFlow

/** An event of the explore list's flows that carries the list's current [state] (read through the explore lambdas). */
class CursorEvent(val state: StateFlow<Any?>)
