// Room's generated DataSource.Factory of a DAO query that returns DataSource.Factory (a LimitOffsetDataSource over the
// query, invalidated by its table), as ConversationListViewModel builds it; [kind] 2 reads the conversation table's rows,
// [kind] 3 the chat room's messages with their link previews and translations (MessageWithPreview).
package paging

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import app.message.ConversationDao
import app.message.ConversationEntity
import app.message.ConversationLastMessage
import app.message.MessageDaoImpl
import app.message.MsgDaoHolder
import app.message.messageWithPreviewRow
import app.place3.PlaceApiMapper
import cloud.fenvatia.notifyme.api.model.ConversationMedia

/**
 * Each create call builds a new LimitOffsetDataSource over [query]. A [kind] of 3 picks the
 * message source; any other value picks the conversation source, which casts [dao] to
 * MsgDaoHolder.
 */
class DataSourceFactoryImpl(private val dao: Any, private val query: RoomSQLiteQuery, private val kind: Int) :
    DataSourceFactory() {
    /**
     * The typed constructors only narrow what callers pass; both forward [dao] unchanged to the
     * primary constructor.
     */
    constructor(dao: ConversationDao, query: RoomSQLiteQuery, kind: Int) : this(dao as Any, query, kind)

    constructor(dao: MessageDaoImpl, query: RoomSQLiteQuery, kind: Int) : this(dao as Any, query, kind)

    /**
     * In the LimitOffsetDataSource arguments, false runs the queries outside a transaction and
     * true registers an invalidation observer on conversation_table. A write there invalidates the
     * source, and the paged list then calls create again for a fresh one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(): DataSource<Any, Any> = if (kind == 3) messages() else
        object : LimitOffsetDataSource<Any>((dao as MsgDaoHolder).database, query, false, true, "conversation_table") {
            // Room calls this with the cursor of one page's LIMIT/OFFSET query; each row becomes
            // one ConversationEntity in cursor order, with the list sized to the row count.
            override fun convertRows(cursor: Cursor): List<Any> {
                val rows = ArrayList<Any>(cursor.count)
                while (cursor.moveToNext()) rows += conversation(cursor)
                return rows
            }
        } as DataSource<Any, Any>

    /**
     * Observes three tables, so a change to a message, its preview or its translation invalidates
     * the loaded pages.
     */
    @Suppress("UNCHECKED_CAST")
    private fun messages(): DataSource<Any, Any> =
        object : LimitOffsetDataSource<Any>((dao as MessageDaoImpl).database, query, false, true,
            "msg_table", "msg_preview_table", "msg_translation_table") {
            // Same loop as the conversation source, with messageWithPreviewRow mapping each row.
            override fun convertRows(cursor: Cursor): List<Any> {
                val rows = ArrayList<Any>(cursor.count)
                while (cursor.moveToNext()) rows += messageWithPreviewRow(cursor)
                return rows
            }
        } as DataSource<Any, Any>

    /**
     * Reads columns by name, so a missing column throws IllegalArgumentException; str and long
     * give null for SQL NULL.
     */
    private fun conversation(c: Cursor): ConversationEntity {
        fun str(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        // Embedded objects are null when all their columns are
        val lastMessage = if (listOf("uuid", "message", "isRead", "created", "isMyMessage").all { c.isNull(c.getColumnIndexOrThrow(it)) }) null
        else ConversationLastMessage(str("uuid")!!, str("message")!!, long("isRead") != 0L, long("created")!!, long("isMyMessage") != 0L)
        // Media is null only when all seven of these columns are null; otherwise type and url must
        // be non-null, or the !! throws.
        val media = if (listOf("type", "url", "thumbnailUrl", "fileName", "imageHeight", "imageWidth", "fileSize").all { c.isNull(c.getColumnIndexOrThrow(it)) }) null
        else ConversationMedia(str("type")!!, str("url")!!, str("thumbnailUrl"), str("fileName"), long("imageHeight"), long("imageWidth"), str("fileSize"))
        // id and placeID are read as longs and narrowed with toInt; notificationType reaches
        // PlaceApiMapper.toFeedType even when null.
        return ConversationEntity(
            long("id")!!.toInt(), long("placeID")!!.toInt(), str("placeName")!!, str("placeLogo"), str("notificationTitle"),
            PlaceApiMapper.toFeedType(str("notificationType")), long("eventStartTime"), long("eventEndTime"), str("updated")!!,
            str("voucherTitle"), lastMessage, media
        )
    }
}
