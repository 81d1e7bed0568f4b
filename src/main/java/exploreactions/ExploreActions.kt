package exploreactions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.explore.handlers.ExploreResultHandler
import app.explore.handlers.PlacesLoadContinuation
import app.explore2.CollectByKeyLambda
import app.explore2.CollectLiveDataLambda
import app.explore2.ExploreViewModel
import app.ui.search.show
import kotlinx.coroutines.launch
import app.explore.filter.FilterSelection
import app.explore.handlers.ExploreActionRunnable
import app.explore.handlers.ExploreCallbacks
import barcode.AbstractBarcodeWriter.Companion.showSheetFromFragment
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment

// The explore screen's lambdas under the names ExploreFragment gives them; most are the handlers of app.explore.handlers.
typealias ExploreLifecycleObserver = app.explore.handlers.SubscriptionListenerRegistrar
typealias ExploreResultCallback = app.explore.handlers.ExploreActionHandler
typealias RequestLocationJob = app.explore.handlers.LocationResultHandler

/** The reload once the network is back: the selected city, then its places (ExploreCallbacks 0). */
fun ReloadOnReconnect(fragment: ExploreFragment, filter: FilterSelection?) = ExploreCallbacks(fragment, filter, 0)

/** What runs when a subscription changed on another screen (SubscriptionListenerRegistrar): the places reload. */
@Suppress("UNUSED_PARAMETER")
fun LifecycleAction(fragment: ExploreFragment, kind: Int) = ExploreActionRunnable { fragment.explorePlacesAdapter.refresh() }

/**
 * 0: the place list's load states: the loading sheet while the first page loads, the empty state when it fails
 * (as EventsFragmentObserver 0 does for the events list). 2: the search field, on the view model: its text is the
 * screen's query; a keyword lists the stored places whose names hold it (ExploreResultHandler 0), a cleared field the
 * stored places again (PlacesLoadContinuation), and either shows the empty state when no place is found.
 */
class ExploreStateCallback(private val fragment: ExploreFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 2) {
            watchSearch(value as ExploreViewModel)
            return
        }
        if (kind != 0) return
        when ((value as CombinedLoadStates).refresh) {
            is LoadState.Loading -> if (fragment.loadingDialog == null) fragment.loadingDialog = fragment.showSheetFromFragment()
            is LoadState.NotLoading -> fragment.loadingDialog?.dismiss().also { fragment.loadingDialog = null }
            is LoadState.Error -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.hideResults()
                fragment.showEmptyState()
            }
        }
    }

    private fun watchSearch(viewModel: ExploreViewModel) {
        (fragment.binding?.layoutSearchResults?.searchInput as? EditText)?.doAfterTextChanged { text ->
            val keyword = text.toString()
            fragment.searchQuery = keyword
            fragment.searchJob?.cancel()
            val isEmpty = MutableLiveData<Any?>()
            viewModel.viewModelScope.launch {
                if (keyword.isEmpty()) CollectLiveDataLambda(isEmpty, viewModel)() else CollectByKeyLambda(viewModel, keyword, isEmpty)()
            }
            isEmpty.observe(fragment.viewLifecycleOwner) { empty ->
                // An answer for a text typed over since comes too late
                if (keyword != fragment.searchQuery) return@observe
                if (keyword.isNotEmpty() || empty == true) return@observe ExploreResultHandler(0, fragment, keyword, viewModel)(empty)
                fragment.hideEmptyState()
                fragment.binding?.exploreSearchResult?.show()
                fragment.searchJob = fragment.lifecycleScope.launchWhenStarted { PlacesLoadContinuation(fragment.selectedCityId, viewModel, fragment)(this) }
            }
        }
    }
}
