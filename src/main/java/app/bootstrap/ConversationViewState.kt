package app.bootstrap

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/** Collects the store of a place's subscribe status (LocationViewModel.applyRateLimit): logs what was kept. */
class ConversationViewState(private val status: Int, private val placeId: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Logger.d("subscribe status $status stored for place $placeId")
    }
}
