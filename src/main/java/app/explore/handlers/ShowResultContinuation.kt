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

/** The collectors PlacesLoadContinuation hands the stored places to, without a city and of a city: both show them. */
typealias ReportContinuation = ShowResultContinuation
typealias CategoryEvent = ShowResultContinuation
