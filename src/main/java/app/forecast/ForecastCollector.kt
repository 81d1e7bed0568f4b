/*
 * Acts as a flow collector whose behaviour depends on type, and each branch reads the four
 * constructor slots as different objects. With type 0, each emission stores a city through the
 * home view model's DAO and then passes the coordinates to a callback. Any other type reads a
 * network response, calls applyRateLimit on success and then calls k on payload with true or
 * false.
 */
package app.forecast

import android.location.Location
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.bootstrap.LocationViewModel
import app.city.CityDto
import cloud.fenvatia.network.NetworkResponse
import app.location.CityEntity
import app.lambdas.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.screen.SubscribeModel
import app.screen.UnSubscribeState

class ForecastCollector(
    val type: Int,
    val source: Any?,
    val target: Any?,
    val extra: Any?,
    val payload: Any?,
) : FlowCollector<Any?> {

    suspend fun saveCity(value: Int) {
        val cityInfo = target as CityDto
        val cityData = CityEntity(cityInfo.cityName, cityInfo.cityId, true)
        (source as HomeViewModel).exploreCityDao.insertCities(listOf(cityData))
        val location = extra as Location?
        val callback = payload as (Double?, Double?, Int) -> Unit
        // Without a location the callback still runs, with null latitude and longitude but the
        // real city id.
        if (location == null) {
            callback.invoke(null, null, cityInfo.cityId)
        } else {
            callback.invoke(location.latitude, location.longitude, cityInfo.cityId)
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> saveCity((value as Number).toInt())
            else -> {
                // These casts throw ClassCastException if the slots were filled for type 0.
                val response = value as NetworkResponse<*, *>
                val result = payload as T_2<Boolean?>
                if (response is NetworkResponse.Success) {
                    val isPaging = (source as UnSubscribeState).placeInfo.isAutoApprove
                    val model = extra as SubscribeModel
                    val viewModel = target as LocationViewModel
                    // Places with isAutoApprove set get a limit of 9 for their place id, and all
                    // others get 0.
                    if (isPaging && isPaging) {
                        viewModel.applyRateLimit(model.placeId, 9)
                    } else {
                        viewModel.applyRateLimit(model.placeId, 0)
                    }
                    result.k(true)
                } else {
                    result.k(false)
                }
            }
        }
    }
}
