package app.cards

import app.membership2.CardColorState
import app.membership2.MembershipStatus

/**
 * A membership card row as the card list shows it. The field names are the ones the list reads, which are not their
 * meanings: [expireDate] is the place's logo URL, [placeLogo] the expiry date, [placeId]/[placeName] the holder's first
 * and last name, [cardNumber] the place's name, [qrcode] the card number, [status] the card's name,
 * [cardDescription] the card's state and [cardName] its colour.
 */
data class MembershipCardItem(
    val id: Int,
    val expireDate: String?,
    val placeLogo: String?,
    val placeId: String,
    val placeName: String,
    val cardNumber: String?,
    val qrcode: String?,
    val status: String?,
    val cardDescription: MembershipStatus?,
    val cardName: CardColorState?
)
