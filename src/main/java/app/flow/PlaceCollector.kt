package app.flow

import app.city.helper.currentCityId
import app.location.CountryCities
import app.selectcity.CityViewModel
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.place.data.remote.model.ExploreCityResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's merged flow collectors; [kind] selects the body. 3: the stored countries and their cities become the city
 * list's groups ([second] the CityViewModel keeps them), those matching the search text [third] handed to [first]
 * (CombinedCollector 10, which adds the fixed entries and posts the list).
 */
class PlaceCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val viewModel = second as CityViewModel
        val groups = (value as List<CountryCities>?).orEmpty().map { country ->
            ExploreCityGroupResponse(
                country.country.id,
                country.country.title,
                country.cities.map { ExploreCityResponse(it.id, it.title, it.nativeName, it.selected) },
            )
        }
        viewModel.cityItems = groups
        val selectedId = currentCityId(viewModel.cityRepositoryImpl.cityDao)
        (first as FlowCollector<Any?>).emit(viewModel.cityGroups(groups, third as String, selectedId))
    }
}
