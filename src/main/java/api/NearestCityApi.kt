package api

import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.network.ErrorResponse
import cloud.fenvatia.network.NetworkResponse
import xf.f_2
import xf.t_2

/**
 * Api to fetch cities.
 */
interface NearestCityApi {

    /**
     * Get nearest city
     */
    @f_2("v1.3.1/nearest-city")
    suspend fun nearestCity(
        @t_2("latitude") latitude: Double?,
        @t_2("longitude") longitude: Double?,
        @t_2("countryCode") countryCode: String?
    ): NetworkResponse<ExploreCityResponse, ErrorResponse>

    /**
     * Get nearest cities
     */
    @f_2("v1.3.1/nearest-cities")
    suspend fun nearestCities(
        @t_2("latitude") latitude: Double?,
        @t_2("longitude") longitude: Double?,
        @t_2("sort") sort: String,
        @t_2("order") order: String
    ): NetworkResponse<OnePageContent<ExploreCityGroupResponse>, ErrorResponse>
}
