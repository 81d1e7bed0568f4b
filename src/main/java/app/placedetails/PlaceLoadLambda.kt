/*
 * Coroutine step that shows the loading sheet, stores it in loadingDialog so the show methods can
 * dismiss it, then queues a PlaceLoadAction for the place's id.
 */
package app.placedetails

import app.tasks.PlacePageTask as PlaceLoadAction
import app.place2.PlaceMeta
import app.ui.fragment.showSheet
import kotlinx.coroutines.CoroutineScope

class PlaceLoadLambda(
  private val fragment: PlaceDetailsFragment2,
  private val place: PlaceMeta
) : suspend (CoroutineScope) -> Unit{
  override suspend fun  invoke(scope: CoroutineScope) {
    fragment.loadingDialog = fragment.showSheet()
    val placeId = place.id
    fragment.whenViewModelReady(PlaceLoadAction(fragment, placeId, 1, 1))
  }
}
