package refresh

import cloud.fenvatia.notifyme.explore.ui.ExploreFragment

/** Kind 22: the explore list's pull to refresh: the places of the current filter, city and query load again. */
class RefreshHandler(private val fragment: ExploreFragment, private val kind: Int) : RefreshListener {
    override fun onRefresh() {
        fragment.loadPlacesIfOnline(fragment.searchResult, fragment.searchRadius, fragment.searchQuery)
    }
}
