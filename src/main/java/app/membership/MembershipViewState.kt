/*
 * Screen state for the card list: loading flag, cards to show and any error.
 */
package app.membership

import app.membership2.MembershipCard

data class MembershipViewState(
    val isLoading: Boolean,
    val cardList: List<MembershipCard>,
    val error: Throwable?
)
