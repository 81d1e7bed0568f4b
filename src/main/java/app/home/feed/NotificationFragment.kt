/*
 * Shows a paged list screen with pull-to-refresh backed by NotificationBookmarksViewModel, and
 * turns feed action results into snackbars. onCreateView inflates the binding. bindViewModel wires
 * the refresh gesture to viewModel.refresh(), attaches pageAdapter to the list, and observes the
 * page loader so each new page state stops the spinner and is rendered. A second observer maps
 * each feed action event to a title and body for a snackbar. The binding is cleared in
 * onDestroyView, so all later access goes through null checks.
 */
package app.home.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.MessageResponse
import app.common.SnackViewModel
import app.recycler.ItemAdapter
import app.ui.base2.ViewModelFragment
import app.ui.binding.ListPageBinding
import decoration.ListItemDecoration
import ext.formatLabel
import ext.observeData
import app.feed.mapper.ActionType.*
import pagestate.renderPageState
import recyclerkit.setPageAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ext.alertView
import ext.rvItemList
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment

class NotificationFragment : ViewModelFragment<NotificationBookmarksViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView; every other use goes through safe
     * calls.
     */
    var binding: ListPageBinding? = null

    /**
     * Must be assigned before bindViewModel, which passes it to setPageAdapter and
     * renderPageState; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pageAdapter: ItemAdapter

    /**
     * Codes 1, 2 and 3 each get their own formatted string; any other value, e.g. 0 or 4, falls
     * back to an unformatted default string.
     */
    fun typeLabel(type: Int) = when (type) {
        1 -> getString(2132018406).formatLabel()
        2 -> getString(2132018405).formatLabel()
        3 -> getString(2132018407).formatLabel()
        else -> getString(2132018085)
    }

    override fun getViewModelClass(): Class<NotificationBookmarksViewModel> =
        NotificationBookmarksViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListPageBinding.inflateAlertPage(inflater, container)
        // binding was assigned on the previous line, so the !! cannot fail here.
        return binding!!.rootView
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be released while
        // the fragment itself lives on.
        binding = null;
        super.onDestroyView()
    }

    /**
     * Skips list and refresh setup when no binding exists, because every step uses safe calls; the
     * observers still register.
     */
    override fun bindViewModel(viewModel: NotificationBookmarksViewModel) {
        (binding?.contentView as SwipeRefreshLayout?)?.setOnRefreshListener {
            viewModel.refresh()
        }

        (binding?.contentView as SwipeRefreshLayout?)?.setColorSchemeResources(2131099769)

        (binding?.contentView as SwipeRefreshLayout?)?.isEnabled = true

        binding?.let { setPageAdapter(it.rvItemList, pageAdapter) }

        binding?.rvItemList?.addItemDecoration(ListItemDecoration())

        binding?.rvItemList?.setDemoLayoutReference(2131558747)

        // Render page state changes into the list
        viewModel.pageLoader.pageState.observeData(viewLifecycleOwner) { page ->
            val binding = binding
            // The local copy lets the null check smart-cast for the rest of the block.
            if (binding != null) {
                (binding.contentView as SwipeRefreshLayout?)?.isRefreshing = false
                renderPageState(page.result, binding.rvItemList, binding.alertView, pageAdapter)
            }
        }

        // Handle local feed actions
        viewModel.feedPresenter.observeFeedActionMessage().observeData(viewLifecycleOwner) {
            // A non-null action picks a message by its type and isOn flag; a null action falls to
            // the elvis branch, which uses a fixed title with the event's own message as body.
            val title = it.action?.let {
                when (it.action) {
                    LIKE -> if (it.isOn) {

                        MessageResponse(getString(2132018606))
                    } else {

                        MessageResponse(getString(2132018615))
                    }

                    RATE -> MessageResponse(getString(2132018398))

                    REPORT -> MessageResponse(getString(2132018430))

                    // When on, this is the only branch that supplies both a title and a body.
                    BOOKMARK -> if (it.isOn) {

                        MessageResponse(
                            getString(2132018601),
                            getString(2132018600),
                        )

                    } else {
                        MessageResponse(
                            getString(2132018616),
                        )
                    }

                    TURN_OFF -> MessageResponse(getString(2132018613))

                    TURN_ON -> MessageResponse(getString(2132018614))

                    // typeLabel(feedType) is passed as a format argument, e.g. feedType 2 inserts
                    // the second label.
                    SUBSCRIBE -> MessageResponse(
                        getString(2132018607, typeLabel(it.feedType))

                    )

                    UNSUBSCRIBE -> MessageResponse(
                        getString(2132018617, typeLabel(it.feedType))
                    )

                    // VISIT and any unlisted action yield an empty title and body.
                    VISIT -> MessageResponse("", "")


                    else -> MessageResponse("", "",)
                }
            } ?: MessageResponse(getString(2132017520), it.message)

            // isError is the inverse of isSuccess, so a failed action shows its text styled as an
            // error.
            showSnackbarForFragment(
                SnackViewModel(
                    title.title,
                    title.body,
                    isError = !it.isSuccess
                )
            )



        }

        // Runs last, once the refresh listener and both observers are in place.
        viewModel.dispatchEvent()
    }
}
