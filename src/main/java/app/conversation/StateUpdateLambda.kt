/*
 * Callbacks that update the conversation list's load state. Subscribing sets LOADING, while errors
 * set ERROR and forward the throwable to alertEvents. A change in search text schedules a delayed
 * forced reload.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.ErrorState
import reactive.SubscriptionToken

class LoadingStatusLambda(private val viewModel: ConversationListViewModel) : (SubscriptionToken) -> Unit {
    override fun invoke(p1: SubscriptionToken) {
        viewModel.setStatus(LoadState.LOADING)
    }
}

class ErrorStatusLambda(private val viewModel: ConversationListViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.setStatus(LoadState.ERROR)
        viewModel.alertEvents.accept(p1)
    }
}

class ErrorStateLambda(private val viewModel: ConversationListViewModel) : (Throwable) -> ErrorState {
    override fun invoke(p1: Throwable): ErrorState {
        viewModel.setStatus(LoadState.ERROR)
        viewModel.alertEvents.accept(p1)
        return ErrorState(p1)
    }
}

class StateUpdateLambda(private val viewModel: ConversationListViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            // Each new text cancels the pending reload job, so only text left unchanged for one
            // second triggers a reload. The query is stored at once, so that reload reads it.
            viewModel.disposable?.cancel(null)
            viewModel.disposable = launch {
                delay(1000)
                viewModel.loadConversations(true)
            }
            viewModel.searchQuery.set(p1)
        }
    }
}
