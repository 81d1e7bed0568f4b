/*
 * Holds one voucher entity together with a mutable list of feed items.
 */
package app.feed

import app.feed.query2.FeedItem

class FeedVoucherBundle (
    val voucherEmbeded: VoucherEntity,
    val feeds: ArrayList<FeedItem>
)
