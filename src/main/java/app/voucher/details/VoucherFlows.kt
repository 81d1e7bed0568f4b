package app.voucher.details

import app.feed.DaoCallable
import app.feed.FeedDao
import app.feed.FeedVoucherBundle
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import kotlinx.coroutines.flow.Flow

/** The voucher [id] with its feeds (the voucher DAO's DaoCallable 1), read again on each change of either table. */
fun FeedDao.eachVoucherFlow(id: Int): Flow<FeedVoucherBundle?> {
    val query = SqlQuery.acquire("SELECT * FROM voucher WHERE id = ?", 1)
    query.bindInt(1, id)
    return RoomDbUtil.createFlow(database, true, arrayOf("feed", "voucher"), DaoCallable(1, this, query) as java.util.concurrent.Callable<FeedVoucherBundle?>)
}
