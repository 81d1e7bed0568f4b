/*
 * Suspends while collecting the view model's loadingState flow into a UiEventCollector, and
 * returns at once if the view model or the flow is null.
 */
package app.placedetails

import app.main.UiEventCollector
import kotlinx.coroutines.CoroutineScope

class ViewModelCollector(private val fragment: PlaceDetailsFragment2) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val viewModel = fragment.viewModel ?: return
    val flow = viewModel.loadingState ?: return
    flow.collect(UiEventCollector(fragment, 15))
  }
}
