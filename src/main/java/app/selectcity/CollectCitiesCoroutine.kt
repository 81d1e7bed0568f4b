/*
 * Sets the shared selectedSortId, then collects the repository's countries flow through a
 * PlaceCollector built from the view model, the query and the cities.
 */
package app.selectcity

import app.explore.filter.CombinedCollector
import app.flow.PlaceCollector
import placeDetailsInjector.CheckboxComposable

internal suspend fun collectCities(viewModel: CityViewModel, query: String, cities: List<Any>) {
	CheckboxComposable.selectedSortId = 2131363135
	viewModel.cityRepository.getCountries().collect(
		PlaceCollector(
			CombinedCollector(
				10,
				viewModel,
				cities
			),
			viewModel,
			query,
			3
		)
	)
}
