/*
 * Requests explore cities either as "nearby" with the location's coordinates or as "alphabet" with
 * no coordinates, and records which one was chosen in selectedSortId. Successful data is cached on
 * the view model. Every response, failed or not, is posted to the given LiveData.
 */
package app.selectcity

import android.location.Location
import androidx.lifecycle.MutableLiveData
import placeDetailsInjector.CheckboxComposable
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.network.NetworkResponse

internal suspend fun fetchCities(isCurrentLocation: Boolean, location: Location?, viewModel: CityViewModel, observer: MutableLiveData<Any?>) {
	// Current-location mode falls back to the alphabetical request when location is null.
	val state = if (isCurrentLocation && location != null) {
		CheckboxComposable.selectedSortId = 2131363136
		viewModel.cityRepository.fetchExploreCities(
			location.latitude,
			location.longitude,
			"nearby"
		)
	} else {
		CheckboxComposable.selectedSortId = 2131363135
		viewModel.cityRepository.fetchExploreCities(null, null, "alphabet")
	}
	if (state is NetworkResponse.Success<*>) {
		// A successful response with a null body stores an empty list.
		viewModel.cityItems = (state.body as OnePageContent<ExploreCityGroupResponse>?)?.data ?: emptyList()
	}
	observer.postValue(state)
}
