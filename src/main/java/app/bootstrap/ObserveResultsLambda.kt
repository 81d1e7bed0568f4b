/*
 * Collects the profile flow for placeId into result through ResultForwarder mode 0; nothing
 * happens when the repository returns null.
 */
package app.bootstrap

import androidx.lifecycle.T_2

internal class ObserveResultsLambda(
    private val viewModel: LocationViewModel,
    private val placeId: Int,
    private val result: T_2<Any?>
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.placeRepository.profileInfoByApiId(placeId)?.collect(ResultForwarder(result, 0))
    }
}
