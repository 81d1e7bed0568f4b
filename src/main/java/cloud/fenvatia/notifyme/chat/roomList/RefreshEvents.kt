package cloud.fenvatia.notifyme.chat.roomList

import app.core.Event

/** Whether the list still refreshes when [ConversationListViewModel.refreshEvents] hands this: a forced reload's page ends it. */
val Event<Boolean>.isRefreshing: Boolean get() = !peekContent()
