package feed.cursor

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import configStoreHolder.RoomDbUtil

// The explore DAO's paged place queries, whose pages FeedCursorMapper reads (with each place's explore_places_ids row).
// Extensions, so that the DAO itself needs no paging source while FeedCursorMapper waits to land.
private val PLACE_TABLES = arrayOf("explore_places_ids", "place")

/** The places [query] selects (PlaceRepositoryImpl.buildSortedQuery), a page at a time. */
@Suppress("UNCHECKED_CAST")
fun PlaceDao.getPlacesByQuery(query: SupportSQLiteQuery): PagingSource<Int, ExploreAndPlace> =
    FeedCursorMapper(this, query, database, PLACE_TABLES) as PagingSource<Int, ExploreAndPlace>

/** Every row [query] selects, read as getPlacesByQuery's pages are (PlaceRepositoryImpl.isPlaceListEmpty). */
@Suppress("UNCHECKED_CAST")
suspend fun PlaceDao.getPlaceListByQuery(query: SupportSQLiteQuery): List<ExploreAndPlace> {
    val all = getPlacesByQuery(query).load(PagingSource.LoadParams.Refresh(null, Int.MAX_VALUE, false))
    return (all as? PagingSource.LoadResult.Page<Int, ExploreAndPlace>)?.data.orEmpty()
}

/** The stored places of the city [cityId], newest first. */
@Suppress("UNCHECKED_CAST")
fun PlaceDao.getAllPlaces(cityId: Int): PagingSource<Int, ExploreAndPlace> {
    val query = RoomDbUtil.acquire(1, "SELECT * FROM place WHERE cityId = ? ORDER BY id DESC")
    query.bindLong(1, cityId.toLong())
    return FeedCursorMapper(this, query, database, PLACE_TABLES, 1) as PagingSource<Int, ExploreAndPlace>
}

/** All stored places, newest first. */
@Suppress("UNCHECKED_CAST")
fun PlaceDao.getAllPlacesNoFilter(): PagingSource<Int, ExploreAndPlace> =
    FeedCursorMapper(this, RoomDbUtil.acquire(0, "SELECT * FROM place ORDER BY id DESC"), database, PLACE_TABLES, 3)
        as PagingSource<Int, ExploreAndPlace>

/** The stored places whose names hold [keyword], newest first (explore's keyword search). */
@Suppress("UNCHECKED_CAST")
fun PlaceDao.searchPlaces(keyword: String): PagingSource<Int, ExploreAndPlace> {
    val query = RoomDbUtil.acquire(1, "SELECT * FROM place WHERE name LIKE '%' || ? || '%' ORDER BY id DESC")
    query.bindString(1, keyword)
    return FeedCursorMapper(this, query, database, PLACE_TABLES, 2) as PagingSource<Int, ExploreAndPlace>
}
