/*
 * Maps domain results into rows for the two bookmark screens. NotificationListUnitMapper wraps
 * each explore item as a notification feed row that carries the user preference, all in one
 * section. BookmarkItemsMapper turns each PlaceMeta into a bookmark row. That row's bookmark
 * callback pushes the place into metaProcessor, where the view model removes the bookmark.
 */
package app.home.feed

import app.place2.PlaceMeta
import app.places.PlaceBookmarkDisplayItem
import feed.ui.NotificationFeedItem

class NotificationListUnitMapper(private val viewModel: NotificationBookmarksViewModel) :
    ((UserPref, Collection<ExploreItem>) -> List<List<ListItem>>) {
    override fun invoke(p1: UserPref, p2: Collection<ExploreItem>): List<List<ListItem>> {
        return listOf(p2.map { NotificationFeedItem(viewModel.feedViewModel.mapToViewState(it), p1) })
    }
}

class BookmarkItemsMapper(private val viewModel: PlaceBookmarksViewModel) :
    (Int, List<PlaceMeta>) -> List<PlaceBookmarkDisplayItem> {
    override fun invoke(page: Int, domainList: List<PlaceMeta>): List<PlaceBookmarkDisplayItem> {
        return domainList.map { place ->
            val placeState = PlaceBookmarkViewState(
                place = place,
                onBookmark = viewModel.metaProcessor::onNext
            )

            PlaceBookmarkDisplayItem(
                placeState
            )

        }
    }

}
