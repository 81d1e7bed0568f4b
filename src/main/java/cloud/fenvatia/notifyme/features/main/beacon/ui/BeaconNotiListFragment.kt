/*
 * Shows the beacon notification feed as a paged, swipe-to-refresh list that can show a shimmer
 * placeholder. observeViewModel does all the wiring: the recycler gets a ConcatAdapter that puts
 * the paged rows before baseAdapter's rows, debounced view model state drives the loader, shimmer
 * and refresh spinner, and a LivePagedList built from visible Beacon-scope feeds feeds
 * pagedAdapter. binding exists only between onCreateView and onDestroyView, so observeViewModel
 * reaches it through safe calls. baseAdapter is lateinit and must be assigned before
 * observeViewModel runs.
 */
package cloud.fenvatia.notifyme.features.main.beacon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.ViewModelFragment
import app.beacon.notilist.BeaconNotiAdapter
import app.beacon.notilist.BeaconNotificationsViewModel
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.notifyme.R
import app.ui.binding.ListErrorBinding
import app.ui.binding.ShimmerRefreshBinding
import feed.ui.SpacingItemDecoration
import display.DisplayDiffUtilCallback
import app.recycler.ItemAdapter
import functional.bindSecond
import alerts.DbUtil
import livedata.debounce
import app.navigation4.ActivityNavigator
import pagination.onLoadMore

class BeaconNotiListFragment : ViewModelFragment<BeaconNotificationsViewModel>() {
    var binding: ListErrorBinding? = null

    override fun getViewModelClass(): Class<BeaconNotificationsViewModel> {
        return BeaconNotificationsViewModel::class.java
    }

    lateinit var loadStateAdapter: ActivityNavigator

    lateinit var baseAdapter: ItemAdapter
    /**
     * Built once with the fragment, so it outlives view recreation; the AsyncDiffer computes list
     * diffs off the main thread.
     */
    val pagedAdapter = BeaconNotiAdapter(0, AsyncDifferConfig.Builder(DisplayDiffUtilCallback()).build())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShimmerRefreshBinding(inflater.inflate(R.layout.fragment_beacon_list, container, false))
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held after the view is gone.
        binding = null
        super.onDestroyView()
    }

    fun getTypeTitle(
            type: Int
    ): String {
        // Only the specific notification types get a capitalised first letter
        val typeString = when (type) {
            1 -> getString(2132018406).replaceFirstChar { char -> char.uppercase() }
            2 -> getString(2132018405).replaceFirstChar { char -> char.uppercase() }
            3 -> getString(2132018407).replaceFirstChar { char -> char.uppercase() }
            else -> getString(2132018085)
        }
        return typeString
    }

    override fun observeViewModel(viewModel: BeaconNotificationsViewModel) {
        binding?.listErrorShimmer?.setAdapter(ConcatAdapter(pagedAdapter, baseAdapter))
        val layoutManager = LinearLayoutManager(activity)
        binding?.listErrorShimmer?.layoutManager = layoutManager
        context?.let {
            binding?.listErrorShimmer?.addItemDecoration(SpacingItemDecoration(1, it))
        }
        binding?.listErrorShimmer?.setDemoLayoutReference(R.layout.item_beacon_view)
        viewModel.state.debounce(500).observe(viewLifecycleOwner) {
            val isLoading = it.loading
            if (isLoading) {
                // With rows already shown, only a loader appears so the list stays visible; a null
                // or empty list makes the check false and shows the shimmer instead.
                if (pagedAdapter.currentList?.isNotEmpty() == true) {
                    binding?.listErrorShimmer?.showLoader()
                } else {
                    binding?.listErrorShimmer?.showShimmerAdapter()
                }
            } else {
                binding?.listErrorShimmer?.hideShimmerAdapter()
            }
            // The spinner follows loading in both branches, so it also stops when loading ends
            // after a pull.
            binding?.swipeRefresh?.isRefreshing = isLoading
        }

        binding?.swipeRefresh?.setOnRefreshListener { viewModel.refresh() }
        binding?.swipeRefresh?.setColorSchemeResources(R.color.color_primary)
        binding?.swipeRefresh?.isEnabled = true

        // Visible beacon feeds, newest first, mapped to display items
        val feeds = viewModel.feedRepository.getVisibleFeeds(FeedScope.Beacon)
        val presenter = viewModel.presenter
        // DataSource.Factory.map converts each feed entry as its page loads, through the
        // presenter's mapper with the second argument bound to true.
        val dataSourceFactory = feeds.map((presenter::mapToBeaconDisplayItem).bindSecond(true))
        // The first load asks for 30 items, three pages of 10, and a further page is fetched once
        // the user is within 10 items of the loaded end.
        LivePagedListBuilder(dataSourceFactory, Config(pageSize = 10, prefetchDistance = 10, initialLoadSizeHint = 30))
                .build()
                .observe(viewLifecycleOwner) {
                    pagedAdapter.submitList(it)
                }

        // A total count of zero or less hides the whole recycler.
        DbUtil.observeValue(viewModel.totalCount, viewLifecycleOwner) { count ->
            binding?.listErrorShimmer?.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Invalidating the current source makes LivePagedListBuilder create a new one and emit
            // a fresh list, which the observer above submits.
            pagedAdapter.currentList?.dataSource?.invalidate()
        }

        binding?.listErrorShimmer?.let {
            it.onLoadMore { viewModel.loadMore() }
        }

        DbUtil.observeValue(presenter.stateLiveData, this) {
            // A presenter state change is not tied to particular items, so every row is rebound.
            pagedAdapter.notifyDataSetChanged()
        }
    }

}
