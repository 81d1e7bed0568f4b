package deals.promotions

import app.deals.DealsAndPromotionsEntity
import app.deals.DealsAndPromotionsStatusEntity
import cloud.fenvatia.notifyme.api.model.DealsAndPromotions
import com.bumptech.glide.c_2
import util.toMillis

/**
 * The deals page of list [status] as VoucherRemoteMediator stores it (R8 put this under glide's c_2.l): the
 * deals_promotions rows (DealsAndPromotionsMapper.map read backwards) and their deals_promotions_status rows.
 */
fun c_2.l(status: Int, data: List<DealsAndPromotions>): Pair<List<DealsAndPromotionsEntity>, List<DealsAndPromotionsStatusEntity>> {
    val deals = data.mapNotNull { deal ->
        val v = deal.voucher ?: return@mapNotNull null
        val place = deal.place
        DealsAndPromotionsEntity(v.id, place?.id ?: 0, place?.name ?: "", place?.info?.logo, v.theme, v.start.toMillis() ?: 0L,
            v.end.toMillis() ?: 0L, v.voucherCode ?: "", v.isUsed, v.usedDate?.toMillis(), v.savedDate?.toMillis() ?: 0L,
            v.rejectedDate?.toMillis(), v.voucherQrUrl, v.isCanceled, v.useLimit, v.useCount, v.alertId, v.original, v.translate)
    }
    return deals to deals.map { DealsAndPromotionsStatusEntity(it.voucherId, status) }
}
