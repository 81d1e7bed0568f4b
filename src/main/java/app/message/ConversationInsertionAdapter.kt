/*
 * Writes ConversationEntity rows into conversation_table by overriding b() and i() from k_2: b()
 * supplies the 22-column INSERT text and i() binds one entity's values to its placeholders. The
 * constructor's mode fixes which conflict clause b() returns, while i() binds the same values
 * either way. The nested lastMessage and media objects are flattened into columns 11–15 and 16–22,
 * so each conversation is stored as one wide row.
 */
package app.message

import T2.k_2
import app.place3.PlaceApiMapper
import Z2.e_2
import cloud.fenvatia.notifyme.db.AppDatabase_Impl

/**
 * mode is only tested as zero versus nonzero: 0 selects INSERT OR REPLACE and any other value
 * selects INSERT OR IGNORE; database is handed straight to the k_2 constructor.
 */
class ConversationInsertionAdapter(
    private val dao: MsgDaoHolder,
    database: AppDatabase_Impl,
    private val mode: Int
) : k_2(database) {
    /**
     * With OR REPLACE, SQLite deletes an existing row that clashes on a unique key and inserts the
     * new one; with OR IGNORE it keeps the existing row and skips the new one. The column order
     * here defines the 1-based indexes that i() binds, so adding a column means adding a
     * placeholder here and a bind in both branches of i().
     */
    override fun b(): String {
        return if (mode != 0) {
            "INSERT OR IGNORE INTO `conversation_table` (`id`,`placeID`,`placeName`,`placeLogo`,`notificationTitle`,`notificationType`,`eventStartTime`,`eventEndTime`,`updated`,`voucherTitle`,`uuid`,`message`,`isRead`,`created`,`isMyMessage`,`type`,`url`,`thumbnailUrl`,`fileName`,`imageHeight`,`imageWidth`,`fileSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        } else "INSERT OR REPLACE INTO `conversation_table` (`id`,`placeID`,`placeName`,`placeLogo`,`notificationTitle`,`notificationType`,`eventStartTime`,`eventEndTime`,`updated`,`voucherTitle`,`uuid`,`message`,`isRead`,`created`,`isMyMessage`,`type`,`url`,`thumbnailUrl`,`fileName`,`imageHeight`,`imageWidth`,`fileSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun i(statement: e_2, entity: Any?) {
        // Throws if entity is null or is not a ConversationEntity, so callers must pass only
        // conversation entities.
        val value = entity as ConversationEntity
        // The two branches bind identical values in identical order; mode only changes the SQL
        // text that b() returns.
        if (mode != 0) {
            // Null values are bound by calling W with only the index, text goes through o and
            // numbers through F, with Int ids widened to Long.
            statement.F(1, value.id.toLong())
            statement.F(2, value.placeID.toLong())
            if (value.placeName == null) statement.W(3) else statement.o(3, value.placeName)
            if (value.placeLogo == null) statement.W(4) else statement.o(4, value.placeLogo)
            if (value.notificationTitle == null) statement.W(5) else statement.o(5, value.notificationTitle)
            // Column 6 holds the text that PlaceApiMapper returns for the notification type, not
            // the type itself; a null result goes to W.
            val typeString: String? = PlaceApiMapper.notiTypeToString(value.notificationType)
            if (typeString == null) statement.W(6) else statement.o(6, typeString)
            val startTime: Long? = value.eventStartTime
            if (startTime == null) statement.W(7) else statement.F(7, startTime)
            val endTime: Long? = value.eventEndTime
            if (endTime == null) statement.W(8) else statement.F(8, endTime)
            if (value.updated == null) statement.W(9) else statement.o(9, value.updated)
            if (value.voucherTitle == null) statement.W(10) else statement.o(10, value.voucherTitle)
            // Without a lastMessage, W is called for all five of columns 11–15 rather than binding
            // false or 0 for isRead, created and isMyMessage.
            val lastMessage = value.lastMessage
            if (lastMessage != null) {
                if (lastMessage.uuid == null) statement.W(11) else statement.o(11, lastMessage.uuid)
                if (lastMessage.message == null) statement.W(12) else statement.o(12, lastMessage.message)
                // Booleans are bound as Long flags: isRead true gives 1, false gives 0.
                statement.F(13, (if (lastMessage.isRead) 1 else 0).toLong())
                statement.F(14, lastMessage.created)
                statement.F(15, (if (lastMessage.isMyMessage) 1 else 0).toLong())
            } else {
                statement.W(11)
                statement.W(12)
                statement.W(13)
                statement.W(14)
                statement.W(15)
            }
            // media fills columns 16–22 in the same way; a missing media object calls W for all
            // seven.
            val media = value.media
            if (media != null) {
                if (media.type == null) statement.W(16) else statement.o(16, media.type)
                if (media.url == null) statement.W(17) else statement.o(17, media.url)
                if (media.thumbnailUrl == null) statement.W(18) else statement.o(18, media.thumbnailUrl)
                if (media.fileName == null) statement.W(19) else statement.o(19, media.fileName)
                // imageHeight and imageWidth are widened to Long for F, so a height of 480 binds
                // 480L.
                if (media.imageHeight == null) statement.W(20) else statement.F(20, media.imageHeight.toLong())
                if (media.imageWidth == null) statement.W(21) else statement.F(21, media.imageWidth.toLong())
                // fileSize goes through o, the call used for the text columns, unlike the numeric
                // height and width.
                if (media.fileSize == null) statement.W(22) else statement.o(22, media.fileSize)
            } else {
                statement.W(16)
                statement.W(17)
                statement.W(18)
                statement.W(19)
                statement.W(20)
                statement.W(21)
                statement.W(22)
            }
        } else {
            // Reached when mode is 0, so these binds feed the INSERT OR REPLACE text.
            statement.F(1, value.id.toLong())
            statement.F(2, value.placeID.toLong())
            if (value.placeName == null) statement.W(3) else statement.o(3, value.placeName)
            if (value.placeLogo == null) statement.W(4) else statement.o(4, value.placeLogo)
            if (value.notificationTitle == null) statement.W(5) else statement.o(5, value.notificationTitle)
            val typeString: String? = PlaceApiMapper.notiTypeToString(value.notificationType)
            if (typeString == null) statement.W(6) else statement.o(6, typeString)
            val startTime: Long? = value.eventStartTime
            if (startTime == null) statement.W(7) else statement.F(7, startTime)
            val endTime: Long? = value.eventEndTime
            if (endTime == null) statement.W(8) else statement.F(8, endTime)
            if (value.updated == null) statement.W(9) else statement.o(9, value.updated)
            if (value.voucherTitle == null) statement.W(10) else statement.o(10, value.voucherTitle)
            val lastMessage = value.lastMessage
            if (lastMessage != null) {
                if (lastMessage.uuid == null) statement.W(11) else statement.o(11, lastMessage.uuid)
                if (lastMessage.message == null) statement.W(12) else statement.o(12, lastMessage.message)
                statement.F(13, (if (lastMessage.isRead) 1 else 0).toLong())
                statement.F(14, lastMessage.created)
                statement.F(15, (if (lastMessage.isMyMessage) 1 else 0).toLong())
            } else {
                statement.W(11)
                statement.W(12)
                statement.W(13)
                statement.W(14)
                statement.W(15)
            }
            val media = value.media
            if (media != null) {
                if (media.type == null) statement.W(16) else statement.o(16, media.type)
                if (media.url == null) statement.W(17) else statement.o(17, media.url)
                if (media.thumbnailUrl == null) statement.W(18) else statement.o(18, media.thumbnailUrl)
                if (media.fileName == null) statement.W(19) else statement.o(19, media.fileName)
                if (media.imageHeight == null) statement.W(20) else statement.F(20, media.imageHeight.toLong())
                if (media.imageWidth == null) statement.W(21) else statement.F(21, media.imageWidth.toLong())
                if (media.fileSize == null) statement.W(22) else statement.o(22, media.fileSize)
            } else {
                statement.W(16)
                statement.W(17)
                statement.W(18)
                statement.W(19)
                statement.W(20)
                statement.W(21)
                statement.W(22)
            }
        }
    }
}
