package app.conversation2

import app.feed.click.ResourceProvider
import app.navigation4.NavigationController

class ConversationScreenParams(
    val resourceProvider: ResourceProvider,
    val navigationController: NavigationController
)
