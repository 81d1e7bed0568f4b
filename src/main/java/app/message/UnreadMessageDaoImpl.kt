/*
 * Writes and observes unread_msg_table, which holds one unread count per user. It provides an
 * insert adapter, prepared update and delete statements, and a Flowable that reads the count again
 * whenever the table changes.
 */
package app.message

import T2.E
import T2.k_2
import T2.v_2
import Z2.e_2
import alerts.DbUtil
import app.place2.PlaceStatements
import configStoreHolder.RoomDbUtil
import io.reactivex.Flowable
import java.util.concurrent.Callable

/** Room DAO of unread_msg_table (cloud.fenvatia.notifyme.features.conversation.data.UnreadMessageDao). */
class UnreadMessageDaoImpl(@JvmField val database: v_2) : UnreadMessageDao {
    @JvmField
    val insertAdapter: k_2 = object : k_2(database) {
        // With OR IGNORE, a row already stored for the username is kept unchanged, so a new count
        // for an existing user has to go through updateStatement instead.
        override fun b() = "INSERT OR IGNORE INTO `unread_msg_table` (`username`,`unread_message_count`) VALUES (?,?)"

        override fun i(statement: e_2, entity: Any?) {
            entity as UnreadMessageEntity
            // entity.count fills the username column and entity.conversationId the count column,
            // following the naming that UnreadMessageEntity documents.
            statement.o(1, entity.count)
            statement.F(2, entity.conversationId)
        }
    }

    // UPDATE unread_msg_table SET unread_message_count = ? WHERE username = ?
    @JvmField
    val updateStatement = PlaceStatements(database, 16)

    // DELETE FROM unread_msg_table where username=?
    @JvmField
    val deleteStatement = PlaceStatements(database, 17)

    override fun clear(username: String) {
        database.b()
        val statement = deleteStatement.a()
        statement.o(1, username)
        database.c()
        try {
            statement.s()
            database.q()
        } finally {
            database.m()
            deleteStatement.g(statement)
        }
    }

    /** The user's unread message count (0 without a row), again each time unread_msg_table changes. */
    fun observeUnreadCount(username: String): Flowable<Int> {
        // The query is built and bound once per call, and each emission of the Flowable runs it
        // again.
        val query = E.a(1, "SELECT unread_message_count FROM unread_msg_table WHERE username = ?")
        query.o(1, username)
        return RoomDbUtil.createFlowable(database, arrayOf("unread_msg_table"), Callable {
            // A user without a row reads as 0 rather than producing no value.
            DbUtil.query(database, query, false).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        })
    }
}
