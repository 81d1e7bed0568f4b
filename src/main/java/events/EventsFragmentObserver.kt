/*
 * Reacts to three kinds of untyped data for EventsFragment, and the mode fixed at construction
 * decides the cast. Mode 0 takes Paging load states and switches between list, spinner sheet and
 * empty-state views. Mode 1 takes an EventsViewModel and streams paged events into the fragment's
 * adapter. Any other mode takes a clicked EventModel and opens its details. Data of the wrong type
 * for a mode throws ClassCastException; collectEventsPaging builds a mode-0 observer for each
 * emission.
 */
package events

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import app.notification3.EventsViewModel
import app.feed.notification.EventModel
import barcode.BarcodeEncoder
import cloud.fenvatia.notifyme.base.navigation.to.FeedDetailsById
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import kotlinx.coroutines.flow.collectLatest
import app.ui.search.hide
import app.ui.search.show

// mode 0: estados de carga, 1: view model de eventos, otro: evento pulsado
class EventsFragmentObserver(private val fragment: EventsFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val loadState = data as CombinedLoadStates
                // Only the refresh state is checked, so append and prepend load states never
                // change the views here.
                when (loadState.refresh) {
                    is LoadState.NotLoading -> {
                        fragment.binding?.headerView?.show()
                        fragment.showEventList()
                        //Spinner
                        fragment.loadingDialog?.dismiss()
                    }
                    is LoadState.Loading -> {
                        fragment.showEventList()
                        // A sheet is created only while loadingDialog is null; the other branches
                        // dismiss it but leave the field set.
                        if(fragment.loadingDialog == null) {
                            //Spinner
                            fragment.loadingDialog = BarcodeEncoder.showSheetFromFragment(fragment)
                        }
                    }
                    is LoadState.Error ->{
                        //Spinner
                        fragment.loadingDialog?.dismiss()
                        // On a refresh error, the header and swipe-refresh list are hidden and the
                        // no-events image and texts are shown.
                        fragment.binding?.headerView?.hide()
                        fragment.binding?.let { binding ->
                            binding.noEventsImage.show()
                            binding.noEventsText.show()
                            binding.noEventsDescription.show()
                            binding.swipeRefresh.hide()
                        }
                    }
                }
            }
            1 ->{
                val eventsViewModel = data as EventsViewModel
                // launchWhenStarted suspends the collection whenever the fragment's lifecycle
                // drops below STARTED.
                fragment.lifecycleScope.launchWhenStarted {
                    // cachedIn on the view model scope keeps loaded pages across collections.
                    // collectLatest cancels an unfinished submitData when newer PagingData
                    // arrives.
                    eventsViewModel.eventsRepository.getEventResultStream()
                        .cachedIn(eventsViewModel.viewModelScope)
                        .collectLatest {
                            fragment.eventsAdapter.submitData(it)
                        }
                }
            }
            else -> {
                // The event id is the only field used to build the details destination.
                val event = data as EventModel
                //Abrimos el detalle del evento
                fragment.navController.navigate(FeedDetailsById(event.eventId))
            }
        }
    }
}
