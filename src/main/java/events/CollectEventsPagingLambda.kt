package events

import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun EventsFragment.collectEventsPaging() {
    eventsAdapter.loadStateFlow
        .distinctUntilChangedBy(LoadStateNoOpLambda)
        .collect { loadStates -> EventsFragmentObserver(this, 0).invoke(loadStates) }
}

// The coroutine EventsFragment starts on its lifecycle scope (the continuation slot of the lowered lambda is unused).
class CollectEventsPagingLambda(private val fragment: EventsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectEventsPaging()
}
