package viewmapper

import app.cards.MembershipCardItem
import app.membership2.CardColorState
import app.membership2.MembershipCardEntity
import app.membership2.MembershipStatus

/** Maps the stored membership cards to the rows of the card list. */
open class CacheAlgorithmMapper {
    fun mapEntitiesToCardModel(cards: List<MembershipCardEntity>): List<MembershipCardItem> = cards.map(::toModel)

    /** One stored card as its row. */
    fun toModel(it: MembershipCardEntity) = MembershipCardItem(it.id, it.placeLogo, it.expireDate, it.ownerFirstName,
        it.ownerLastName, it.placeName, it.cardNumber, it.cardName, MembershipStatus.fromApi(it.status), CardColorState.fromTemplate(it.cardTemplate))
}
