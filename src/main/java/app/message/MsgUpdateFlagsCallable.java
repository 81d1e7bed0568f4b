/*
 * Runs clearHistoryQuery from a MessageDaoImpl with three parameters, as a Callable. The message
 * id goes at index 1 and the boolean flag at index 2. The text goes at index 3, and a null id or
 * text is bound as SQL NULL. The statement executes in a Room transaction that is marked
 * successful only after execute returns, then ended in a finally block, so a failure is rolled
 * back. An optional child span tagged "db.sql.room" gets L1.OK on success and is always closed.
 * The statement is released last. This callable returns Unit.INSTANCE instead of null.
 */
package app.message;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;
import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;
import java.util.concurrent.Callable;
import kotlin.Unit;
import remoteConfigValue6.SqlCursorStatement;

public final class MsgUpdateFlagsCallable implements Callable {
    public final MessageDaoImpl daoHolder;
    public final boolean flag;
    public final String messageId;
    public final String text;

    public MsgUpdateFlagsCallable(MessageDaoImpl daoHolder, String messageId, boolean flag, String text) {
        this.daoHolder = daoHolder;
        this.messageId = messageId;
        this.flag = flag;
        this.text = text;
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
        InsertStatementFactory insertStatementFactory = daoHolder.clearHistoryQuery;
        SqlCursorStatement acquire = insertStatementFactory.acquire();
        if (this.messageId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, this.messageId);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        acquire.bindLong(2, this.flag ? 1L : 0L);
        if (this.text == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, this.text);
        }
        RoomDatabase database = daoHolder.database;
        database.beginTransaction();
        try {
            acquire.execute();
            database.setTransactionSuccessful();
            if (span != null) {
                span.a(L1.OK);
            }
            // Kotlin callers that expect Unit get the shared Unit instance rather than null.
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.l();
            }
            // Release comes after endTransaction and span.l(), so the statement returns to its
            // factory even when execute throws.
            insertStatementFactory.release(acquire);
        }
    }
}
