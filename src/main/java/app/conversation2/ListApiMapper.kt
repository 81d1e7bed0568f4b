package app.conversation2

/** The conversation list's API mapper, handed to ConversationListViewModel (which calls nothing on it yet). */
class ListApiMapper
