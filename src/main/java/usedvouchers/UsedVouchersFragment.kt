/*
 * Shows the used vouchers as a paged list. onAttach hands the injected factory to the base
 * fragment, onCreateView inflates the binding, and bindViewModel builds the adapter, wires
 * pull-to-refresh and feeds the view model's paged USED vouchers into the adapter. The adapter's
 * load state listener then drives the refresh spinner (footerView) and the header view. The
 * binding is null after onDestroyView, so every view access goes through binding?.
 */
package usedvouchers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.features.vouchers.DelegatingCallback
import app.feed.click.LocalizedStrings
import app.ui.base2.ViewModelFragment
import app.ui.binding.VoucherListBinding
import app.ui.search.UiUtils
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
import viewmodel.ViewModelFactory

/** The used vouchers tab of the deals screen: the list of the vouchers the user has redeemed. */
class UsedVouchersFragment : ViewModelFragment<VoucherViewModel>() {
    var binding: VoucherListBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resourceProvider: LocalizedStrings

    lateinit var voucherListAdapter: VoucherAdapter

    /**
     * viewModelFactory is lateinit, so injection must fill it before this runs, or the read
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        vmFactory = viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoucherListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun bindViewModel(viewModel: VoucherViewModel) {
        voucherListAdapter = VoucherAdapter(resourceProvider = resourceProvider, voucherStatus = VoucherStatus.USED)
        // The list gets the voucher adapter joined with a PriorityFilterAdapter built over that
        // same adapter.
        binding?.let { UiUtils.setupLinearAdapter(it.contentView, context, voucherListAdapter.concatWith(PriorityFilterAdapter(voucherListAdapter))) }
        binding?.footerView?.setOnRefreshListener(DelegatingCallback(this, 1))
        // Starts with the header hidden and any running spinner stopped after its delay.
        resetLoadingIndicators()
        whenViewModelReady { vm ->
            lifecycleScope.launch {
                // Collection restarts each time the lifecycle reaches CREATED again. collectLatest
                // drops a submitData still running when newer data arrives.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.vouchersByStatus(VoucherStatus.USED).collectLatest { voucherListAdapter.submitData(it) }
                }
            }
        }
        // The refresh state picks the case. BindingOptions with zero items shows the empty header,
        // and with items it scrolls to the top 100 ms later. DefaultBindingComponent turns the
        // spinner on. LoadStateLoading shows the empty header. Any other state is ignored.
        voucherListAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is BindingOptions -> if (voucherListAdapter.itemCount == 0) showEmpty() else {
                    resetLoadingIndicators()
                    binding?.contentView?.let { list -> list.postDelayed({ list.scrollToPosition(0) }, 100L) }
                }
                is DefaultBindingComponent -> {
                    resetLoadingIndicators()
                    binding?.footerView?.isRefreshing = true
                }
                is LoadStateLoading -> showEmpty()
            }
        }
    }

    // Stops the refresh spinner and shows the empty/error header a moment later
    private fun showEmpty() {
        // The delays order the steps: the spinner stops at 1000 ms and the header appears at 1800
        // ms. The posted actions hold the views themselves, so they still run after the binding is
        // nulled.
        binding?.footerView?.let { footer -> footer.postDelayed({ footer.isRefreshing = false }, 1000L) }
        binding?.headerView?.root?.let { root -> root.postDelayed({ root.visibility = View.VISIBLE }, 1800L) }
    }

    // Stops the refresh spinner after a delay and hides the header view right away
    fun resetLoadingIndicators() {
        binding?.footerView?.let { footer -> footer.postDelayed({ footer.isRefreshing = false }, 1000L) }
        // A header show that showEmpty already posted still runs after this hide, and makes the
        // header visible again.
        binding?.headerView?.root?.let(UiUtils::hide)
    }

    override fun getViewModelClass() = VoucherViewModel::class.java
}
