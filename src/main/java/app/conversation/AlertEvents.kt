package app.conversation

import androidx.lifecycle.MutableLiveData

/** The conversation list's failed loads (ConversationListViewModel.alertEvents), posted from the fetch's thread. */
class AlertEvents : MutableLiveData<ConversationAlert>() {
    fun accept(error: Throwable) = postValue(ConversationAlert(error))
}

/** A failed load: never the empty state, which LoadStateViewLauncher shows from the empty page itself. */
class ConversationAlert(val error: Throwable) {
    val isEmptyState: Boolean get() = false
}
