package app.explore.handlers

import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import coroutines.CoroutineScope
import paging.PageEventHandler

/** Hands a page of places to the explore list (ExploreFragment.submitPlaces); [continuation] is the compiled coroutine's. */
@Suppress("UNCHECKED_CAST")
class ExploreSubmitCoroutine(
    private val fragment: ExploreFragment,
    private val pageData: PageEventHandler,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.explorePlacesAdapter.submitData(pageData as androidx.paging.PagingData<app.place2.PlaceMeta>)
    }
}
