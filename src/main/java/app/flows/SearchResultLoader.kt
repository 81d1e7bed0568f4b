/*
 * Updates the follow state of the topic at pageIndex through the repository, and collects every
 * emission into source with an ItemCollector built with 0.
 */
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow as MutableResultHolder

class SearchResultLoader(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
    private val enabled: Boolean,
    private val source: MutableResultHolder<Any?>,
) {
    suspend fun load() {
        viewModel.placeDetailsRepository
            .updateFollowTopic(pageIndex, enabled)
            .collect(
                ItemCollector(source, 0)
            )
    }
}
