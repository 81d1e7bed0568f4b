/*
 * Acts as a zero-argument function that creates a new PagingSource of places on every call. The
 * variant fixed at construction selects the source: a raw SQL query over the local DAO built from
 * the filter, a network-backed paging source, or cached places optionally limited to one city. The
 * result is cast to PagingSource<Int, Any> so that all branches share one return type.
 */
package app.forecast

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import app.explore.paging.PlacePagingSource
import feed.cursor.PlaceFilter
import feed.cursor.getAllPlaces
import feed.cursor.getAllPlacesNoFilter
import feed.cursor.getPlacesByQuery
import kotlin.Function0
import kotlin.jvm.internal.Lambda

// variant 0: raw query built from the filter, 1: remote paging source, otherwise: cached places
class PlaceQueryFactory(
    private val placeRepository: PlaceRepositoryImpl,
    private val source: PlaceFilter?,
    private val variant: Int,
) : Lambda<PagingSource<Int, Any>>(0), Function0<PagingSource<Int, Any>> {

    /**
     * This constructor fixes the variant at 2, so it always takes the cached-places branch.
     */
    constructor(source: PlaceFilter?, placeRepository: PlaceRepositoryImpl) :
        this(placeRepository, source, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, Any> =
        when (variant) {
            // The SQL text comes from buildSortedQuery applied to the filter, and the query has no
            // bind arguments.
            0 -> placeRepository.exploreDao.getPlacesByQuery(
                SimpleSQLiteQuery(placeRepository.buildSortedQuery(source), emptyArray())
            )
            1 -> PlacePagingSource(
                placeRepository.placeService,
                source,
                placeRepository.exploreDao,
                placeRepository.placeApiMapper
            )
            else -> placeRepository.exploreDao.run {
                when {
                    // A null filter, or a filter whose cityId is null, falls back to all cached
                    // places without filtering.
                    source?.cityId != null -> getAllPlaces(source.cityId)
                    else               -> getAllPlacesNoFilter()
                }
            }
        } as PagingSource<Int, Any>
}
