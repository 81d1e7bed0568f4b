/*
 * Creates, once at construction, four helpers bound to the same database instance: three
 * EntityInsertAdapter objects and one EventStatement, each built with its own integer argument.
 */
package app.pandemic.location

import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class LocationDaoRegistry(@JvmField val database: AppDatabase_Impl) {

    @JvmField val firstDao = EntityInsertAdapter(database, 7)

    @JvmField val secondDao = EntityInsertAdapter(database, 8)

    @JvmField val thirdDao = EntityInsertAdapter(database, 9)

    @JvmField val fourthDao = EventStatement(database, 13)

}
