/*
 * Inflates a list page in onCreateView and drops the binding in onDestroyView. In between,
 * bindViewModel wires the recycler, pull to refresh and load-more to HomeViewModel, and feeds each
 * render state to a HomeListStore. The filter menu item opens the filter screen with the current
 * filter. The chosen filter comes back through onActivityResult, which stores it, turns on the
 * shimmer and dispatches a query built from it. On API 33 and later, onResume asks for the
 * notification permission.
 */
package app.feed.ui2

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import recyclerkit.setPageAdapter as bindAdapter
import alerts.DbUtil
import app.auth2.ActionHandler
import auth.AuthStore
import app.ui.base2.ViewModelFragment
import click.ClickMenuProvider
import cloud.fenvatia.notifyme.R
import cloud.fenvatia.notifyme.base.navigation.to.HomeFilterNav
import app.ui.binding.ListPageBinding
import decoration.DividerDecoration
import ext.alertItemList
import ext.rvItemList
import decoration.DividerSpec
import app.delegate.TaggedDelegate
import app.feed.mapper.QueryInputMapper
import app.filter.FilterModel
import javax.inject.Inject
import logging.Logger
import app.recycler.ItemAdapter
import app.feed.ui2.HomeListStore as SplitStore
import app.router.RouterStore
import app.ui.search.UiUtils
import barcode.AbstractBarcodeWriter.Companion.toggleShimmer

/**
 * Home feed screen with a notification filter in its options menu.
 */
class HomeFragment : ViewModelFragment<HomeViewModel>() {

    @Inject
    lateinit var authStore: AuthStore

    @Inject
    lateinit var router: RouterStore

    @Inject
    lateinit var pageAdapter: ItemAdapter

    /**
     * Null outside the view's lifetime; every use goes through binding?, so calls after
     * onDestroyView do nothing.
     */
    private var binding: ListPageBinding? = null
    /**
     * Starts as FilterModel.EMPTY and is replaced only by a non-null filter screen result; it is
     * passed to the filter screen each time that screen opens.
     */
    private var currentFilter: FilterModel = FilterModel.EMPTY
    /**
     * Set in onCreateOptionsMenu; the filter click only logs an error while it is still null.
     */
    private var menu: Menu? = null

    override fun getViewModelClass() = HomeViewModel::class.java
    /**
     * Registered as a field initializer so registration happens while the fragment is created, as
     * AndroidX requires; the callback is empty, so the grant outcome is not acted on.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {}

    override fun createMenuProvider(): ClickMenuProvider {
        return ClickMenuProvider {
            Logger.info("click notification's filter: $currentFilter")
            val menu = this@HomeFragment.menu
            // A missing menu is only logged; navigation to the filter screen goes ahead either
            // way.
            if (menu == null) {
                Logger.error(Throwable("Invalid menu state, cannot initial menu since it is null"))
            } else {
                // Re-runs onPrepareOptionsMenu so the filter icon is bound to filterState.
                onPrepareOptionsMenu(menu)
            }
            HomeFilterNav.ToFilter(currentFilter).navigate(this@HomeFragment)
        }
    }

    override fun bindViewModel(viewModel: HomeViewModel) {
        binding?.apply {
            // The flag is set only when an activity is attached, so with no activity nothing is
            // shown and the check repeats on the next bind.
            if (!viewModel.permissionService.hasAllPermissions() && !authStore.prefState.value.enabled) {
                // Show the sheet only once while permissions are missing
                activity?.supportFragmentManager?.let { fm ->
                    authStore.prefState.value.enabled = true
                    UiUtils.showLocationSheet(fm)
                }
            }
            rvItemList.also { rv ->
                bindAdapter(rv, pageAdapter)
                rv.demoLayoutReference = R.layout.item_notification_feed_shimmer
                rv.addItemDecoration(
                    DividerDecoration(
                        DividerSpec(5, 1)
                    )
                )
            }
            // swipe-to-refresh styling
            val colorTypedArray = intArrayOf(
                R.color.deep_green
            )
            (contentView as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).apply {
                setColorSchemeResources(*colorTypedArray)
                isEnabled = true
                setOnRefreshListener { viewModel.refresh() }
            }
            // Reaching the list end calls loadNextPage, which returns at once while another page
            // load is running.
            app.scroll.setOnLoadMoreListener(rvItemList) { viewModel.loadNextPage() }

            // One HomeListStore per bind, holding both recycler lists and the shared page adapter.
            val splitStore = SplitStore(rvItemList, pageAdapter, alertItemList)
            // Every render state, whatever its kind, also stops the refresh spinner.
            DbUtil.observe(viewModel.renderState.liveData, viewLifecycleOwner) { state ->
                splitStore.run(state)
                (contentView as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing = false
            }
            DbUtil.observe(viewModel.feedPresenter.observeFeedActionMessage(), this@HomeFragment) {
                ActionHandler(this@HomeFragment, 2).invoke(it)
            }
        }
    }

    // 1: general, 2: event, 3: voucher, otherwise all notification types
    fun notificationTypeLabel(type: Int): String {
        return when (type) {
            1 -> DbUtil.formatLabel(getString(2132018406))
            2 -> DbUtil.formatLabel(getString(2132018405))
            3 -> DbUtil.formatLabel(getString(2132018407))
            else -> getString(2132018085)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
        this.menu = menu
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val notificationMenuItem = menu.findItem(R.id.filter_action)
        viewModel?.apply {
            // filterState is true when the filter is not the default one, and that shows the
            // filled icon.
            DbUtil.observe(filterState, viewLifecycleOwner) { hasFilter ->
                if (hasFilter) {
                    notificationMenuItem?.setIcon(R.drawable.ic_filter_vector)
                } else {
                    notificationMenuItem?.setIcon(R.drawable.ic_filter_vector_outline)
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The request is made only while the router state has no placeId, and again on each
            // such resume.
            if (router.readOnlyState.value.placeId == null) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result leaves the filter, list and shimmer as they are.
        val result = HomeFilterNav.getActivityResult(requestCode, resultCode, data)
        Logger.info("filterResult: $result")
        if (result != null) {
            currentFilter = result
            binding?.apply {
                rvItemList.toggleShimmer(true)
            }
            dispatch(QueryInputMapper(1, result))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ListPageBinding.inflateAlertPage(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
