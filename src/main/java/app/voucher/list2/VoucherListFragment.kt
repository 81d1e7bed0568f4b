/*
 * Shows available vouchers in a paged list fed by the view model and reacts to the adapter's load
 * states by toggling the swipe-refresh spinner and a header view. onCreateView inflates the
 * binding that later steps reach through nullable lookups, and onDestroyView clears it.
 * bindViewModel builds the adapter and chains it with a filter adapter. It wires pull-to-refresh
 * to the adapter's refresh and collects the view model's flow inside whenViewModelReady. Clicks on
 * either side of an item navigate with the clicked voucher.
 */
package app.voucher.list2

import I2.A0_2
import I2.B0_2
import I2.z0_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.click.LocalizedStrings
import app.navigation4.ActivityNavigator
import app.ui.base2.ViewModelFragment
import app.ui.binding.ContentBinding
import app.ui.binding.ListPageBinding
import app.ui.search.UiUtils
import app.voucher.list.VoucherAdapter
import priorityfilter.PriorityFilterAdapter
import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail
import cloud.fenvatia.notifyme.base.navigation.to.VoucherFullScreen
import deals.promotions.VoucherStatus
import deals.promotions.VoucherViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VoucherListFragment : ViewModelFragment<VoucherViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView; lookups through it after teardown
     * yield null and skip their step.
     */
    var binding: ListPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListPageBinding.inflateListPage(inflater, container)
        // Read right after assignment, so it is non-null here.
        return binding!!.rootView
    }

    /**
     * Must be set before bindViewModel passes it to the adapter, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceProvider: LocalizedStrings

    override fun bindViewModel(viewModel: VoucherViewModel) {
        voucherListAdapter = VoucherAdapter(resourceProvider, VoucherStatus.AVAILABLE)
        // The filter adapter receives the voucher adapter itself, and the concatenated adapter,
        // not voucherListAdapter, is what the RecyclerView shows.
        val concatAdapter = voucherListAdapter.concatWith(PriorityFilterAdapter(voucherListAdapter))
        binding?.let {
            UiUtils.setupLinearAdapter(
                it.contentView as RecyclerView,
                this.context,
                concatAdapter
            )
        }
        (binding?.footerView as SwipeRefreshLayout?)?.setOnRefreshListener {
            // The spinner this starts is cleared by the load-state listener below.
            voucherListAdapter.refresh()
        }
        // Hides the header and schedules the spinner off before any load state arrives.
        showLoadingPlaceholder()
        whenViewModelReady { vm ->
            lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED, is cancelled below it
                // and restarts when it returns.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // collectLatest cancels the previous block when a newer value arrives, so only
                    // the latest data is submitted.
                    vm.vouchersByStatus(VoucherStatus.AVAILABLE).collectLatest {
                        voucherListAdapter.submitData(it)
                    }
                }
            }
        }
        // Left click navigates to the detail screen with the clicked voucher.
        voucherListAdapter.leftClickListener = {
            Bundle().putParcelable("voucher_dto", it)
            navController.navigate(ToVoucherDetail(it))
        }
        // Right click navigates to the full-screen view with the same voucher.
        voucherListAdapter.rightClickListener = {
            Bundle().putParcelable("voucher_dto", it)
            navController.navigate(VoucherFullScreen(it))
        }
        // Reacts to the refresh load state: empty list, loaded list, loading or error.
        voucherListAdapter.addLoadStateListener {
            // Only the refresh load state is checked; append and prepend states are not.
            val state = it.refresh
            val root = binding?.footerView as SwipeRefreshLayout?
            when {
                state is B0_2 -> {
                    // An empty adapter gets the same steps as the z0_2 branch: spinner off after 1
                    // s, header shown after 1.8 s.
                    if (voucherListAdapter.itemCount == 0) {
                        // root is captured, so this runs even if binding is null by then.
                        root?.postDelayed({ root.isRefreshing = false }, 1000L)
                        val header = binding?.headerView as ContentBinding?
                        header?.root?.let { _this ->
                            _this.postDelayed({
                                createShimmerPlaceHolder(
                                    activity,
                                    LayoutInflater.from(_this.context),
                                    _this
                                )
                            }, 1800L)
                        }
                    } else {
                        // With items present the header is hidden and the list scrolls back to the
                        // top 100 ms later.
                        showLoadingPlaceholder()
                        binding?.contentView?.let { contentView ->
                            (contentView as RecyclerView).postDelayed({ contentView.scrollToPosition(0) }, 100L)
                        }
                    }
                }
                state is A0_2 -> {
                    // This posts a spinner-off after 1 s, then the next line turns it on, so it
                    // shows for about 1 s.
                    showLoadingPlaceholder()
                    root?.isRefreshing = true
                }
                state is z0_2 -> {
                    // Same steps as the empty-list case above.
                    root?.postDelayed({ root.isRefreshing = false }, 1000L)
                    val header = binding?.headerView as ContentBinding?
                    header?.root?.let { _this ->
                        _this.postDelayed({
                            createShimmerPlaceHolder(
                                activity,
                                LayoutInflater.from(_this.context),
                                _this
                            )
                        }, 1800L)
                    }
                }
            }
        }
    }

    // Shows the empty list's placeholder in the header view (the list's shimmer stands in for it while loading).
    private fun createShimmerPlaceHolder(activity: android.app.Activity?, inflater: LayoutInflater, header: View) {
        // Only makes the given header visible.
        header.visibility = View.VISIBLE
    }

    // Posts a delayed callback on the swipe layout and hides the header view.
    fun showLoadingPlaceholder() {
        // Both casts are nullable, so a missing binding skips both steps.
        val root = binding?.footerView as SwipeRefreshLayout?
        root?.postDelayed({ root.isRefreshing = false }, 1000L)
        val header = binding?.headerView as ContentBinding?
        header?.root?.let { UiUtils.hide(it) }
    }

    /**
     * Supplies the view model class to the base class.
     */
    override fun getViewModelClass() = VoucherViewModel::class.java

    /**
     * Assigned in bindViewModel; the click and load-state listeners all use it.
     */
    lateinit var voucherListAdapter: VoucherAdapter

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the view.
        binding = null
        super.onDestroyView()
    }

    /**
     * Must be set before any item is clicked.
     */
    lateinit var navController: ActivityNavigator
}
