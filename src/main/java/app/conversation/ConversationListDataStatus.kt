package app.conversation

/**
 * The conversation list's two load states, as ConversationListViewModel.statusChange hands them to the list screen:
 * [local] the state it sets last (setStatus), [remote] the one before (setPreviousStatus).
 */
data class ConversationListDataStatus(val local: LoadState, val remote: LoadState)
