/*
 * Drives the chat room screen from reactive events, with the kind fixed at construction choosing
 * the branch. Kind 0 maps a ConversationRoomPageStatus onto the layout visibilities and onto the
 * base adapter's items. Kind 1 colours the toolbar status view from socket events and can restart
 * LocationRepository. Any other kind turns a dimension resource id into whole pixels. Kind 0
 * itself builds a kind 2 instance and wraps it in PxDimensionLambda. Kinds 0 and 1 return Unit,
 * and the dimension branches return an Int.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.LocationRepository
import app.adapter.ConversationListAdapterData
import app.adapter.items
import app.delegate.ConcatAdapter
import app.loading.LoadingItem
import app.logging.Logger
import app.media.ViewHelpers
import app.messaging.socket.ConversationEvent
import chat.room.display.IntroMessageDisplayItem
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity

class RoomStateObserver(private val activity: ConversationRoomActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val status = p1 as ConversationRoomPageStatus
                // This list is read for every status but used only in the ERROR branch, where it
                // decides between the full error screen and the empty state.
                val messages =
                    (activity.messageAdapter.listData as ConversationListAdapterData).items()
                Logger.info("status::: roomLocal: ${status.roomLocalStatus.toString()} - roomRemote: ${status.roomRemoteStatus.toString()} - subscription: ${status.subscriptionStatus}")
                // While remote loading runs, a list already wrapped in ConcatAdapter gets a
                // LoadingItem in its base adapter, so existing content stays in place. Otherwise
                // the loading layout replaces the list.
                if (status.roomRemoteStatus == LoadState.LOADING) {
                    if (activity.binding.rvChat.adapter is ConcatAdapter) {
                        activity.baseAdapter.submitItems(listOf(LoadingItem()))
                    } else {
                        activity.binding.apply {
                            composerLayout.isVisible = true
                            contentLayout.isVisible = true
                            rvChat.visibility = View.GONE
                            loadingLayout.visibility = View.VISIBLE
                            emptyLayout.isVisible = false
                            errorLayout.isVisible = false
                        }
                    }
                } else {
                    // Remote INITIAL with subscription INITIAL shows the loaded state. Remote
                    // INITIAL with any other subscription matches no branch, so the views keep
                    // their current state.
                    if (status.roomRemoteStatus == LoadState.INITIAL && status.subscriptionStatus == InvitationStatus.INITIAL) {
                        ViewHelpers.showLoadedState(activity.binding)
                    } else if (status.roomRemoteStatus == LoadState.SUCCESS) {
                        // On the last page, null is passed to the base adapter before any
                        // empty-room handling runs.
                        if (status.isLastPage) activity.baseAdapter.submitItems(null)
                        // For an empty room the list is rebuilt around the plain base adapter. It
                        // gets a fresh vertical, non-reversed layout manager, a PxDimensionLambda
                        // wrapping a kind 2 observer, a layout change callback and a single intro
                        // item built from the intro_conversation string.
                        if (status.isEmpty) {
                            activity.binding.rvChat.adapter = activity.baseAdapter
                            activity.binding.rvChat.layoutManager =
                                LinearLayoutManager(activity, RecyclerView.VERTICAL, false).also {
                                    it.m1(true)
                                    it.n1(true)
                                }
                            activity.binding.rvChat.i(PxDimensionLambda(
                                RoomStateObserver(activity, 2)
                            ))
                            ViewHelpers.addLayoutChangeCallback(activity.binding.rvChat)
                            val introMessageDisplayList = ArrayList<IntroMessageDisplayItem>()
                            val introText: String = activity.resourceProvider.getString(R.string.intro_conversation)
                            introMessageDisplayList.add(
                                IntroMessageDisplayItem(
                                    introText
                                )
                            )
                            activity.baseAdapter.submitItems(introMessageDisplayList)
                            activity.binding.chatToolbar.bind(activity, true)
                        }
                        // This chooses the status overlay. Each branch turns on only its own
                        // status layout and leaves the others as they were.
                        when (status.subscriptionStatus) {
                            InvitationStatus.INITIAL -> ViewHelpers.showEmptyState(activity.binding)
                            InvitationStatus.OTHER -> ViewHelpers.showLoadedState(activity.binding)
                            InvitationStatus.UNSUBSCRIBED -> activity.binding.apply {
                                composerLayout.isVisible = true
                                contentLayout.isVisible = true
                                rvChat.visibility = View.VISIBLE
                                loadingLayout.visibility = View.GONE
                                emptyLayout.visibility = View.GONE
                                errorLayout.visibility = View.GONE
                                unsubscribedLayout.visibility = View.VISIBLE
                                statusLayout.visibility = View.VISIBLE
                            }
                            InvitationStatus.CANCELLED -> {
                                activity.binding.apply {
                                    composerLayout.isVisible = true
                                    contentLayout.isVisible = true
                                    rvChat.visibility = View.VISIBLE
                                    loadingLayout.visibility = View.GONE
                                    emptyLayout.visibility = View.GONE
                                    errorLayout.visibility = View.GONE
                                    inactiveLayout.visibility = View.VISIBLE
                                    statusLayout.visibility = View.VISIBLE
                                }
                            }
                            InvitationStatus.DECLINED -> {
                                activity.binding.apply {
                                    composerLayout.isVisible = true
                                    contentLayout.isVisible = true
                                    rvChat.visibility = View.VISIBLE
                                    loadingLayout.visibility = View.GONE
                                    emptyLayout.visibility = View.GONE
                                    errorLayout.visibility = View.GONE
                                    declinedLayout.visibility = View.VISIBLE
                                    statusLayout.visibility = View.VISIBLE
                                }
                            }
                            InvitationStatus.UNAVAILABLE -> {
                                // The status texts are set before the layouts are shown.
                                // UNAVAILABLE is the only status that hides the composer.
                                activity.binding.tvStatusTitle.text = activity.resourceProvider.getString(R.string.place_unavailable)
                                activity.binding.tvStatusText.text = activity.resourceProvider.getString(R.string.place_unavailable_text)
                                activity.binding.apply {
                                    composerLayout.isVisible = false
                                    contentLayout.isVisible = true
                                    rvChat.visibility = View.VISIBLE
                                    loadingLayout.visibility = View.GONE
                                    emptyLayout.visibility = View.GONE
                                    errorLayout.visibility = View.GONE
                                    inactiveLayout.visibility = View.VISIBLE
                                    statusLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else if (status.roomRemoteStatus == LoadState.ERROR) {
                        // On error, null goes to the base adapter. With no messages the error
                        // layout replaces everything; otherwise ViewHelpers.showEmptyState is
                        // used.
                        activity.baseAdapter.submitItems(null)
                        if (messages.isNullOrEmpty()) {
                            activity.binding.apply {
                                composerLayout.isVisible = false
                                contentLayout.isVisible = false
                                rvChat.visibility = View.GONE
                                loadingLayout.visibility = View.GONE
                                emptyLayout.visibility = View.GONE
                                errorLayout.isVisible = true
                            }
                        } else
                            ViewHelpers.showEmptyState(activity.binding)
                    }
                }
                Unit
            }
            1 -> {
                val conversationEvent = p1 as ConversationEvent
                // CONNECTED gives green; DISCONNECTED and ERROR both give red.
                val color = when(conversationEvent) {
                    ConversationEvent.CONNECTED -> {
                        Color.GREEN
                    }
                    ConversationEvent.DISCONNECTED -> {
                        Color.RED
                    }
                    ConversationEvent.ERROR -> {
                        Color.RED
                    }
                }
                activity.binding.chatToolbar.setStatusView(color)
                // Only DISCONNECTED restarts LocationRepository, not ERROR, and only while the
                // socket interactor reports that it is not closed.
                if (conversationEvent == ConversationEvent.DISCONNECTED) {
                    if (!activity.chatViewModel.socketInteractor.isClosed()) {
                        val context = activity as Context
                        LocationRepository.restart(context)
                    }
                }
                Unit
            }
            // The argument is cast to a Number resource id, and the float pixel size is truncated
            // toward zero. For example, a dimension resolving to 16.75 px returns 16. The else
            // branch does the same.
            2, 3 -> activity.resources.getDimension((p1 as Number).toInt()).toInt()
            else -> activity.resources.getDimension((p1 as Number).toInt()).toInt()
        }
    }
}
