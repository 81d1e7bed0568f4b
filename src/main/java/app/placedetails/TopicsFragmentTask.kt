package app.placedetails

import androidx.lifecycle.lifecycleScope
import app.flows.PlaceDetailViewModel
import app.place2.PlaceMeta
import kotlinx.coroutines.launch

/**
 * Kind 1 of the place details' topics tab: once the view model is ready, the place's topics load and show
 * (LoadTopicsCoroutine). The tab builds it with its place on first bind, and again when the place's topics change.
 */
class TopicsFragmentTask(
    private val fragment: PlaceDetailsFragment3,
    private val kind: Int,
    private val place: PlaceMeta? = null,
) : (PlaceDetailViewModel) -> Unit {

    constructor(kind: Int, fragment: PlaceDetailsFragment3, place: PlaceMeta) : this(fragment, kind, place)

    override fun invoke(viewModel: PlaceDetailViewModel) {
        fragment.lifecycleScope.launch { LoadTopicsCoroutine(viewModel, place ?: fragment.placeInfo, fragment)() }
    }
}
