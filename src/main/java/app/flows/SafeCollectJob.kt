/*
 * Refreshes the feed for the given page index and size, and stores emitted values as the view
 * model's version; any exception is caught and discarded.
 */
package app.flows

class SafeCollectJob(
    private val viewModel: PlaceDetailViewModel,
    private val pageIndex: Int,
    private val pageSize: Int,
) {
    suspend fun run() {
        runCatching {
            viewModel.placeDetailsRepository
                .refreshFeed(pageIndex, pageSize)
                .collect(
                    CountUpdater(viewModel, 0)
                )
        }
    }
}
