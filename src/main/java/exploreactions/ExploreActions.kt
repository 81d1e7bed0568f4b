package exploreactions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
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
 * (as EventsFragmentObserver 0 does for the events list). 2: nothing more to start on the view model (guess).
 */
class ExploreStateCallback(private val fragment: ExploreFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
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
}
