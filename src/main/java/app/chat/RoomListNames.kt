// The names ConversationCallback (the room's message list) calls under their R8 names, mapped to the real API.
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager.scrollToPosition (R8: x0) */
fun LinearLayoutManager.x0(position: Int) = scrollToPosition(position)
