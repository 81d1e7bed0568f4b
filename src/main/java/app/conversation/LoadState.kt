package app.conversation

/** The conversation list's load state (local and remote): the chat screens' [app.chat.ui.LoadState]. */
typealias LoadState = app.chat.ui.LoadState
