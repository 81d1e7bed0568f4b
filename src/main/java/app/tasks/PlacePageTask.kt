package app.tasks

import app.flows.PlaceDetailViewModel
import app.placedetails.PlaceDetailsFragment2

/**
 * What the place's notification list runs on its view model; [kind] 1 (PageLoadScrollListener, at the list's end):
 * fetches page [page] of the place [placeId]'s notifications, which the list shows when the view model's loadingState
 * brings them (UiEventCollector 15).
 */
class PlacePageTask(
    private val fragment: PlaceDetailsFragment2,
    private val placeId: Int,
    private val page: Int,
    private val kind: Int,
) : (PlaceDetailViewModel) -> Unit {
    override fun invoke(viewModel: PlaceDetailViewModel) = viewModel.fetchList(placeId, page)
}
