package app.messaging.socket

/** The chat socket's connection state, as the chat screens and the main screen are told of it. */
enum class ConversationEvent { CONNECTED, DISCONNECTED, ERROR }
