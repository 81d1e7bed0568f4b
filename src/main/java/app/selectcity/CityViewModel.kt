/*
 * Builds the city picker's rows from grouped country responses. Each country becomes a header row
 * followed by its cities whose title starts with the search keyword. The default rows are placed
 * first, with their selection worked out again. searchCities filters the cached cityItems when
 * there are any and otherwise starts collectCities. postCityItems hands the merged list to
 * cityListLiveData. A row's selection depends on the selected city id and on
 * CheckboxComposable.allCitiesSelected.
 */
package app.selectcity

import androidx.lifecycle.T_2
import androidx.lifecycle.k
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forecast.ExploreCityRepository
import city.CityItem
import cloud.fenvatia.component.place.data.remote.model.ExploreCityGroupResponse
import device.connectivity.LocationService
import java.util.Objects
import kotlinx.coroutines.launch
import placeDetailsInjector.CheckboxComposable
import app.city.helper.currentCityId
import types.CityItemType
import kotlin.collections.filter as filterItems

class CityViewModel(
    val cityRepositoryImpl: ExploreCityRepository,
    val locationService: LocationService,
) : ViewModel() {
    /** The name the city loaders read the repository under. */
    val cityRepository: ExploreCityRepository get() = cityRepositoryImpl
    val cityListLiveData by lazy { T_2<List<CityItem>>() }
    /**
     * While this is empty, searchCities loads through collectCities instead of filtering locally.
     */
    var cityItems: List<ExploreCityGroupResponse> = emptyList()

    /**
     * Sets isSelected on each default item in place, so the caller's item objects change. The
     * defaults come before the grouped rows. Any default other than -1 and -2 always ends up
     * deselected.
     */
    companion object { @JvmStatic fun mergeWithDefaults(
        defaultItems: List<CityItem>,
        groupedCities: List<CityItem>,
    ): List<CityItem> {
        val marked = defaultItems.map { item ->
            // Item -1 of type 1: selected only when no city is selected and the flag is off
            val currentLocation = item.id == -1 && item.type == 1 &&
                groupedCities.none { it.isSelected } && !CheckboxComposable.allCitiesSelected
            // Item -2: selected while the flag is on
            val allCities = item.id == -2 && CheckboxComposable.allCitiesSelected
            item.isSelected = currentLocation || allCities
            item
        }
        return marked + groupedCities
    }

        /** The city collectors' form (CombinedCollector 10): their lists are untyped. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic @JvmName("mergeUntyped")
        fun mergeWithDefaults(defaultItems: List<Any?>, groupedCities: List<Any?>) =
            mergeWithDefaults(defaultItems as List<CityItem>, groupedCities as List<CityItem>)
    }

    /**
     * The header row is added even when no city matches the keyword, so a country can appear with
     * no cities under it.
     */
    private fun buildCityGroup(
        response: ExploreCityGroupResponse,
        keyword: String,
        selectedId: Int?,
    ): List<CityItem> {
        val filteredItems = response.copy(
            cities = response.cities.filterItems { it.title.startsWith(keyword, true) },
        )
        val headerEntity = listOf(
            CityItem(
                title = filteredItems.title,
                type = CityItemType.COUNTRY.type,
            )
        )
        val cityEntities = filteredItems.cities.map { city ->
            val formattedTitle = city.nativeName?.takeIf { it.isNotEmpty() } ?: city.title
            val formattedDisplayName = if (city.nativeName != null && city.title != city.nativeName) city.title else ""
            val isCurrentCity = selectedId == city.id || city.isSelected
            // While allCitiesSelected is set, no city row is selected, which leaves the selection
            // to default row -2.
            val isSelected = isCurrentCity && !CheckboxComposable.allCitiesSelected
            CityItem(
                id = city.id,
                type = CityItemType.CITY.type,
                name = formattedTitle,
                displayName = formattedDisplayName,
                isSelected = isSelected,
            )
        }
        return listOf(headerEntity, cityEntities).flatten()
    }

    /** The city list's rows for [response]: each country with its cities whose title starts with [keyword]. */
    fun cityGroups(response: List<ExploreCityGroupResponse>, keyword: String, selectedId: Int?): List<CityItem> =
        response.filterItems { it.cities.any(Objects::nonNull) }.map { buildCityGroup(it, keyword, selectedId) }.flatten()

    /**
     * Returns null and hands nothing to cityListLiveData when response is null. Groups whose
     * cities are all null are dropped before any rows are built.
     */
    fun postCityItems(
        selectedId: Int?,
        response: List<ExploreCityGroupResponse>?,
        defaultItems: List<CityItem>,
        keyword: String,
    ): Unit? =
        response?.filterItems { it.cities.any(Objects::nonNull) }
            ?.map { buildCityGroup(it, keyword, selectedId) }
            ?.flatten()
            ?.let { groupedCities -> cityListLiveData.k(mergeWithDefaults(defaultItems, groupedCities)) }

    fun searchCities(keyword: String, allCityItem: List<CityItem>) {
        if (cityItems.isEmpty()) {
            viewModelScope.launch {
                collectCities(this@CityViewModel, keyword, allCityItem)
            }
        } else {
            // Only groups with at least one prefix match are kept here; buildCityGroup then drops
            // the cities inside them that don't match.
            val filteredGroups = cityItems.filterItems { group -> group.cities.any { it.title.startsWith(keyword, true) } }
            viewModelScope.launch {
                // The selected id is read from cityDao when this search runs.
                val cityId = currentCityId(cityRepositoryImpl.cityDao)
                postCityItems(cityId, filteredGroups, allCityItem, keyword)
            }
        }
    }
}
