/*
 * Collects the locally stored profile from the view model's repository, sending each emission to a
 * ResultForwarder for the given lifecycle owner.
 */
package app.membership

import androidx.lifecycle.T_2
import app.bootstrap.ResultForwarder

class MembershipCardsCollector(
    private val viewModel: MembershipCardViewModel,
    private val lifecycleOwner: T_2<Any?>
) {

    suspend fun collect() =
        viewModel.profileRepository.getLocalProfile().collect(ResultForwarder(lifecycleOwner, 10))
}
