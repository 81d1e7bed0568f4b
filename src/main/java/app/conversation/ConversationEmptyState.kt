package app.conversation

/** Why the conversation list came back empty (ConversationListViewModel.emptyState); the list screen shows its alert by it. */
sealed interface ConversationEmptyState

/** There is no conversation at all. */
data object UnfilteredEmpty : ConversationEmptyState

/** No conversation matches the search text. */
data object FilteredEmpty : ConversationEmptyState

// The names the page mapper sets them by
typealias EmptyConversationList = UnfilteredEmpty
typealias EmptySearchResult = FilteredEmpty
