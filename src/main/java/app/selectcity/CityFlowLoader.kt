/*
 * Stores a city entity built from the keyword when the id is -1 or -2, then feeds the repository's
 * clearCities flow into a PlaceFeedCollector.
 */
package app.selectcity

import app.feed2.PlaceFeedCollector
import v4.CityEntity

class CityFlowLoader(
    private val cityId: Int,
    private val viewModel: CityViewModel,
    private val keyword: String,
    private val groups: OpenExploreAction,
) {
    suspend operator fun invoke() {
        // -1 and -2 are the default row ids that CityViewModel.mergeWithDefaults marks as
        // selected.
        if (cityId == -2 || cityId == -1) {
            viewModel.cityRepositoryImpl.cityDao.insertCity(
                CityEntity(keyword, -1, 28, false)
            )
        }

        val cities = viewModel.cityRepositoryImpl.clearCities()
        cities.collect(PlaceFeedCollector(viewModel, cityId, 2, groups))
    }
}
