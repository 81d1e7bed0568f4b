package place

import androidx.lifecycle.Observer
import app.auth2.ActionHandler
import app.flows.PlaceDetailViewModel
import app.placedetails.PlaceDetailsFragment
import java.util.Locale

/**
 * What the place details tab runs on its view model (PlaceDetailsFragment.perform). Kind 0, the pull to refresh:
 * loads the place [placeId] again in the app's language; ActionHandler 21 binds the (response, place) pair it
 * gives and stops the refresh indicator.
 */
class PlaceDetailsAction(
    private val kind: Int,
    private val placeId: Int?,
    private val fragment: PlaceDetailsFragment
) : (PlaceDetailViewModel) -> Unit {

    override fun invoke(viewModel: PlaceDetailViewModel) {
        // kind 0 is the only one the tree builds
        val id = placeId ?: fragment.placeInfo?.id ?: return
        val handler = ActionHandler(fragment, 21)
        viewModel.fetchPlaceLiveData(id, Locale.getDefault().language)
            .observe(fragment.viewLifecycleOwner, Observer { handler(it) })
    }
}
