/*
 * Reads the stored page meta of conversations from a prepared Room query and turns each row into a
 * MessagePageMeta, with a null lastKey where the column is null. The cursor is closed and the
 * query released whether reading succeeds or throws.
 */
package app.message

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/** Reads msg_meta_table rows of [statement] (the stored page meta of a conversation, kind 1) and releases it. */
class MsgMetaQueryCallable(
    private val dao: MessageDaoImpl,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<List<MessagePageMeta>> {
    override fun call(): List<MessagePageMeta> {
        val cursor = query(dao.database, statement, false, null)
        try {
            val metas = ArrayList<MessagePageMeta>(cursor.count)
            while (cursor.moveToNext()) {
                // lastKey's index is needed twice, once for the null check and once for the read,
                // so it is held in a local.
                val lastKey = cursor.getColumnIndexOrThrow("lastKey")
                metas += MessagePageMeta(
                    cursor.getInt(cursor.getColumnIndexOrThrow("historyId")),
                    if (cursor.isNull(lastKey)) null else cursor.getString(lastKey),
                    cursor.getInt(cursor.getColumnIndexOrThrow("perPage")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("total")),
                )
            }
            return metas
        } finally {
            cursor.close()
            // After release the query must not be run again, so each instance serves a single
            // call.
            statement.release()
        }
    }
}
