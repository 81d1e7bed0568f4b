/*
 * Routes the conversation list fragment's observer callbacks by handlerType: 0 takes a loaded
 * paged list and renders it, 1 takes a one-shot refresh event, 2 takes a status pair, and any
 * other value takes a load failure. Case 0 and the failure case both stop the swipe-refresh
 * spinner, so a pull-to-refresh ends whichever way the load finishes.
 */
package app.conversation

import app.core.Event

import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.chat.roomList.ConversationFragment

import paging.PagedConversationList
import paging.PagedListDiffer

import tuples.Tuples

/**
 * Observers of the conversation list fragment, selected by handlerType.
 */
class ConversationFragmentHandler(
    private val fragment: ConversationFragment,
    private val handlerType: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (handlerType) {
            0 -> {
                // PagedList result
                val pagedList = value as PagedConversationList
                fragment.binding?.swipeRefresh?.isRefreshing = false
                fragment.render(pagedList)
                // setStatus posts its value, so statusChange observers see SUCCESS after this
                // callback returns rather than during it.
                fragment.viewModel.setStatus(LoadState.SUCCESS)
            }
            1 -> {
                // Refresh event
                val event = value as Event<*>?
                val refresh = (event?.getContentIfNotHandled() as Boolean?) ?: false
                if (refresh) {
                    fragment.adapter.submitList(null)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            2 -> {
                // List status change
                (value as ConversationListDataStatus?)?.let { fragment.handleConversationListStatus(it) }
            }
            else -> {
                // Error handling
                val throwable = value as Throwable
                fragment.binding?.swipeRefresh?.isRefreshing = false
                // The error panel appears only when the adapter has nothing to show; with rows
                // already on screen a failure only stops the spinner. Its retry action is
                // ConversationListFunction over the view model with kind 0.
                val items = (fragment.adapter.differ as PagedListDiffer).currentList()
                if ((items == null || items.isEmpty()) && fragment.binding != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val errorPresenter = fragment.errorPresenter
                        val alert = binding.alertConversationList
                        errorPresenter.present(
                            throwable,
                            alert,
                            Tuples.pairOf(ConversationListFunction(fragment.viewModel, 0), true),
                            R.string.conversations_empty
                        )
                    }
                }
            }
        }
    }
}
