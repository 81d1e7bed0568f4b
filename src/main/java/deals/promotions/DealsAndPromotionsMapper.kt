/*
 * Converts a stored DealsAndPromotionsEntity row into the DealsAndPromotions API model, copying
 * place and voucher fields across and turning each stored timestamp into a string with
 * TimeUtils.formatTimestamp.
 */
package deals.promotions

import app.deals.DealsAndPromotionsEntity
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.notifyme.api.model.Category
import cloud.fenvatia.notifyme.api.model.DealsAndPromotions
import cloud.fenvatia.notifyme.api.model.Info
import cloud.fenvatia.notifyme.api.model.Location
import cloud.fenvatia.notifyme.api.model.Place
import util.TimeUtils

object DealsAndPromotionsMapper {

    /**
     * Only the id, name and logo of the place come from the entity. isSubscribed is always true,
     * and the category and location are fixed values that never depend on the entity.
     */
    fun map(entity: DealsAndPromotionsEntity): DealsAndPromotions {
        return DealsAndPromotions(
            place = Place(
                id = entity.placeId,
                name = entity.placeName,
                isSubscribed = true,
                info = Info(
                    logo = entity.placeLogo, category = Category(-1, "", "", "")
                ),
                location = Location("", "", null, null)
            ), voucher = Voucher(
                id = entity.voucherId,
                theme = entity.theme,
                start = TimeUtils.formatTimestamp(entity.dateStart),
                end = TimeUtils.formatTimestamp(entity.dateEnd),
                translate = entity.translate,
                original = entity.original,
                isUsed = entity.isUsed,
                alertId = entity.alertId,
                voucherQrUrl = entity.voucherQrUrl,
                useLimit = entity.useLimit,
                isCanceled = entity.isCanceled,
                useCount = entity.useCount,
                usedDate = entity.usedDate?.let {
                    // usedDate and rejectedDate stay null when the entity has no date and are
                    // formatted only when present, while dateStart, dateEnd and savedDate are
                    // always formatted.
                    TimeUtils.formatTimestamp(it)
                },
                savedDate = TimeUtils.formatTimestamp(entity.savedDate),
                rejectedDate = entity.rejectedDate?.let {
                    TimeUtils.formatTimestamp(it)
                },
                voucherCode = entity.voucherCode
            )
        )
    }
}
