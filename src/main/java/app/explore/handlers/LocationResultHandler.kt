package app.explore.handlers

import android.content.Context
import android.location.Location
import androidx.lifecycle.q0_2
import app.explore.filter.FilterSelection
import app.explore2.ExploreViewModel
import app.location.LocationHelper
import cloud.fenvatia.notifyme.explore.ui.ExploreFragment

/**
 * Two roles under one name (R8-merged). Built with a context it is the explore screen's location helper
 * (ExploreFragment.locationManager): its context and whether the app may read the location. Built with the screen,
 * a location (null when none is known) and the filter, it is the job handed to the view model that loads the places
 * around that location that match the screen's query, as NavigationLambda 12 loads them (PagedPlacesLoader).
 */
class LocationResultHandler private constructor(
    private val fragment: ExploreFragment?,
    private val location: Location?,
    private val selection: FilterSelection?,
    private val helperContext: Context?,
) : (ExploreViewModel) -> Unit {

    constructor(context: Context) : this(null, null, null, context)

    constructor(fragment: ExploreFragment, location: Location?, selection: FilterSelection?) :
        this(fragment, location, selection, null)

    val context: Context get() = helperContext ?: fragment!!.requireContext()

    fun hasLocationPermission(context: Context): Boolean = LocationHelper.hasLocationPermission(context)

    override fun invoke(viewModel: ExploreViewModel) {
        val screen = fragment ?: return
        val coordinates = Triple(location?.latitude, location?.longitude, null as Int?)
        q0_2.j(screen).a(PagedPlacesLoader(viewModel, screen, coordinates, screen.searchQuery.ifEmpty { null }, selection))
    }
}
