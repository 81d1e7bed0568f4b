/*
 * Stores a city built from each network response into a shared reference: a successful response
 * yields the returned city's id and title, and any other response yields a placeholder city.
 */
package app.forecast

import app.city.CityDto
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import cloud.fenvatia.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CityTitleCollector(
    private val holder: Ref.ObjectRef<CityDto?>,
    private val placeRepository: PlaceRepositoryImpl,
    private val fallbackTitle: String?,
) : FlowCollector<NetworkResponse<*, *>> {

    override suspend fun emit(value: NetworkResponse<*, *>) {
        // Each emit overwrites the holder, so the last response wins; a success with a null body
        // sets it to null, while a failure stores id -1 with fallbackTitle.
        holder.element = when (value) {
            is NetworkResponse.Success<*> -> {
                val city = value.body as ExploreCityResponse?
                city?.let { CityDto(cityId = it.id, cityName = it.title.toString()) }
            }
            else -> CityDto(-1, fallbackTitle.toString())
        }
    }
}
