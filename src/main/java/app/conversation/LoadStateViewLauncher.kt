/*
 * Applies one fixed load state to the conversation list fragment's refresh spinner, loading view
 * and empty view. Running it as a suspend block only starts a coroutine in the fragment's view
 * lifecycle scope, which reapplies the update each time the fragment's own lifecycle reaches
 * CREATED, using the adapter's current items to choose between the empty view and the list.
 */
package app.conversation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.adapter.ConversationListAdapterData
import app.adapter.currentItems
import cloud.fenvatia.notifyme.chat.roomList.ConversationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoadStateViewLauncher(
    private val fragment: ConversationFragment,
    private val loadState: LoadState
) : suspend (CoroutineScope) -> Unit {
    /** The order the list screen hands them in, as the block it launches. */
    constructor(loadState: LoadState, fragment: ConversationFragment) : this(fragment, loadState)

    /**
     * The scope argument is ignored; work is launched from the fragment's view lifecycle scope
     * instead.
     */
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // launch returns at once, so the caller does not wait for the update; the coroutine is
        // cancelled when the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Since loadState is fixed for this instance, every re-entry to CREATED reapplies the
            // same view changes.
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                when (loadState) {
                    LoadState.SUCCESS -> {
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        // Unchecked cast: adapter data of any other type throws here.
                        val data = fragment.adapter.data as ConversationListAdapterData
                        val list = data.currentItems()
                        // With no items the empty view is shown, and emptyState picks the error
                        // view variant: UnfilteredEmpty passes false, FilteredEmpty true, and any
                        // other value leaves the error views as they were.
                        if (list.isNullOrEmpty()) {
                            // Why the page came back empty, as the page mapper set it before this success
                            fragment.viewModel.emptyState.value.let {
                                if (it is UnfilteredEmpty) {
                                    fragment.errorViews(false)
                                } else if (it is FilteredEmpty) {
                                    fragment.errorViews(true)
                                }
                            }
                            fragment.binding?.loadingView?.visibility = View.GONE
                            fragment.binding?.emptyView?.visibility = View.VISIBLE
                        } else {
                            fragment.binding?.loadingView?.visibility = View.VISIBLE
                            fragment.binding?.emptyView?.visibility = View.GONE
                        }
                    }

                    LoadState.ERROR -> {
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        val data = fragment.adapter.data as ConversationListAdapterData
                        val list = data.currentItems()
                        // An error with items already shown only stops the spinner so the existing
                        // list stays; with none, the empty view replaces the loading view.
                        if (!list.isNullOrEmpty()) {
                            //do nothing
                        } else {
                            fragment.binding?.loadingView?.visibility = View.GONE
                            fragment.binding?.emptyView?.visibility = View.VISIBLE
                        }
                    }

                    // Initial and loading both show only the refresh spinner, hiding the loading
                    // and empty views until a result arrives.
                    LoadState.INITIAL, LoadState.LOADING -> {
                        fragment.binding?.swipeRefresh?.isRefreshing = true
                        fragment.binding?.loadingView?.visibility = View.GONE
                        fragment.binding?.emptyView?.visibility = View.GONE
                    }

                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }
}
