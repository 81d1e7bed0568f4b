/*
 * Hosts a swipe-to-refresh list of bookmarked places backed by `PlaceBookmarksViewModel`.
 * `onCreateView` inflates the page binding, which lives until `onDestroyView` clears it, so every
 * access to it is null-safe. `bindViewModel` connects pull-to-refresh to `dispatchEvent` and sets
 * up the recycler with `pageAdapter`, a divider and a placeholder layout. It then observes the
 * view model's state with `PlaceListObserver` index 0, triggers the first load, and attaches the
 * bookmark-removed observer (index 2) once the view model is ready.
 */
package app.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.feed.PlaceBookmarksViewModel
import app.recycler.ItemAdapter
import app.ui.base2.ViewModelFragment
import app.ui.binding.ListPageBinding
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import decoration.DividerDecoration
import app.extensions.observeEvent as observeNonNull
import recycler.attachAdapter as setupRecycler

class PlaceListFragment : ViewModelFragment<PlaceBookmarksViewModel>() {
    /**
     * This is nullable so the view hierarchy is not referenced after `onDestroyView`; callers must
     * handle null.
     */
    var binding: ListPageBinding? = null
    /**
     * This must be assigned before `bindViewModel` runs. Both it and `PlaceListObserver` read it,
     * and reading it unset throws `UninitializedPropertyAccessException`.
     */
    lateinit var pageAdapter: ItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ListPageBinding.inflateAlertPage(inflater, container)
        this.binding = binding
        return binding.rootView
    }

    override fun onDestroyView() {
        // The binding is dropped before `super` so nothing touches the destroyed views through it.
        binding = null
        super.onDestroyView()
    }

    override fun bindViewModel(model: PlaceBookmarksViewModel) {
        val viewModel = model as PlaceBookmarksViewModel
        binding?.run {
            (contentView as SwipeRefreshLayout?)?.setOnRefreshListener {
                // Each pull re-runs the same load that `bindViewModel` starts at its end.
                viewModel.dispatchEvent()
            }
        }
        binding?.run {
            (contentView as SwipeRefreshLayout?)?.setColorSchemeResources(2131099769)
        }
        binding?.run {
            (contentView as SwipeRefreshLayout?)?.isEnabled = true
        }
        binding?.run {
            (footerView as ShimmerRecyclerViewExt).setupRecycler(pageAdapter)
        }
        binding?.run {
            (footerView as ShimmerRecyclerViewExt).addItemDecoration(DividerDecoration())
        }
        binding?.run {
            (footerView as ShimmerRecyclerViewExt).setDemoLayoutReference(2131558750)
        }
        // The observer is tied to `viewLifecycleOwner`, so updates stop when the view is
        // destroyed, matching the point where `binding` becomes null.
        viewModel.binder.liveData.observeNonNull(
            viewLifecycleOwner,
            PlaceListObserver(this, 0)
        )
        viewModel.dispatchEvent()
        // Index 2 casts its argument to the view model and subscribes a fresh index-1 observer to
        // `bookmarkRemoved`.
        whenViewModelReady { PlaceListObserver(this, 2)(it) }
    }

    override fun getViewModelClass(): Class<PlaceBookmarksViewModel> {
        return PlaceBookmarksViewModel::class.java
    }
}
