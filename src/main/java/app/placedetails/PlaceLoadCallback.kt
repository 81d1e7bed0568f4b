/*
 * Loads place details in two stages. An update type receives a PlaceDetailViewModel, fetches
 * either by place id or by the whole PlaceMeta, and observes the result for the fragment's view
 * lifecycle with a new response-type callback. That callback passes the NetworkResponse to
 * handleResponse, with true after a fetch by id and false otherwise.
 */
package app.placedetails

import androidx.lifecycle.Observer
import cloud.fenvatia.network.NetworkResponse
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta

class PlaceLoadCallback(
    private val fragment: PlaceDetailsFragment,
    private val placeInfo : PlaceMeta,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * Takes the same values with the first two swapped, matching the argument order
     * PlaceActionClickListener uses.
     */
    constructor(placeInfo: PlaceMeta, fragment: PlaceDetailsFragment, type: Int) : this(fragment, placeInfo, type)

    override fun invoke(value: Any?) {
        // The value must match the type or the cast throws; else serves TYPE_UPDATE_FIXED and any
        // unlisted number.
        when(type){
            TYPE_CLICK -> {
                PlaceDetailsFragment.handleResponse(this.fragment, value as NetworkResponse<*, *>, placeInfo, true)
            }
            TYPE_UPDATE_CLICK -> {
                val viewModel = value as PlaceDetailViewModel
                val data = viewModel.placeFetch(placeInfo.id)
                data.observe(fragment.viewLifecycleOwner, Observer(PlaceLoadCallback(fragment, placeInfo, TYPE_CLICK)))
            }
            TYPE_FIXED -> {
                PlaceDetailsFragment.handleResponse(this.fragment, value as NetworkResponse<*, *>, placeInfo, false)
            }
            else -> {
                val viewModel = value as PlaceDetailViewModel
                val data = viewModel.placeDetail(placeInfo)
                data.observe(fragment.viewLifecycleOwner, Observer(PlaceLoadCallback(fragment, placeInfo, TYPE_FIXED)))
            }
        }
    }

    companion object {
        const val TYPE_CLICK : Int = 0
        const val TYPE_UPDATE_CLICK : Int = 1
        const val TYPE_FIXED : Int = 2
        const val TYPE_UPDATE_FIXED : Int = 3
    }

}
