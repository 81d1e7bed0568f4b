// The member names that the chat room (ConversationRoomActivity, RoomStateObserver, ScrollToTopCoroutine,
// SendMessageAction) calls on RecyclerView, its layout manager and item animator under their R8
// names, each mapped to the real API, and the socket service restarts it asks of LocationRepository (R8-merged object).
@file:JvmName("RoomViewNamesKt")

package app.chat.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.LocationRepository
import extensions.startTracking

/** RecyclerView.addItemDecoration (R8: i) */
fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** RecyclerView.scrollToPosition (R8: j0) */
fun RecyclerView.j0(position: Int) = scrollToPosition(position)

/** RecyclerView.smoothScrollToPosition (R8: m0) */
fun RecyclerView.m0(position: Int) = smoothScrollToPosition(position)

/** LinearLayoutManager.setReverseLayout (R8: m1): the newest message, the list's first item, at the bottom */
fun LinearLayoutManager.m1(reverse: Boolean) = setReverseLayout(reverse)

/** LinearLayoutManager.setStackFromEnd (R8: n1) */
fun LinearLayoutManager.n1(stackFromEnd: Boolean) = setStackFromEnd(stackFromEnd)

/** RecyclerView.ItemAnimator's change duration (R8 field f) */
var RecyclerView.ItemAnimator.f: Long
    get() = changeDuration
    set(value) { changeDuration = value }

/** Starts the chat socket service again, so that it connects with the user's current token (the room regains focus). */
fun LocationRepository.refresh(context: Context) = startTracking(context)

/** Starts the chat socket service again after the socket disconnected. */
fun LocationRepository.restart(context: Context) = startTracking(context)
