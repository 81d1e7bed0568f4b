/*
 * Suspends while the settings repository stores the rate-limit enabled flag.
 */
package app.explore2

internal class UpdateRateLimitLambda(
    private val repository: ExploreViewModel,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        repository.settingsRepository.updateRateLimit(enabled)
    }
}
