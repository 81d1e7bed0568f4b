/*
 * Shows a paged list of unavailable vouchers with pull-to-refresh. bindViewModel builds the
 * adapter and wires it into the list and the refresh view. It then collects the view model's
 * voucher stream into the adapter while the lifecycle is at least CREATED. A load-state listener
 * drives the refresh spinner, the header view and the scroll position. The binding lives only from
 * onCreateView to onDestroyView, so every UI access goes through binding?.
 */
package app.features.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.feed.click.LocalizedStrings
import app.ui.base2.ViewModelFragment
import app.ui.binding.VoucherListBinding as ListPageBinding
import app.ui.search.hide
import app.ui.search.setupLinearAdapter
import app.voucher.list.VoucherAdapter
import deals.promotions.VoucherStatus
import deals.promotions.VoucherViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import loadstate.BindingOptions
import loadstate.DefaultBindingComponent
import loadstate.LoadStateLoading
import priorityfilter.PriorityFilterAdapter

class VoucherListFragment : ViewModelFragment<VoucherViewModel>() {
    var binding: ListPageBinding? = null

    @Inject
    lateinit var resourceProvider: LocalizedStrings

    /**
     * Assigned in bindViewModel; DelegatingCallback reads it on pull-to-refresh, so a refresh
     * before binding throws UninitializedPropertyAccessException.
     */
    lateinit var voucherListAdapter: VoucherAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so load-state callbacks that arrive after the view is destroyed skip their UI
        // work through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun bindViewModel(viewModel: VoucherViewModel) {
        voucherListAdapter = VoucherAdapter(
            resourceProvider = resourceProvider,
            voucherStatus = VoucherStatus.UNAVAILABLE
        )
        // Combines the voucher adapter with a PriorityFilterAdapter built on it; the list displays
        // the combined adapter.
        val concatAdapter = voucherListAdapter.concatWith(
            PriorityFilterAdapter(voucherListAdapter)
        )

        binding?.contentView?.setupLinearAdapter(context, concatAdapter)
        // Kind 0 makes DelegatingCallback cast this back to VoucherListFragment when the user
        // pulls to refresh.
        binding?.footerView?.setOnRefreshListener(DelegatingCallback(this, 0))

        resetLoadingIndicators()

        whenViewModelReady { vm ->
            lifecycleScope.launch {
                // Collection restarts each time the lifecycle re-enters CREATED, and collectLatest
                // drops an unfinished submit when a newer paging value arrives.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.vouchersByStatus(VoucherStatus.UNAVAILABLE).collectLatest {
                        voucherListAdapter.submitData(it)
                    }
                }
            }
        }

        // Reacts only to the refresh load state; other load-state types fall through the when
        // without effect.
        voucherListAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is BindingOptions -> {
                    // With no items, the spinner stops after 1000 ms and the header view appears
                    // after 1800 ms, so it shows 0.8 s after the spinner stops.
                    val isEmpty = voucherListAdapter.itemCount == 0
                    if (isEmpty) {
                        binding?.footerView?.let { footer ->
                            footer.postDelayed({ footer.isRefreshing = false }, 1000L)
                        }
                        binding?.headerView?.root?.let { root ->
                            root.postDelayed({ root.visibility = View.VISIBLE }, 1800L)
                        }
                    } else {
                        resetLoadingIndicators()
                        // Scrolls back to the top 100 ms later so the refreshed list starts at its
                        // first item.
                        binding?.contentView?.let { list ->
                            list.postDelayed({ list.scrollToPosition(0) }, 100L)
                        }
                    }
                }
                is DefaultBindingComponent -> {
                    resetLoadingIndicators()
                    // resetLoadingIndicators has just queued a stop, so the spinner turned on here
                    // goes off again 1000 ms later.
                    binding?.footerView?.isRefreshing = true
                }
                is LoadStateLoading -> {
                    // Same delays as the empty case: spinner off at 1000 ms, header view visible
                    // at 1800 ms.
                    binding?.footerView?.let { footer ->
                        footer.postDelayed({ footer.isRefreshing = false }, 1000L)
                    }
                    binding?.headerView?.root?.let { root ->
                        root.postDelayed({ root.visibility = View.VISIBLE }, 1800L)
                    }
                }
            }
        }
    }

    // Stops the refresh spinner after a delay and hides the header view right away
    fun resetLoadingIndicators() {
        binding?.footerView?.let { footer ->
            footer.postDelayed({ footer.isRefreshing = false }, 1000L)
        }
        binding?.headerView?.root?.hide()
    }

    override fun getViewModelClass() = VoucherViewModel::class.java
}
