package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.selectcity.CitySelectionObserver
import app.selectcity.CityViewModel
import app.selectcity.fetchCities
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import kotlinx.coroutines.launch

/**
 * Kind 6: the cities of the city list fetched from the backend, nearby the last known location ([nearby]) or
 * alphabetically; CitySelectionObserver 0 shows the result.
 */
class FeedRow(private val fragment: CitySelectionFragment, private val nearby: Boolean, private val kind: Int) : (CityViewModel) -> Unit {
    override fun invoke(viewModel: CityViewModel) {
        val result = MutableLiveData<Any?>()
        viewModel.viewModelScope.launch { fetchCities(nearby, viewModel.locationService.bestLastKnownLocation, viewModel, result) }
        val onResult = CitySelectionObserver(0, fragment)
        result.observe(fragment.viewLifecycleOwner) { onResult(it) }
    }
}
