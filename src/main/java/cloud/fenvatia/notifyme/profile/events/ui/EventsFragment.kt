/*
 * Shows a paged list of events with pull-to-refresh. onCreateView inflates the layout, looks up
 * five required views and keeps them in an ItemBaseBinding until onDestroyView. bindViewModel
 * places an EventsAdapter between a header and a footer PriorityFilterAdapter inside a
 * ConcatAdapter, and installs that in the RecyclerView. It then registers paging, click, refresh
 * and load-state handlers, and queues a step for when the view model is ready. showEventList
 * switches the screen from its other views to the refreshable list.
 */
package cloud.fenvatia.notifyme.profile.events.ui

import app.disposal.DispatchLambda

import J5.ItemBaseBinding

import androidx.recyclerview.widget.ConcatAdapter

import priorityfilter.PriorityFilterAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.q0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.navigation4.ActivityNavigator

import app.notify.ui2.MultiPurposeTask

import app.ui.search.UiUtils
import app.ui.base2.ViewModelFragment
import events.CollectEventsPagingLambda
import events.EventsFragmentObserver
import app.events2.EventDiffCallback
import app.events2.EventsAdapter
import app.notification3.EventsViewModel
import lf.ViewFinder

class EventsFragment : ViewModelFragment<EventsViewModel>() {
    var navigator: ActivityNavigator? = null

    /**
     * Assigned only in bindViewModel. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsAdapter: EventsAdapter

    var binding: ItemBaseBinding? = null
    // The progress sheet shown while the first page loads
    var loadingDialog: DialogFragment? = null
    override fun getViewModelClass(): Class<EventsViewModel> {
        return EventsViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558686, container, false)
        // Bind the layout's views, reporting the first one that is missing
        var missingId = 2131362745
        // Same lookup pattern as the details screen: missingId always names the view whose lookup
        // just failed.
        run {
            val headerView = ViewFinder.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = 2131362785
            val contentView = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131362786
            val footerView = ViewFinder.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131362787
            val actionView = ViewFinder.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = 2131363185
            val tag = ViewFinder.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            binding = ItemBaseBinding(view as ConstraintLayout, headerView, contentView, footerView, actionView, tag, 3)
            return view
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViewModel(viewModel: EventsViewModel) {
        // The events adapter is created first because both wrapper adapters are built around it.
        eventsAdapter = EventsAdapter(EventDiffCallback.instance)
        val header = PriorityFilterAdapter(eventsAdapter)
        val footer = PriorityFilterAdapter(eventsAdapter)
        eventsAdapter.setLoadStateListener(DispatchLambda(25, header, footer))

        // Rows appear in this order: header items, then events, then footer items.
        val concatAdapter = ConcatAdapter(header, eventsAdapter, footer)
        binding?.let { binding ->
            UiUtils.setupRecyclerView(binding.headerView, context, concatAdapter, 28)
        }

        q0_2.j(this).a(CollectEventsPagingLambda(this, null))

        eventsAdapter.clickListener = EventsFragmentObserver(this, 2)

        this.binding?.let { binding ->
            binding.tag.apply {
                // The refresh callback gets both this fragment and the current binding.
                setOnRefreshListener(MultiPurposeTask(24, this@EventsFragment, binding))
            }
        }

        eventsAdapter.setLoadStateListener(EventsFragmentObserver(this, 0))

        // This step is queued until the view model is available, and it runs after the listeners
        // above are in place.
        whenViewModelReady(EventsFragmentObserver(this, 1))
    }

    /**
     * Hides footerView, actionView and contentView and shows the SwipeRefreshLayout that holds the
     * list.
     */
    fun showEventList() {
        binding?.apply {
            UiUtils.hide(footerView)
            UiUtils.hide(actionView)
            UiUtils.hide(contentView)
            UiUtils.show(tag)
        }
    }

    override fun onDestroyView() {
        // Drops the view references before the base class tears down the view, so later binding?.
        // calls do nothing.
        binding = null
        super.onDestroyView()
    }

}
