package app.explore.handlers

import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import paging.PageEventHandler

class ShowResultContinuation(
    private val fragment: ExploreFragment
) : suspend (PageEventHandler) -> Unit {
    override suspend fun invoke(result: PageEventHandler) {
        ExploreFragment.reloadPlaces(fragment, result)
    }
}
