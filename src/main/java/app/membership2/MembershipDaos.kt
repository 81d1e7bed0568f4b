package app.membership2

import app.feed.EntityInsertAdapter
import app.place2.PlaceStatements
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class MembershipDaos {
    val database: AppDatabase_Impl

    val cardDao: EntityInsertAdapter
    val placeDao: PlaceStatements

    constructor(
        database: AppDatabase_Impl
    ) : super() {
        this.database = database
        cardDao = EntityInsertAdapter(database, 29)
        placeDao = PlaceStatements(database, 24)
    }

}
