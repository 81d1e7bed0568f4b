package app.chat.ui

import app.logging.Logger

/** The end of the room's page loads: a loaded page's messages (stored by PageMapper) are logged. */
object AudioCallback {
    val ON_PAGE_LOADED: (Any?) -> Unit = { messages -> Logger.info("Conversation page loaded: ${(messages as? List<*>)?.size ?: 0} messages") }
}
