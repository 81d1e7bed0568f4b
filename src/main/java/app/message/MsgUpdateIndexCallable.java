/*
 * Runs deleteByUuidQuery from a MessageDaoImpl with an int index at parameter 1 and a long
 * timestamp at parameter 2, as a Callable. It executes inside a Room transaction that commits only
 * if execute returns. An optional span tagged "db.sql.room" gets L1.OK on success. Cleanup then
 * ends the transaction, closes the span and releases the statement in that order. The call returns
 * null.
 */
package app.message;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;
import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;
import java.util.concurrent.Callable;
import remoteConfigValue6.SqlCursorStatement;

public final class MsgUpdateIndexCallable implements Callable {
    public final MessageDaoImpl daoHolder;
    public final long timestamp;
    public final int index;

    /**
     * The argument order is index before timestamp, which is the reverse of the field order.
     */
    public MsgUpdateIndexCallable(MessageDaoImpl daoHolder, int i, long j) {
        this.daoHolder = daoHolder;
        this.index = i;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        O_2 span;
        O_2 span1 = M0_2.c();
        if (span1 != null) {
            span = span1.y("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
        } else {
            span = null;
        }
        MessageDaoImpl daoHolder = this.daoHolder;
        InsertStatementFactory insertStatementFactory = daoHolder.deleteByUuidQuery;
        SqlCursorStatement acquire = insertStatementFactory.acquire();
        // The int index is widened to long for binding, so index 3 binds as 3L.
        acquire.bindLong(1, this.index);
        acquire.bindLong(2, this.timestamp);
        RoomDatabase database = daoHolder.database;
        database.beginTransaction();
        try {
            // Neither parameter can be null here, so no bindNull branch is needed, unlike the
            // string-based callables.
            acquire.execute();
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
            insertStatementFactory.release(acquire);
        }
    }
}
