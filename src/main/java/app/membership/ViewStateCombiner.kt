/*
 * Merges the latest card list and page status into a view state, copying loading and error but
 * dropping isEmptyResult.
 */
package app.membership

import app.membership2.MembershipCard
import kotlin.Function2
import kotlin.jvm.internal.Lambda

object ViewStateCombiner : Lambda<MembershipViewState>(2), Function2<List<MembershipCard>, PageStatus, MembershipViewState> {
  override fun invoke(cards: List<MembershipCard>, status: PageStatus): MembershipViewState =
    MembershipViewState(status.isLoading, cards, status.error)
}
