/*
 * Dispatches two-argument callbacks from the explore screen by the id fixed at construction. Id 0
 * opens a place's details, id 1 starts a subscribe flow, id 2 applies a filter from a result
 * bundle, and any other id applies a city from a bundle. The arguments are cast without checks, so
 * a wrong type throws ClassCastException.
 */
package app.explore.handlers

import app.place2.PlaceMeta
import cloud.fenvatia.notifyme.base.navigation.to.PlaceDetails
import cloud.fenvatia.notifyme.customview.SubscribeButton
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.q0_2
import compat.BundleParcels
import app.explore.filter.FilterSelection
import injection.OrganizationDetailsInjector
import kotlin.Pair

class ExploreActionHandler(
    private val fragment: ExploreFragment,
    private val id: Int
) : (Any?, Any?) -> Any? {
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (id) {
            0 -> {
                val placeMeta = arg1 as PlaceMeta
                val subscribeButton = arg2 as SubscribeButton
                // The pair is kept on the fragment and overwritten by each id-0 click.
                fragment.lastCoordinates = Pair(placeMeta, subscribeButton)
                fragment.navigator.navigate(PlaceDetails(placeMeta.id, placeMeta.name))
            }
            1 -> {
                val placeMeta = arg1 as PlaceMeta
                val subscribeButton = arg2 as SubscribeButton
                // Id 1 selects the SubscribeClickHandler branch that reads the place's
                // subscription status from the view model.
                fragment.withViewModel(SubscribeClickHandler(placeMeta, fragment, subscribeButton, 1))
            }
            2 -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // Below API 33 the value is cast with as?, so a missing or foreign parcelable
                // yields a null filter.
                val filter = if (Build.VERSION.SDK_INT >= 33) {
                    BundleParcels.readFilter(bundle) as FilterSelection?
                } else {
                    val parcelable = bundle.getParcelable<Parcelable>("FILTER_PARCEABLE") as? FilterSelection
                    parcelable
                }
                fragment.selectedFilter = filter
                val uiScope = q0_2.j(fragment)
                uiScope.a(AudioCallback(fragment))
                fragment.applySearch(fragment.selectedFilter, fragment.selectedCityId, fragment.searchQuery)
            }
            else -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // getInt returns 0 when the key is absent, so such a bundle selects city 0.
                val cityId = bundle.getInt("cityId")
                // -2 leaves the selected city unchanged
                if (cityId != -2) {
                    OrganizationDetailsInjector.useCurrentLocation = false
                    fragment.selectedCityId = cityId
                }
                val uiScope = q0_2.j(fragment)
                uiScope.a(AudioCallback(fragment))
                // The search gets cityId itself, so with -2 it receives -2 while selectedCityId
                // keeps its earlier value.
                fragment.applySearch(fragment.selectedFilter, cityId, fragment.searchQuery)
            }
        }
        return Unit
    }
}
