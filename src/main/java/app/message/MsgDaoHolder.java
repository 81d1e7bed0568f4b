/*
 * Implements ConversationDao for conversation_table on one AppDatabase_Impl that all the adapters
 * and statement holders share. The constructor builds these once and binds each to that database,
 * telling them apart by an integer code. getLastUpdated runs a read-only query and returns one
 * column as text. insertConversation and deleteAll both call database.b(), then database.c(), then
 * do their write. They call database.q() only once the write returns without throwing, and call
 * database.m() in a finally block on every path.
 */
package app.message;

import android.database.Cursor;
import T2.B_2;
import T2.E;
import Z2.e_2;
import alerts.DbUtil;
import app.place2.PlaceStatements;
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;
import app.place3.PlaceApiMapper;
import java.util.List;

public final class MsgDaoHolder implements ConversationDao {
    public final AppDatabase_Impl database;
    public final ConversationInsertionAdapter insertionAdapter;
    public final ConversationInsertionAdapter deletionAdapter;
    public final PlaceStatements updateMsgStatement;
    public final PlaceStatements deleteMsgStatement;
    public final PlaceStatements clearMsgStatement;
    public final PlaceApiMapper cache = new PlaceApiMapper(15);

    public MsgDaoHolder(AppDatabase_Impl database_Impl) {
        this.database = database_Impl;
        this.insertionAdapter = new ConversationInsertionAdapter(this, database_Impl, 0);
        this.deletionAdapter = new ConversationInsertionAdapter(this, database_Impl, 1);
        this.updateMsgStatement = new PlaceStatements(database_Impl, 3);
        this.deleteMsgStatement = new PlaceStatements(database_Impl, 4);
        this.clearMsgStatement = new PlaceStatements(database_Impl, 5);
    }

    @Override
    public String getLastUpdated() {
        // Sorting ascending and keeping one row gives the lowest updated value under SQLite
        // ordering. With rows holding "5" and "3", it returns "3".
        B_2 query = E.a(0, "SELECT updated FROM conversation_table ORDER BY updated ASC LIMIT 1");
        database.b();
        Cursor cursor = DbUtil.query(database, query, false);
        try {
            // An empty table, or a NULL in the first row, both give null instead of an exception.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            // The cursor is closed and the query released even when reading the row throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertConversation(List<ConversationEntity> conversations) {
        database.b();
        database.c();
        try {
            insertionAdapter.l(conversations);
            // If the adapter throws, this call is skipped and control goes straight to m() in the
            // finally block.
            database.q();
        } finally {
            database.m();
        }
    }

    @Override
    public int deleteAll() {
        database.b();
        e_2 statement = clearMsgStatement.a();
        database.c();
        try {
            // The returned count is the number of rows the statement changed, which is 0 when the
            // table was already empty.
            int rows = statement.s();
            database.q();
            return rows;
        } finally {
            database.m();
            // The statement goes back to clearMsgStatement only after m() has run, on both the
            // success and the failure path.
            clearMsgStatement.g(statement);
        }
    }
}
