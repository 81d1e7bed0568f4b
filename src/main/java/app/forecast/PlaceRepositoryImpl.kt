/*
 * Wraps remote place and city APIs and local DAOs behind the repository interface. Most methods
 * wrap a single call result in a one-value flow. Place list queries are built as raw SQL text from
 * an optional filter. buildSortedQuery chooses a branch by the sort value and hands newest and
 * unrecognised sorts to buildNewestQuery. isPlaceListEmpty runs that text through the explore DAO
 * with no bind arguments. observePlacesNearby resolves a city either from coordinates through the
 * nearest-city API or from a given name, then reports coordinates and a city id through the
 * callback.
 */
package app.forecast

import android.location.Location
import androidx.sqlite.db.SimpleSQLiteQuery
import api.NearestCityApi
import api.PlaceApi
import app.city.CityDto
import app.place2.PlaceDao as PlaceDao2
import cloud.fenvatia.component.place.data.remote.model.SubscribePlaceRequest
import device.connectivity.LocationService
import domain.PlaceRepository
import app.location.CityEntity
import app.location.ExploreCityDao
import feed.cursor.PlaceDao
import feed.cursor.PlaceFilter
import feed.cursor.getPlaceListByQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref
import app.place3.PlaceApiMapper
import app.explore.filter.PlaceSortOrder
import sqlutil.joinQuoted

class PlaceRepositoryImpl(
    val placeService: PlaceApi,
    private val exploreCityService: NearestCityApi,
    val exploreDao: PlaceDao,
    val exploreCityDao: ExploreCityDao,
    private val placeDao: PlaceDao2,
    val locationService: LocationService,
   val placeApiMapper: PlaceApiMapper
) : PlaceRepository {

    /**
     * The network call runs when this function is called, before the flow is built, so the flow
     * only replays a result already obtained; an exception comes from the call, not from
     * collection.
     */
    override suspend fun loadPlace(placeId: Int) = flowOf(placeService.followPlace(placeId))

    override fun countPlaces(locationId: Int) = flowOf(placeDao.getSubscribeStatus(locationId))

    override suspend fun fetchPlaces(cityId: Int) = flowOf(placeService.subscribePlace(cityId, SubscribePlaceRequest()))

    override suspend fun fetchCityPlaces(cityId: Int) = flowOf(placeService.cancelPlace(cityId))

    override suspend fun subscribePlace(placeId: Int) =
        flowOf(placeService.unsubscribePlace(placeId, SubscribePlaceRequest()))

    /**
     * The DAO write happens at call time rather than on collection, so the returned flow only
     * signals that it finished.
     */
    override fun updatePlace(locationId: Int, flag: Int): Flow<Unit> {
        placeDao.setSubscribeStatus(locationId, flag)
        return flowOf(Unit)
    }

    /**
     * The four cases come from whether cityId is set and whether categoryIds is non-empty; a null
     * filter gives the unfiltered query. Example: cityId 7 with no categories gives "SELECT * FROM
     * place WHERE cityId =7 ORDER BY id DESC". Values are placed into the text rather than bound
     * as arguments.
     */
    fun buildNewestQuery(filter: PlaceFilter?): String {
        return when {
            filter?.cityId == null && filter?.categoryIds.isNullOrEmpty() ->
                "SELECT * FROM place ORDER BY id DESC"
            filter?.cityId != null && filter?.categoryIds.isNullOrEmpty() ->
                "SELECT * FROM place WHERE cityId =${filter?.cityId} ORDER BY id DESC"
            !filter?.categoryIds.isNullOrEmpty() && filter?.cityId == null ->
                "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()})  ORDER BY id DESC"
            else ->
                "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()}) AND cityId =${filter?.cityId} ORDER BY id DESC"
        }
    }

    // Builds the raw place query for the filter's sort order; unknown orders fall back to newest first.
    fun buildSortedQuery(filter: PlaceFilter?): String {
        // A null filter makes the sort null, which falls through to the final newest-first branch.
        return when (filter?.sort) {
            PlaceSortOrder.NEWEST.apiValue -> buildNewestQuery(filter)
            PlaceSortOrder.ALPHABETICAL.apiValue -> {
                when {
                    // Only the unfiltered alphabetical case orders by name alone; the filtered
                    // cases add id descending to break ties between equal names.
                    filter?.cityId == null && filter?.categoryIds.isNullOrEmpty() ->
                        "SELECT * FROM place ORDER BY name"
                    filter?.cityId != null && filter?.categoryIds.isNullOrEmpty() ->
                        "SELECT * FROM place WHERE cityId =${filter?.cityId} ORDER BY name,id DESC"
                    !filter?.categoryIds.isNullOrEmpty() && filter?.cityId == null ->
                        "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()})  ORDER BY name,id DESC"
                    else ->
                        "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()}) AND cityId =${filter?.cityId} ORDER BY name,id DESC"
                }
            }
            // Nearest ordering sorts by the stored distance column, with id descending breaking
            // ties.
            PlaceSortOrder.NEAREST.apiValue -> {
                when {
                    filter?.cityId == null && filter?.categoryIds.isNullOrEmpty() ->
                        "SELECT * FROM place ORDER BY distance,id DESC"
                    filter?.cityId != null && filter?.categoryIds.isNullOrEmpty() ->
                        "SELECT * FROM place WHERE cityId =${filter?.cityId} ORDER BY distance,id DESC"
                    filter?.categoryIds.isNullOrEmpty() || filter?.cityId != null ->
                        "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()}) AND cityId =${filter?.cityId} ORDER BY distance,id DESC"
                    else ->
                        "SELECT * FROM place WHERE categoryId IN (${filter?.categoryIds.joinQuoted()}) ORDER BY distance,id DESC"
                }
            }
            else -> buildNewestQuery(filter)
        }
    }

    /**
     * Flattens the cities of every stored country into one list, keeping country order.
     */
    suspend fun fetchCities() = flowOf(exploreCityDao.getCountries().flatMap { it.cities })

    suspend fun fetchNearestCity(lat: Double?, lng: Double?) =
        flowOf(exploreCityService.nearestCity(lat, lng, null))

    /**
     * Loads every row the sorted query matches just to test whether the list is empty.
     */
    suspend fun isPlaceListEmpty(filter: PlaceFilter?): Boolean {
        val rowsInfo = exploreDao.getPlaceListByQuery(SimpleSQLiteQuery(buildSortedQuery(filter), arrayOf<Any>()))
        return rowsInfo.isEmpty()
    }

    /**
     * Emits true only when the stored place count is zero.
     */
    suspend fun hasNoPlaces(): Flow<Boolean> {
        val rowsInfo = exploreDao.countPlaces()
        return flowOf(rowsInfo == 0)
    }

    /**
     * Emits true when no stored place has that name, that is, when the count is zero.
     */
    suspend fun isPlaceNameAvailable(name: String?): Flow<Boolean> {
        val rowsInfo = exploreDao.countPlacesByName(name)
        return flowOf(rowsInfo == 0)
    }

 /**
  * The callback receives latitude, longitude and city id. It is skipped entirely when no city can
  * be resolved.
  */
 suspend fun observePlacesNearby(cityName: String?, usePlaceName: Boolean, coords: Location?, callback: (Double?, Double?, Int) -> Unit) {
    var cityObj: CityDto? = null

    if (coords != null) {
        // A holder is passed to CityTitleCollector, and whatever it stores is read after collect
        // returns. If it stays null, the method returns without calling back.
        val nearest = Ref.ObjectRef<CityDto?>()
        fetchNearestCity(coords.latitude, coords.longitude).collect(CityTitleCollector(nearest, this, cityName))
        cityObj = nearest.element
    } else {
        // Without coordinates, a placeholder city with id -1 and the given name is used. A null
        // name becomes the text "null" through toString.
        cityObj = CityDto(-1, cityName.toString())
    }

    if (usePlaceName) {
        // In this mode, the resolved id is passed straight through. It is -1 when no coordinates
        // were given.
        val id = cityObj?.cityId ?: return
        if (coords == null) callback(null, null, id)
        else callback(coords.latitude, coords.longitude, id)
    } else {
        cityObj ?: return
        fetchCities().collect { list ->
            val matched = list.firstOrNull {
                // Only the first four characters of the resolved name are compared, ignoring case,
                // and the first match in list order wins. For example, "Berlin" matches any title
                // containing "berl".
                it.title.contains(cityObj!!.cityName.take(4), ignoreCase = true)
            }
            if (matched != null) {
                // A stored match reports only its id, without coordinates.
                callback(null, null, matched.id)
            } else {
                // An unmatched city is saved locally first, then reported with its own id and any
                // coordinates that were given.
                exploreCityDao.insertCities(listOf(CityEntity(cityObj!!.cityName, cityObj!!.cityId, true)))
                callback(coords?.latitude, coords?.longitude, cityObj!!.cityId)
            }
        }
    }
}
}
