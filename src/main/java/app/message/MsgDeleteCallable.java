/*
 * Runs one prepared statement on a MessageDaoImpl, keyed by a single message id, as a Callable.
 * The mode chosen at construction picks the statement: 0 uses markFailedQuery, and any other value
 * uses updateUuidQuery. Both branches follow the same steps. They get a span from M0_2.c() when
 * one exists, acquire the statement, and bind the id at index 1. They then execute it inside a
 * Room transaction and mark the transaction successful. Last, they end the transaction, close the
 * span and release the statement in a finally block. The call always returns null. If execute
 * throws, endTransaction runs without the success mark, so Room rolls the change back.
 */
package app.message;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;
import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;
import java.util.concurrent.Callable;
import remoteConfigValue6.SqlCursorStatement;

public final class MsgDeleteCallable implements Callable {
    public final MessageDaoImpl daoHolder;
    public final String messageId;
    public final int mode;

    public MsgDeleteCallable(MessageDaoImpl daoHolder, String messageId, int i) {
        // Any int is accepted. 0 takes the first branch, and every other value, such as 1 or -5,
        // takes the default branch.
        this.mode = i;
        this.messageId = messageId;
        this.daoHolder = daoHolder;
    }

    @Override
    public final Object call() {
        O_2 span;
        int i = this.mode;
        MessageDaoImpl daoHolder = this.daoHolder;
        String messageId = this.messageId;
        switch (i) {
            case 0:
                O_2 span1 = M0_2.c();
                if (span1 != null) {
                    // The child span is tagged with the operation "db.sql.room" and the DAO's
                    // class name. When no current span exists, tracing is skipped.
                    span = span1.y("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                } else {
                    span = null;
                }
                InsertStatementFactory insertStatementFactory = daoHolder.markFailedQuery;
                SqlCursorStatement acquire = insertStatementFactory.acquire();
                // A null id is bound as SQL NULL, because bindString is not given null here.
                if (messageId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, messageId);
                }
                RoomDatabase database = daoHolder.database;
                database.beginTransaction();
                try {
                    acquire.execute();
                    // Marking success before endTransaction is what makes Room commit. An
                    // exception from execute skips this line and the work is rolled back.
                    database.setTransactionSuccessful();
                    if (span != null) {
                        // The span gets L1.OK only on this success path. On failure it is still
                        // closed by l() in the finally block, but without that status.
                        span.a(L1.OK);
                    }
                    return null;
                } finally {
                    database.endTransaction();
                    if (span != null) {
                        span.l();
                    }
                    // The statement is released after the transaction ends, so it returns to its
                    // factory on both success and failure.
                    insertStatementFactory.release(acquire);
                }
            default:
                O_2 span2 = M0_2.c();
                if (span2 != null) {
                    span = span2.y("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                } else {
                    span = null;
                }
                // Same steps as mode 0, but with updateUuidQuery as the statement source.
                InsertStatementFactory insertStatementFactory2 = daoHolder.updateUuidQuery;
                SqlCursorStatement acquire2 = insertStatementFactory2.acquire();
                if (messageId == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, messageId);
                }
                RoomDatabase database2 = daoHolder.database;
                database2.beginTransaction();
                try {
                    acquire2.execute();
                    database2.setTransactionSuccessful();
                    if (span != null) {
                        span.a(L1.OK);
                    }
                    return null;
                } finally {
                    database2.endTransaction();
                    if (span != null) {
                        span.l();
                    }
                    insertStatementFactory2.release(acquire2);
                }
        }
    }
}
