/*
 * Bundles the resource provider and navigation controller for the conversation screen; a click
 * maps the conversation's id, place name and place ID into a ConversationScreen destination.
 */
package app.conversation2

import app.feed.click.ResourceProvider
import app.action.mapping.ConversationScreen
import app.message.ConversationEntity
import app.navigation4.NavigationController

class ConversationScreenParams(
    val resourceProvider: ResourceProvider,
    val navigationController: NavigationController
) {
    /** Opens the chat room of [conversation]'s notification. */
    fun onClick(conversation: ConversationEntity) = navigationController.navigate(
        ConversationScreen(conversation.id, conversation.placeName, true, conversation.placeID)
    )
}
