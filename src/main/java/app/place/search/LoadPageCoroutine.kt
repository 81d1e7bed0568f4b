/*
 * Collects one page's place details into a PageCollector built from the owner, the page and 2.
 */
package app.place.search

import app.paging.PageCollector

suspend fun loadPageCoroutine(owner: PlaceSearchViewModel, page: Int) {
    owner.placeDetailsRepository.fetchPlaceDetails(page).collect(PageCollector(owner, page, 2))
}
