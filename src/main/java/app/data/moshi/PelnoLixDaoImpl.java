/*
 * Writes a feed event's action into the feed table through a prepared statement built from
 * EventStatement id 0, wrapping the write in a Room transaction and a Sentry span. The constructor
 * creates the two statement factories once and keeps them alongside the generated database.
 */
package app.data.moshi;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;

import remoteConfigValue6.SqlCursorStatement;

import cloud.fenvatia.database.feed.model.event.PelnoLixAction;
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import com.google.gson.Gson;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.hints.EventActionConverter;

public final class PelnoLixDaoImpl {
    public final AppDatabase_Impl database;
    public final EventStatement feedEventActionStatement;
    /**
     * Statement factory for id 1, the my_events eventAction update.
     */
    public final EventStatement myEventActionStatement;

    public PelnoLixDaoImpl(AppDatabase_Impl __db) {
        new Gson();
        this.database = __db;
        this.feedEventActionStatement = new EventStatement(__db, 0);
        this.myEventActionStatement = new EventStatement(__db, 1);
    }

    // Stores the action of a feed event inside a transaction, traced as a child span.
    public final void updateEventAction(int notificationId, PelnoLixAction eventAction) {
        ISpan span;
        // A child span is made only when a Sentry span is already active. Otherwise span stays
        // null and every later span call is skipped.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.pelnoLix.data.PelnoLixDao");
        } else {
            span = null;
        }
        RoomDatabase __db = this.database;
        __db.assertNotMainThread();
        InsertStatementFactory __statement = this.feedEventActionStatement;
        SqlCursorStatement _stmt = __statement.acquire();
        // A null result from the converter is bound as SQL NULL at parameter 1, event_eventAction.
        // Parameter 2 is the row id.
        String string = EventActionConverter.fromEventAction(eventAction);
        if (string == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, string);
        }
        _stmt.bindLong(2, notificationId);
        __db.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the change back and the span finishes without an OK status.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            __db.endTransaction();
            if (span != null) {
                span.finish();
            }
            // Releasing in finally returns the statement to its factory even after a failure.
            __statement.release(_stmt);
        }
    }
}
