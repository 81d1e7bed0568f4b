package app.explore.paging

import app.place2.PlaceMetaEntity
import feed.cursor.ExplorePlaceEntity
import feed.cursor.PlaceDao

/** What explore's paging source reads when the server has no place for the filter's first page. */
class EmptyPlacesException(message: String) : Exception(message)

/**
 * Stores a page of explored places in one transaction: each place row (replacing an older copy, the place DAO's
 * insert-or-replace adapter) and its id in `explore_places_ids` (the explore DAO's insert adapter).
 */
fun PlaceDao.addPlaceMetaItems(items: List<PlaceMetaEntity>) = database.runInTransaction {
    app.place2.PlaceDao(database).insertionAdapter.insert(items)
    insertAdapter.insert(items.map { ExplorePlaceEntity(it.placeMeta.id) })
}
