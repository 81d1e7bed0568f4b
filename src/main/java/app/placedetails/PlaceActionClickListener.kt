package app.placedetails

import android.view.View
import bottomsheet.showBottomSheet
import app.place2.PlaceMeta

/**
 * Shows the bottom sheet and loads the place details when a click is received.
 * Type 0 loads the details by the place id, any other type by the whole [PlaceMeta].
 * */
class PlaceActionClickListener(
    private val fragment: PlaceDetailsFragment,
    private val placeInfo: PlaceMeta,
    private val type : Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                fragment.bottomSheet = fragment.showBottomSheet()
                fragment.withViewModel(PlaceLoadCallback(placeInfo, fragment, PlaceLoadCallback.TYPE_UPDATE_CLICK))
            }
            else -> {
                fragment.bottomSheet = fragment.showBottomSheet()
                fragment.withViewModel(PlaceLoadCallback(placeInfo, fragment, PlaceLoadCallback.TYPE_UPDATE_FIXED))
            }
        }
    }

}
