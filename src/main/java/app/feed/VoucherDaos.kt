package app.feed

import app.data.moshi.EventStatement
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

class VoucherDaos (
    val database: AppDatabase_Impl
) {
    val voucherDao = EntityInsertAdapter(database, 0)
    val pushDao = EventStatement(database, 2)
}
