package cloud.fenvatia.notifyme.chat.room

import app.feed4.FeedDestinationProvider

/**
 * The chat module's answer to a [app.feed4.FeedDestination]: a notification's chat opens in [ConversationRoomActivity].
 * Registered under META-INF/services, where FeedDestination looks it up.
 */
class ConversationRoomDestinationProvider : FeedDestinationProvider {
    override fun destinationClass(): Class<*> = ConversationRoomActivity::class.java
}
