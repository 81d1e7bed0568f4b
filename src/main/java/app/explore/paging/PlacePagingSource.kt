/*
 * Loads places for the Paging library from the search API, passing each field of the optional
 * filter as a query parameter. Each page is mapped to PlaceMeta, written through the DAO, and
 * returned with a forward-only next key taken from the response's page metadata.
 */
package app.explore.paging

import api.PlaceApi
import uf.m
import feed.cursor.PlaceDao
import feed.cursor.PlaceFilter
import app.place3.PlaceApiMapper
import app.place2.PlaceMeta
import app.place2.PlaceMetaEntity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.paging.PagingSource
import androidx.paging.PagingState

class PlacePagingSource(
    private val placeServiceNew: PlaceApi,
    private val filter: PlaceFilter?,
    private val exploreDao:PlaceDao,
    private val placeApiMapper: PlaceApiMapper
) : PagingSource<Int, PlaceMeta>() {

    /**
     * Every page from load has prevKey null, so this yields null whenever a page is found, and a
     * refresh then loads with no page number.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaceMeta>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceMeta> = try {
        withContext(Dispatchers.IO) {
            // Only Append loads send their key as page; refresh and prepend loads send page as
            // null.
            val response = placeServiceNew.searchPlaces(
                keyword = filter?.searchKeyword,
                categoryFilter = filter?.categoryFilter,
                page = (params as? LoadParams.Append)?.key,
                limit = params.loadSize,
                cityId = filter?.cityId,
                latitude = filter?.latitude,
                longitude = filter?.longitude,
                sort = filter?.sort,
                languageCode = filter?.languageCode
            )

            // An empty first page becomes an Error, not an empty Page; an empty later page still
            // comes back as an empty Page.
            if (response.data.isEmpty() && response.meta.currentPage == 1) {
                return@withContext LoadResult.Error(EmptyPlacesException("No Places,Api Returns empty data"))
            }

            val hotelEntities = response.data.map { apiOutput ->
                placeApiMapper.toPlaceMeta(
                    apiOutput,
                    filter?.cityId
                )
            }

            // The DAO write runs before the page is returned, so an exception here ends the load
            // without a page.
            exploreDao.addPlaceMetaItems(
                hotelEntities.map { hotel ->
                    PlaceMetaEntity(
                        null, null, null, hotel
                    )
                }
            )

            // Example: currentPage 2 with lastPage 5 gives nextKey 3; currentPage 5 with lastPage
            // 5, or lastPage 0, gives null and ends paging.
            val nextPageNumber = if (response.meta.currentPage == response.meta.lastPage ||
                response.meta.lastPage == 0
            )
                null
            else
                response.meta.currentPage + 1

            LoadResult.Page(
                data = hotelEntities,
                prevKey = null, // Only paging forward.
                nextKey = nextPageNumber
            )
        }
    } catch (e: IOException) {
        // Only IOException and m become an Error; any other exception leaves load uncaught.
        LoadResult.Error(e)
    } catch (e: m) {
        LoadResult.Error(e)
    }


}
