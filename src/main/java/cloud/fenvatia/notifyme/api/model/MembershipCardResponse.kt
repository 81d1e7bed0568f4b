/*
 * Groups one membership card's number, expiry, status and QR code with its place, card details and
 * subscriber.
 */
package cloud.fenvatia.notifyme.api.model

data class MembershipCardResponse(
    val id: Int,
    val cardNumber: String,
    val expireDate: String,
    val status: String,
    val sortStatus: String?,
    val qrcode: String,
    val place: MembershipCardPlace,
    val card: MembershipCardInfo,
    val subscriber: MembershipCardOwner
)
