/*
 * Clears notifications and feed entries for one history id, passing along whether it was a like.
 */
package app.flows

class ToggleMetricLambda(
    private val viewModel: PlaceDetailViewModel,
    private val isLike: Boolean,
    private val historyId: Int,
) {
    suspend operator fun invoke() {
        viewModel.metricRepositoryImpl.clearNotificationsAndFeed(historyId, isLike)
    }
}
