package app.feed

import cloud.fenvatia.database.feed.model.Feed

class FeedVoucherBundle (
    val voucherEmbeded: VoucherEntity,
    val feeds: ArrayList<Feed>
)
