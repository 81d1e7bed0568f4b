package app.forecast

import androidx.sqlite.db.SimpleSQLiteQuery
import app.explore.paging.PlacePagingSource
import feed.cursor.PlaceFilter
import kotlin.Function0
import kotlin.jvm.internal.Lambda

// variant 0: raw query built from the filter, 1: remote paging source, otherwise: cached places
class PlaceQueryFactory(
    private val placeRepository: PlaceRepositoryImpl,
    private val source: PlaceFilter?,
    private val variant: Int,
) : Lambda<Any>(0), Function0<Any> {

    constructor(source: PlaceFilter?, placeRepository: PlaceRepositoryImpl) :
        this(placeRepository, source, 2)

    override fun invoke(): Any =
        when (variant) {
            0 -> placeRepository.exploreDao.getPlacesByQuery(
                SimpleSQLiteQuery(placeRepository.buildPlacesQuery(source), emptyArray())
            )
            1 -> PlacePagingSource(
                placeRepository.placeApi,
                source,
                placeRepository.exploreDao,
                placeRepository.placeMapper
            )
            else -> placeRepository.exploreDao.run {
                when {
                    source?.cityId != null -> getAllPlaces(source.cityId)
                    else               -> getAllPlacesNoFilter()
                }
            }
        }
}
