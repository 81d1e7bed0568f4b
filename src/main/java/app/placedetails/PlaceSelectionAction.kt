/*
 * Calls applyRateLimit with the stored index and type on the received PlaceDetailViewModel.
 */
package app.placedetails

import app.flows.PlaceDetailViewModel

class PlaceSelectionAction(
    private val selectedIndex: Int,
    private val selectedType: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        p1 as PlaceDetailViewModel
        p1.applyRateLimit(selectedIndex, selectedType)
    }
}
