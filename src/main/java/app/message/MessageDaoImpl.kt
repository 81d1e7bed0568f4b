/*
 * Holds the SQL and column bindings for the chat message tables: one insert adapter each for
 * msg_table, msg_translation_table and msg_preview_table, and a set of fixed UPDATE and DELETE
 * statements over msg_table. The fields are built once per database and shared. MessageInteractor
 * and the Msg callables take a statement from them, bind its question marks in order and run it.
 * Each insert uses INSERT OR REPLACE, so writing a row whose key is already stored overwrites that
 * row instead of failing.
 */
package app.message

import T2.k_2
import Z2.e_2
import app.feed.dao.FeedRecordUpdateAdapter
import app.json.JsonConverter
import app.place2.PlaceStatements
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.FeedRow
import configStoreHolder.InsertStatementFactory
import remoteConfigValue6.SqlCursorStatement

// MsgDao (cloud.fenvatia.notifyme.features.conversation.data.MsgDao): a chat's messages (msg_table), their
// translations (msg_translation_table) and link previews (msg_preview_table). The Msg*Callable classes run its
// suspend writes.
class MessageDaoImpl(@JvmField val database: AppDatabase_Impl) {
    @JvmField val messageConverters = JsonConverter

    @JvmField val messageInsertAdapter = object : FeedRow(database) {
        // There are 24 columns and 24 placeholders, and bind fills them by position. Adding a
        // column here needs a matching index in bind, with every later index shifted.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `msg_table` (`uuid`,`role`,`senderId`,`historyId`," +
            "`placeId`,`message`,`isRead`,`isSent`,`isSendFailed`,`isSending`,`createdDate`,`adminName`,`adminImgProfile`," +
            "`allowTranslation`,`languageCode`,`placeLogo`,`messageSenderId`,`firstName`,`lastName`,`email`,`countryCode`," +
            "`phoneNumber`,`avatar`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SqlCursorStatement, entity: Any) {
            // Any other entity type makes this cast throw ClassCastException.
            entity as MessageEntity
            statement.bindString(1, entity.uuid)
            // The role is stored by enum name, and messageRow reads it back with UserRole.valueOf,
            // so renaming a constant breaks rows that are already stored.
            statement.bindString(2, entity.role.name)
            statement.bindLong(3, entity.senderId)
            statement.bindLong(4, entity.historyId)
            statement.bindLong(5, entity.placeId)
            statement.bindString(6, entity.message)
            // Booleans are stored as 1 or 0; messageRow reads any non-zero value as true.
            statement.bindLong(7, if (entity.isRead) 1L else 0L)
            statement.bindLong(8, if (entity.isSent) 1L else 0L)
            statement.bindLong(9, if (entity.isSendFailed) 1L else 0L)
            statement.bindLong(10, if (entity.isSending) 1L else 0L)
            statement.bindLong(11, entity.createdDate)
            // Nullable text goes through bindText so that a null becomes SQL NULL.
            bindText(statement, 12, entity.adminName)
            bindText(statement, 13, entity.adminImgProfile)
            statement.bindLong(14, if (entity.allowTranslation) 1L else 0L)
            bindText(statement, 15, entity.languageCode)
            bindText(statement, 16, entity.placeLogo)
            // The sender is flattened into the message row as columns 17 to 24; messageRow
            // rebuilds the MessageSender from the same columns.
            val sender = entity.messageSender
            statement.bindLong(17, sender.messageSenderId)
            bindText(statement, 18, sender.firstName)
            bindText(statement, 19, sender.lastName)
            bindText(statement, 20, sender.email)
            bindText(statement, 21, sender.countryCode)
            bindText(statement, 22, sender.phoneNumber)
            bindText(statement, 23, sender.avatar)
            statement.bindLong(24, sender.status)
        }
    }

    // UPDATE OR REPLACE msg_table ... WHERE uuid = ?
    @JvmField val pageInfoUpdateAdapter = FeedRecordUpdateAdapter(this, database)

    @JvmField val translationInsertAdapter = object : k_2(database) {
        override fun b() = "INSERT OR REPLACE INTO `msg_translation_table` (`msg_translation_uuid`,`translationStatus`," +
            "`translatedMessage`,`translatedLanguageCode`,`failureMessage`) VALUES (?,?,?,?,?)"

        override fun i(statement: e_2, entity: Any?) {
            entity as MessageTranslationEntity
            statement.bindString(1, entity.uuid)
            // The status is stored by enum name; messageWithPreviewRow reads it back with
            // TranslationState.valueOf.
            statement.bindString(2, entity.translationStatus.name)
            bindText(statement, 3, entity.translatedMessage)
            bindText(statement, 4, entity.translatedLanguageCode)
            bindText(statement, 5, entity.failureMessage)
        }
    }

    // The link preview of a message (msg_preview_table)
    @JvmField val deleteMessageAdapter = object : k_2(database) {
        override fun b() = "INSERT OR REPLACE INTO `msg_preview_table` (`messageUuid`,`url`,`imageUrl`,`title`," +
            "`description`,`siteName`,`favicon`,`originalUrl`) VALUES (?,?,?,?,?,?,?,?)"

        override fun i(statement: e_2, entity: Any?) {
            entity as MessageLinkPreview
            statement.bindString(1, entity.messageUuid)
            // With no urlMetaData only messageUuid is set and columns 2 to 8 are NULL, so a later
            // read of the preview gives a UrlMetaData whose fields are all null.
            val meta = entity.urlMetaData
            bindText(statement, 2, meta?.url)
            bindText(statement, 3, meta?.imageUrl)
            bindText(statement, 4, meta?.title)
            bindText(statement, 5, meta?.description)
            bindText(statement, 6, meta?.siteName)
            bindText(statement, 7, meta?.favicon)
            bindText(statement, 8, meta?.originalUrl)
        }
    }

    @JvmField val markFailedQuery: InsertStatementFactory =
        MsgStatement("UPDATE msg_table SET isSendFailed=1, isSending=0, isSent=0, isRead=0  WHERE uuid=?")

    /**
     * Deletes one message; its only parameter is the uuid.
     */
    @JvmField val updateUuidQuery: InsertStatementFactory = MsgStatement("DELETE FROM msg_table WHERE uuid = ?")

    /**
     * Takes languageCode (nullable), then allowTranslation as 1 or 0, then the uuid, in that
     * order.
     */
    @JvmField val clearHistoryQuery: InsertStatementFactory =
        MsgStatement("UPDATE msg_table SET  languageCode=?, allowTranslation=?  WHERE uuid=?")

    /**
     * Bulk form of the failed mark. With historyId 7 and cutoff t, a row of history 7 that has
     * isSending 1 and createdDate below t turns failed; sent rows and newer rows are left
     * untouched.
     */
    @JvmField val deleteByUuidQuery: InsertStatementFactory = MsgStatement(
        "UPDATE msg_table SET isSendFailed=1, isSending=0, isSent=0, isRead=0  WHERE historyId=? and isSending=1 and createdDate<?"
    )

    /** Marks a conversation's messages of one role read up to a time (createdDate, historyId, role). */
    @JvmField val updateReadTimeStatement = PlaceStatements(database, 13)

    /**
     * Takes the new uuid, then the new createdDate, then the old uuid, which selects the row.
     */
    @JvmField val updateStatusQuery: InsertStatementFactory =
        MsgStatement("UPDATE msg_table SET uuid = ?, createdDate = ? WHERE uuid = ?")

    /**
     * Gives each fixed SQL string its own statement factory, so the query fields above share one
     * construction.
     */
    private inner class MsgStatement(private val sql: String) : InsertStatementFactory(database) {
        override fun getSqlQuery(): String = sql
    }

    /**
     * bindString takes no null, so a null value is written with bindNull instead.
     */
    private fun bindText(statement: androidx.sqlite.db.SupportSQLiteStatement, index: Int, value: String?) =
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}
