package ui

import app.flows.PlaceDetailViewModel
import app.placedetails.ActionLambda
import app.placedetails.PlaceDetailsFragment3

/**
 * The topics tab's step once a topic's follow went through (NetworkResponseHandler), run on the place's view model:
 * a followed topic ([checked]) means the place is followed, so the events tab reloads and says so (ActionLambda 0).
 */
class CheckedLambda(
    private val fragment: PlaceDetailsFragment3,
    private val checked: Boolean,
    private val kind: Int,
) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) {
        if (checked) ActionLambda(0, fragment).invoke(true)
    }
}
