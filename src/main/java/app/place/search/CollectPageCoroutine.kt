/*
 * Collects one page's refreshed feed from the repository into a PageEmitter for that page.
 */
package app.place.search

suspend fun collectPageCoroutine(owner: PlaceSearchViewModel, page: Int) {
    owner.placeDetailsRepository.refreshFeed(page, 0).collect(PageEmitter(page))
}
