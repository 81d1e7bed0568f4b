package app.feed.ui2

import android.content.Intent
import androidx.fragment.app.Fragment
import app.recycler.AdapterItem
import app.recycler.ItemAdapter
import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt
import cloud.fenvatia.notifyme.features.error.FullpageAlertView
import navigation.ActivityDestination

/**
 * The home list (HomeFragment's SplitStore): shows each [HomeViewState] the view model renders, the timeline's items
 * (headed by the nearby header when there are beacon notifications), the shimmer while the first items load and the
 * empty row when there are none.
 */
class HomeListStore(
    private val list: ShimmerRecyclerViewExt,
    private val adapter: ItemAdapter,
    private val alert: FullpageAlertView,
) {
    fun run(state: Any?) {
        val home = state as? HomeViewState ?: return
        val timeline = home.timelineViewState
        val items = ArrayList<AdapterItem>()
        items.addAll(timeline.displayItems)
        if (timeline.isLoading && items.isEmpty()) list.showShimmer() else list.hideShimmer()
        if (!timeline.isLoading && timeline.displayItems.isEmpty() && timeline.error == null) items.add(timeline.createEmptyContent())
        if (items.isNotEmpty()) alert.update(null)
        adapter.submitItems(items)
    }
}

/** The list's placeholder row while loading (ShimmerRecyclerViewExt.setDemoLayoutReference). */
var ShimmerRecyclerViewExt.demoLayoutReference: Int
    get() = 0
    set(value) = setDemoLayoutReference(value)

/** Hands an input (QueryInputMapper 1: the picked filter) to the screen's view model. */
fun HomeFragment.dispatch(action: (Any?) -> Any?) {
    viewModel?.let(action)
}

/** Opens an activity destination for its result (HomeFilterNav.ToFilter), with itself as the navigation extra. */
fun ActivityDestination.navigate(fragment: Fragment) {
    val intent = Intent(fragment.requireContext(), destinationClass).putExtra("NOTIFYME_NAV_ACTION_KEY", this)
    fragment.startActivityForResult(intent, activityRequestCode ?: 0)
}
