/*
 * Finds a feed by id and, if found, builds a VoucherDto from its voucher, id, place id, logo and
 * place name, then navigates to the voucher detail screen.
 */
package app.di.factory

import cloud.fenvatia.notifyme.base.navigation.to.ToVoucherDetail
import app.voucher2.VoucherDto

class VoucherDetailAction(
    private val owner: FeedNavigator,
    private val feedId: Int
) {
    suspend operator fun invoke() {
        owner.feedDao.findById(feedId)?.let { feedItem ->
            val feed = feedItem.feed
            val vouch = VoucherDto(
                feed.newVoucher,
                feed.id,
                feed.placeId,
                feed.logo,
                feed.placeName
            )
            owner.navController.navigate(ToVoucherDetail(vouch))
        }
    }

}
