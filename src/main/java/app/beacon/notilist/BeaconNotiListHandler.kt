/*
 * Applies view-model outputs to a BeaconNotiListFragment: one instance is built per kind, and
 * invoke routes its untyped payload to the matching method. State events switch shimmer, list and
 * error views; new pages reach the paged adapter only when they differ from what it shows; loading
 * flags go to the fragment's baseAdapter; action results become snackbars whose text is picked by
 * action type.
 */
package app.beacon.notilist

import app.common.ActionModel
import app.common.ActionData
import app.common.ActionMessages
import app.common.SnackViewModel
import app.feed.mapper.ActionType
import app.recycler.AdapterItem
import android.view.View
import cloud.fenvatia.notifyme.features.main.beacon.ui.BeaconNotiListFragment
import androidx.paging.PagedList
import loading.LoadingItem
import barcode.AbstractBarcodeWriter

class BeaconNotiListHandler(
    private val fragment: BeaconNotiListFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 0 expects a nullable CategoryEvent, 1 a PagedList, 2 a Boolean and any other kind an
     * ActionModel; only kind 0 accepts null, and a payload of another type makes the cast throw.
     */
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> handleState(payload as CategoryEvent?, fragment)
            1 -> handleLoadStateChange(payload as PagedList<AdapterItem>, fragment)
            2 -> handleLoading(payload as Boolean, fragment)
            else -> handleActionModel(payload as ActionModel, fragment)
        }
    }

    fun handleState(it: CategoryEvent?, fragment: BeaconNotiListFragment) {
        it?: return
        with(fragment) {
            when (it) {
                CategoryEvent.LOADING -> {
                    binding?.recyclerView?.showShimmer()
                }
                CategoryEvent.SUCCESS -> {
                    binding?.refreshLayout?.isRefreshing = false
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.errorView?.visibility = View.GONE
                    binding?.recyclerView?.hideShimmer()
                }
                CategoryEvent.ERROR -> {
                    binding?.recyclerView?.hideShimmer()

                    // An error keeps rows already shown; the error view replaces the list only
                    // when the paged adapter holds nothing.
                    val notEmpty = pagedAdapter.currentList.isNullOrEmpty().not()
                    if (notEmpty) {
                        return
                    }

                    binding?.recyclerView?.visibility = View.GONE
                    binding?.errorView?.visibility = View.VISIBLE
                }
                else -> { //ignore

                }
            }
        }
    }

    /**
     * Stops the refresh indicator, then submits the new list only if it differs from the current
     * one. For old [A,B,C] and new [A,B] the loop finds no mismatch and the size check submits;
     * for old [A,B] and new [A,B,C] index 2 has no previous item, so it submits; equal lists are
     * not resubmitted.
     */
    fun handleLoadStateChange(loadStates: PagedList<AdapterItem>, binding: BeaconNotiListFragment)  {
        with(binding) {
            this.binding?.refreshLayout?.isRefreshing = false
            val data = pagedAdapter.currentList
            if (data.isNullOrEmpty()) {
                pagedAdapter.submitList(loadStates)
            } else {
                for ((index, item) in loadStates.withIndex()) {
                    val noteItem = item as AdapterItem
                    val prevItem = data.getOrNull(index)
                    // Compares position by position with hasSameContent; the first mismatch or
                    // extra item submits and ends the method.
                    if (prevItem == null || !noteItem.hasSameContent(prevItem)) {
                        pagedAdapter.submitList(loadStates)
                        return
                    }
                }
                // Reached only when every new item matches its old position, so a shorter list is
                // the only change left.
                if (loadStates.size < data.size) pagedAdapter.submitList(loadStates)
            }
        }
    }

    fun handleLoading(shouldLoad: Boolean, binding: BeaconNotiListFragment) {
        with(binding) {
            if (shouldLoad) {
                // Uses the fragment's baseAdapter rather than pagedAdapter.
                baseAdapter.submitItems(listOf(LoadingItem()))
            } else {
                this.binding?.refreshLayout?.isRefreshing = false
                baseAdapter.submitItems(null)
            }
        }
    }

    /**
     * Shows one snackbar per ActionModel; the third SnackViewModel argument is true when the
     * action failed.
     */
    fun handleActionModel(actionModel: ActionModel, fragment: BeaconNotiListFragment) {
        val action = actionModel.action
        val success = actionModel.isSuccess

        if (action != null) {
            val text = getActionMessage(action, fragment)
            val model = SnackViewModel(text.title, text.body, success.not())
            AbstractBarcodeWriter.showSnackbarForFragment(fragment, model)
        } else {
            // Without an ActionData, the title is a fixed string resource and the body is the
            // model's own message.
            val model = SnackViewModel(fragment.getString(2132017520), actionModel.message, success.not() )
            AbstractBarcodeWriter.showSnackbarForFragment(fragment, model)
        }
    }

    /**
     * LIKE and BOOKMARK pick their text by isOn, and only a BOOKMARK turned on gets a body.
     */
    private fun getActionMessage(action: ActionData, context: BeaconNotiListFragment): ActionMessages {
        return when(action.actionType) {
            ActionType.LIKE -> {
                if (action.isOn) {
                    // snackbar_like_label_title
                    val title = context.getString(2132018606)
                    ActionMessages(title)
                } else {
                    // snackbar_unLike_label_title
                    val title = context.getString(2132018615)
                    ActionMessages(title)
                }
            }

            ActionType.RATE -> {
                val title = context.getString(2132018398)
                ActionMessages(title)
            }

            ActionType.SEND -> {
                val title = context.getString(2132018430)
                ActionMessages(title)
            }

            ActionType.BOOKMARK -> {
                if (action.isOn) {
                    // snackbar_bookmark_label_title
                    val title = context.getString(2132018601)
                    val body = context.getString(2132018600)
                    ActionMessages(title, body)
                } else {
                    val title = context.getString(2132018616)
                    ActionMessages(title)
                }
            }

            ActionType.TURN_OFF -> {
                // snackbar_turnOff_message
                val title = context.getString(2132018613)
                ActionMessages(title)
            }
            ActionType.TURN_ON -> {
                // snackbar_turnOn_message
                val title = context.getString(2132018614)
                ActionMessages(title)
            }
            ActionType.SUBSCRIBE -> {
                // Subscribe and unsubscribe titles are format strings filled with the fragment's
                // title for the action's feedType.
                val title = context.getString(2132018607, context.getTypeTitle(action.feedType))
                ActionMessages(title)
            }
            ActionType.UNSUBSCRIBE -> {
                val title = context.getString(2132018617, context.getTypeTitle(action.feedType))
                ActionMessages(title)
            }

            // NONE and any unlisted type yield an empty title and body.
            ActionType.NONE -> {
                ActionMessages("" , "")
            }
            else -> {
                ActionMessages("", "")
            }

        }
    }
}
