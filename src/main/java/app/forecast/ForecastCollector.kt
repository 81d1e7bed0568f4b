package app.forecast

import N.a0_2
import N.e0_2
import S.S_2
import a1.C_2
import android.location.Location
import androidx.lifecycle.T_2
import androidx.lifecycle.k
import app.bootstrap.LocationViewModel
import app.city.CityDto
import cloud.fenvatia.network.NetworkResponse
import explore.CityEntity
import java.time.LocalDate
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
        val cityData = CityEntity(cityInfo.cityName, cityInfo.cityId, 20, true)
        (source as HomeViewModel).exploreCityDao.insert(cityData)
        val location = extra as Location?
        val callback = payload as (Double?, Double?, Int) -> Unit
        if (location == null) {
            callback.invoke(null, null, cityInfo.cityId)
        } else {
            callback.invoke(location.latitude, location.longitude, cityInfo.cityId)
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> saveCity((value as Number).toInt())
            1 -> {
                val hasFocus = value as Boolean
                val state = source as e0_2
                if (hasFocus && state.b()) {
                    val manager = extra as S_2
                    val fieldValue = manager.j()
                    val mapping = manager.b
                    a0_2.n(target as C_2, state, fieldValue, payload as a1.n_2, mapping)
                } else {
                    a0_2.j(state)
                }
            }
            2 -> {
                val response = value as NetworkResponse<*, *>
                val result = payload as T_2<Boolean?>
                if (response is NetworkResponse.Success) {
                    val isPaging = (source as UnSubscribeState).placeInfo.isAutoApprove
                    val model = extra as SubscribeModel
                    val viewModel = target as LocationViewModel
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
            else -> {
                // The list holds one item per month, counted from the first year of the range
                val position = (source as H.B_2).d
                val yearOffset = position.b.i() / 12
                val monthOfYear = position.b.i() % 12 + 1
                val year = (payload as IntRange).first + yearOffset
                val calendar = extra as Y.e0_2
                val dateMillis = calendar.d(LocalDate.of(year, monthOfYear, 1)).e
                (target as (Long) -> Unit).invoke(dateMillis)
            }
        }
    }
}
