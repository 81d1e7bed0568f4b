package apimapper

import app.membership2.MembershipCardEntity
import cloud.fenvatia.component.share.model.data.paging.PageContent
import cloud.fenvatia.notifyme.api.model.MembershipCardResponse

/** Maps the membership API's cards to the stored card rows ([kind] is the merged mapper's role: 2 for the cards). */
class JsonConverter(@JvmField val kind: Int) {
    fun mapCardsToEntity(page: PageContent<MembershipCardResponse>): List<MembershipCardEntity> = toMembershipCards(page.data)

    fun toMembershipCards(cards: List<MembershipCardResponse>): List<MembershipCardEntity> = cards.map {
        val owner = it.subscriber
        MembershipCardEntity(it.id, it.cardNumber, it.expireDate, it.status, it.qrcode, it.place.id, it.place.name,
            it.place.info.logo, it.card.name, it.card.description, it.card.template, it.card.status, owner.id,
            owner.firstName, owner.lastName, owner.countryCode, owner.phoneNumber, owner.avatar, owner.gender, owner.age,
            owner.birthday, owner.nationality)
    }
}
