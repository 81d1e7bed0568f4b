package subscription2

import app.feed.EntityInsertAdapter
import app.place2.PlaceStatements
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class SubscriptionDaos(val database: AppDatabase_Impl) {
    val subscriptionDao: EntityInsertAdapter = EntityInsertAdapter(database, 27)
    val subscriptionPageDao: EntityInsertAdapter = EntityInsertAdapter(database, 28)
    val pendingDao: PlaceStatements = PlaceStatements(database, 21)
    val cacheDao: PlaceStatements = PlaceStatements(database, 22)
    val metaDao: PlaceStatements = PlaceStatements(database, 23)

    /** Marks channel [subscriptionId] as the one subscription [type] (the place's id) reaches the user through. */
    fun channelToSubscription(subscriptionId: Int, type: Int) {
        val statement = metaDao.acquire()
        statement.bindLong(1, subscriptionId.toLong())
        statement.bindLong(2, type.toLong())
        database.runInTransaction { statement.executeUpdateDelete() }
        metaDao.release(statement)
    }
}
