/*
 * Feeds the repository's notification flow for one place into a CountUpdater tied to the owning
 * view model.
 */
package app.flows

class ObserveItemLambda(
    val owner: PlaceDetailViewModel,
    val placeId: Int,
) {
    suspend operator fun invoke() {
        // Any failure is captured and discarded
        try {
            val source = owner.placeDetailsRepository.observeNotifications(placeId)
            // Collection suspends until the flow ends or throws, and any throw, cancellation
            // included, lands in the catch below.
            source.collect(CountUpdater(owner, 1))
        } catch (e: Throwable) {
            Result.Companion.failure<Unit>(e)
        }
    }
}
