/*
 * Writes one MessageEntity through a MessageDaoImpl, as a Callable. Mode 0 inserts the entity with
 * messageInsertAdapter. Every other mode updates its row with pageInfoUpdateAdapter, acquiring,
 * binding, executing and releasing the statement. Either write runs inside a Room transaction. The
 * transaction is marked successful only if the write did not throw, then ended in a finally block,
 * so a failed write is rolled back. When M0_2.c() returns a current span, a child span tagged
 * "db.sql.room" wraps the work. It gets L1.OK on success and is closed in every case. The call
 * always returns null.
 */
package app.message;

import app.feed.dao.FeedRecordUpdateAdapter;
import androidx.room.RoomDatabase;
import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;
import java.util.concurrent.Callable;
import remoteConfigValue6.SqlCursorStatement;

public final class MsgInsertCallable implements Callable {
    public final MessageDaoImpl daoHolder;
    public final MessageEntity message;
    public final int mode;

    public MsgInsertCallable(MessageDaoImpl daoHolder, MessageEntity message, int i) {
        this.mode = i;
        this.daoHolder = daoHolder;
        this.message = message;
    }

    @Override
    public final Object call() {
        O_2 span;
        int i = this.mode;
        MessageEntity message = this.message;
        MessageDaoImpl daoHolder = this.daoHolder;
        switch (i) {
            case 0:
                O_2 span1 = M0_2.c();
                if (span1 != null) {
                    span = span1.y("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                } else {
                    span = null;
                }
                RoomDatabase database = daoHolder.database;
                database.beginTransaction();
                try {
                    // The insert adapter binds and runs the statement itself, so this branch
                    // handles no statement directly.
                    daoHolder.messageInsertAdapter.insert(message);
                    database.setTransactionSuccessful();
                    if (span != null) {
                        span.a(L1.OK);
                    }
                    return null;
                } finally {
                    database.endTransaction();
                    if (span != null) {
                        span.l();
                    }
                }
            // Every mode other than 0 ends up here, including negative values.
            default:
                O_2 span2 = M0_2.c();
                if (span2 != null) {
                    span = span2.y("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                } else {
                    span = null;
                }
                RoomDatabase database2 = daoHolder.database;
                database2.beginTransaction();
                try {
                    FeedRecordUpdateAdapter feedRecordUpdateAdapter = daoHolder.pageInfoUpdateAdapter;
                    // The update statement is acquired inside the transaction. The inner try
                    // releases it before the transaction ends, even when bind or execute throws.
                    SqlCursorStatement acquire = feedRecordUpdateAdapter.acquire();
                    try {
                        // The adapter fills the statement's parameters from the entity, so the
                        // order of columns is set by the adapter, not here.
                        feedRecordUpdateAdapter.bind(acquire, message);
                        acquire.execute();
                    } finally {
                        feedRecordUpdateAdapter.release(acquire);
                    }
                    // Reached only when the update did not throw, so a failed update leaves the
                    // transaction unmarked and Room rolls it back.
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
                }
        }
    }
}
