package app.pandemic.location

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class LocationDaoRegistry(@JvmField val database: AppDatabase_Impl) {

    val firstDao = EntityInsertAdapter(database, 7)

    val secondDao = EntityInsertAdapter(database, 8)

    val thirdDao = EntityInsertAdapter(database, 9)

    val fourthDao = EventStatement(database, 13)

}
