/*
 * For each non-empty topic list, starts observing the place's LiveData for the fragment's view
 * lifetime. Changes pass through an ObserverFunctionAdapter to a LambdaDispatcher that holds the
 * place, the fragment and the list.
 */
package app.placedetails

import app.dispatch.LambdaDispatcher
import app.flows.PlaceDetailViewModel
import app.main.ObserverFunctionAdapter
import app.explore.paging.TopicDto
import app.place2.PlaceMeta

internal class ObserveTopicsCoroutine(
    private val viewModel: PlaceDetailViewModel,
    private val placeInfo: PlaceMeta,
    private val fragment: PlaceDetailsFragment3
) : suspend (List<TopicDto>) -> Unit {

    override suspend fun invoke(searchResult: List<TopicDto>) {
        // An empty list, including the loader flow's initial value, registers nothing, while each
        // non-empty list adds a further observer.
        if (searchResult.isNotEmpty()) {
            viewModel.getPlaceLiveData(placeInfo.id).observe(
                fragment.viewLifecycleOwner,
                ObserverFunctionAdapter(
                    7,
                    LambdaDispatcher(
                        placeInfo,
                        fragment,
                        searchResult,
                        28
                    )::invoke
                )
            )
        }
    }
}
