package subscription2

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import app.domain.NotificationSubscription
import app.feed.EntityInsertAdapter
import app.place2.PlaceStatements
import cloud.fenvatia.component.share.model.data.paging.PageMeta
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.Callable

class SubscriptionDaos(val database: AppDatabase_Impl) {
    val subscriptionDao: EntityInsertAdapter = EntityInsertAdapter(database, 27)
    val subscriptionPageDao: EntityInsertAdapter = EntityInsertAdapter(database, 28)
    val pendingDao: PlaceStatements = PlaceStatements(database, 21)
    val cacheDao: PlaceStatements = PlaceStatements(database, 22)
    val metaDao: PlaceStatements = PlaceStatements(database, 23)

    /** Marks channel [subscriptionId] as the one subscription [type] (the place's id) reaches the user through. */
    suspend fun channelToSubscription(subscriptionId: Int, type: Int) = RoomDbUtil.execute(database, Callable {
        val statement = metaDao.acquire()
        statement.bindLong(1, subscriptionId.toLong())
        statement.bindLong(2, type.toLong())
        statement.executeUpdateDelete()
        metaDao.release(statement)
    })

    /** The stored list's rows [offset] to [offset] + [limit] (in the list's order), again each time it changes. */
    fun perPageStream(offset: Int, limit: Int): Flowable<List<SubscriptionEntity>> =
        RoomDbUtil.createFlowable(database, arrayOf("subscription"), Callable {
            readSubscriptions("SELECT * FROM subscription WHERE noFilterIndex IS NOT NULL ORDER BY noFilterIndex ASC LIMIT $limit OFFSET $offset")
        })

    /** The stored rows of the places [ids], again each time the table changes. */
    fun getEntitiesByIds(ids: List<Int>): Flowable<List<SubscriptionEntity>> =
        RoomDbUtil.createFlowable(database, arrayOf("subscription"), Callable {
            readSubscriptions("SELECT * FROM subscription WHERE id IN (${ids.joinToString(",")})")
        })

    /** The stored list's paging (its total), again each time it changes; nothing while none is stored. */
    fun pageMeta(): Flowable<SubscriptionPageEntity> =
        RoomDbUtil.createFlowable(database, arrayOf("subscription_page"), Callable { readPages() })
            .filter { it.isNotEmpty() }.map { it[0] }

    /** The stored list's paging once, or nothing. */
    fun pageMetaOnce(): Maybe<SubscriptionPageEntity> = Maybe.fromCallable { readPages().firstOrNull() }

    /** Stores [subscriptions] (SubscriptionEntity rows) in place of the rows of the same places. */
    fun replace(subscriptions: List<*>) = database.runInTransaction { subscriptionDao.insertAll(subscriptions) }

    /** Stores a fetched page: [subscriptions] take the list positions from [offset] (the first page replaces the list). */
    fun savePage(subscriptions: List<SubscriptionEntity>, offset: Int, meta: PageMeta) = database.runInTransaction {
        val db = database.openHelper.writableDatabase
        if (offset == 0) db.execSQL("UPDATE subscription SET noFilterIndex = NULL")
        subscriptionDao.insertAll(subscriptions.mapIndexed { i, it -> it.copy(noFilterIndex = offset + i) })
        subscriptionPageDao.insert(SubscriptionPageEntity(1L, meta))
    }

    private fun readSubscriptions(sql: String): List<SubscriptionEntity> =
        database.query(SimpleSQLiteQuery(sql)).use { c -> List(c.count) { c.moveToPosition(it); c.toSubscription() } }

    private fun readPages(): List<SubscriptionPageEntity> =
        database.query(SimpleSQLiteQuery("SELECT * FROM subscription_page ORDER BY currentPage DESC LIMIT 1")).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                fun i(name: String) = c.getInt(c.getColumnIndexOrThrow(name))
                SubscriptionPageEntity(c.getLong(c.getColumnIndexOrThrow("id")), PageMeta(i("total"), i("perPage"), i("currentPage"), i("lastPage")))
            }
        }

    // The columns as the subscription table holds them (see EntityInsertAdapter 27)
    private fun Cursor.toSubscription(): SubscriptionEntity {
        fun col(name: String) = getColumnIndexOrThrow(name)
        fun s(name: String) = col(name).let { if (isNull(it)) null else getString(it) }
        fun i(name: String) = col(name).let { if (isNull(it)) null else getInt(it) }
        fun b(name: String) = getInt(col(name)) != 0
        return SubscriptionEntity(
            i("noFilterIndex"),
            NotificationSubscription(i("id")!!, s("title")!!, s("subtitle"), s("logo"), i("channel"), b("isMute"), b("isTurnOff"),
                b("isCurated"), b("isAutoApprove"), b("isAutomatedCallEnabled")),
            i("subscriptionStatus")!!,
        )
    }
}
