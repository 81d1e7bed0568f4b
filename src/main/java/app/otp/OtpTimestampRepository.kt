package app.otp

import app.feed.DaoCallable
import app.feed.OtpTimestampInsertionAdapter
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.RoomDbUtil
import app.place3.PlaceApiMapper

class OtpTimestampRepository(
    val database: AppDatabase_Impl
) {

    val mapper = PlaceApiMapper(11)
    val insertionAdapter = OtpTimestampInsertionAdapter(this, database)

    suspend fun insertTimestamp(timestamp: OtpTimestampEntity) =
        RoomDbUtil.execute(database, DaoCallable(28, this, timestamp))
}
