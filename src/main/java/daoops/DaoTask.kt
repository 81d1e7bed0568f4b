package daoops

import app.feed.query2.FeedDao
import cloud.fenvatia.database.feed.model.Voucher

/**
 * A feed DAO write run inside a transaction (RoomDbUtil.performInTransaction). Its callers build kind 4: a fetched or
 * redeemed voucher written into the feed rows that hold it (FeedDao.updateVoucher).
 */
class DaoTask(val kind: Int, val dao: FeedDao, val value: Any?) : suspend () -> Unit {
    override suspend fun invoke() = dao.updateVoucher(value as Voucher)
}
