/*
 * Collects the repository's isCountryTableEmpty flow into a ResultForwarder that wraps the given
 * list holder.
 */
package app.selectcity

import androidx.lifecycle.T_2
import app.bootstrap.ResultForwarder
import city.CityItem

class CityListCollector(
    private val liveData: T_2<List<CityItem>>,
    private val viewModel: CityViewModel,
) {
    suspend operator fun invoke() {
        val citiesCount = viewModel.cityRepositoryImpl.isCountryTableEmpty()
        // The cast is unchecked because generic types are erased at runtime.
        citiesCount.collect(ResultForwarder(liveData as T_2<Any?>, 6))
    }
}
