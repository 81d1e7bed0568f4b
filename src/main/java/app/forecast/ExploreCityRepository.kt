/*
 * Fetches the cities nearest a position from the remote API and, when the call succeeds, caches
 * the city groups and their cities through the DAO, marking the currently selected city. The other
 * methods read from or clear the same DAO, and each wraps its result in a ResultWrapper with the
 * same second argument, 7.
 */
package app.forecast

import api.NearestCityApi
import app.cache.ResultWrapper
import app.location.CityEntity
import app.location.CountryEntity as CityGroupEntity
import app.location.ExploreCityDao
import app.city.helper.currentCityId
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.network.NetworkResponse
import device.connectivity.LocationService

class ExploreCityRepository(
    private val exploreCityService: NearestCityApi,
    val exploreCityDao: ExploreCityDao,
    locationService: LocationService,
) {
    /** The name the city selection screen reads it under. */
    val cityDao: ExploreCityDao get() = exploreCityDao

    /**
     * Returns the response unchanged in every case; only a Success triggers caching, so a failed
     * call leaves the stored groups and cities as they were.
     */
    suspend fun fetchExploreCities(
        lat: Double?,
        lon: Double?,
        language: String?
    ): NetworkResponse<*, *> =
        exploreCityService.nearestCities(
            latitude = lat,
            longitude = lon,
            sort = language.orEmpty(),
            order = "asc"
        ).also { networkResponse ->
            if (networkResponse is NetworkResponse.Success<*>) {
                // Read before the entities are built so that each incoming city can be compared
                // with the stored selection; when this is null, no city is flagged as selected.
                val currentCityId = currentCityId(exploreCityDao)
                val exploreCityGroups =
                    (networkResponse.body as OnePageContent<ExploreCityGroupResponse>?)?.data
                // Each group paired with its cities; the current city is marked as selected
                val (groupEntities, cityEntities) = buildList {
                    // A null body or null data list leaves this list empty, so both inserts below
                    // still run, each with an empty list.
                    exploreCityGroups?.forEach { group ->
                        add(CityGroupEntity(id = group.id, title = group.title) to
                            group.cities.map { city ->
                                CityEntity(
                                    city.id,
                                    city.title,
                                    city.nativeName.orEmpty(),
                                    currentCityId != null && city.id == currentCityId,
                                    group.id
                                )
                            })
                    }
                }.unzip()
                // Groups are written before their cities, and each city carries its group's id as
                // its last constructor argument.
                groupEntities.let {
                    exploreCityDao.run {
                        insertGroups(it)
                    }
                }
                // Flatten merges the per-group city lists into one list; for example, groups of 2
                // and 3 cities give a single insert of 5.
                cityEntities.flatten().run {
                    exploreCityDao.insertCities(this)
                }
            }
        }

    /**
     * True only when countCountry reports zero rows.
     */
    suspend fun isCountryTableEmpty() = ResultWrapper(exploreCityDao.let { it.countCountry() == 0 }, 7)


    suspend fun clearCities() = ResultWrapper(exploreCityDao.clearCities(), 7)

    /**
     * A null cityId is passed to the helper as it is.
     */
    suspend fun loadCityById(cityId: Int?) =
        ResultWrapper(app.city.helper.loadCityById(exploreCityDao, cityId), 7)

    suspend fun getCountries() = ResultWrapper(exploreCityDao.getCountries(), 7)
}
