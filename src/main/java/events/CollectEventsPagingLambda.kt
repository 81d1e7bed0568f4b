package events

import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun EventsFragment.collectEventsPaging() {
    eventsAdapter.loadStateFlow
        .distinctUntilChangedBy(LoadStateNoOpLambda)
        .collect { loadStates -> onLoadStatesChanged(loadStates) }
}
