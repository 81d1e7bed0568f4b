/*
 * Performs a single-statement update on a place as one database transaction, choosing among three
 * statements of the owning PlaceDao by kind. Every branch follows the same order: take a statement
 * from its factory with a(), bind enabled as 1 or 0 and value, call database.c(), run s(), then
 * q(). A finally block then calls m(), finishes the Sentry span and passes the statement to g.
 * TransactionInvoker creates this callable with kind 2.
 */
package app.place2;

import T2.G_2;
import T2.v_2;

import Z2.e_2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaceUpdateCallable implements Callable {
    /**
     * Bound at position 2 after widening from int to long, while enabled goes to position 1 as 1L
     * for true or 0L for false.
     */
    public final int value;

    public final boolean enabled;

    /**
     * Kind 0 uses setBookmarkStatement and 1 uses setFlagStatement. Any other value, including the
     * 2 that TransactionInvoker passes, uses bookmarkStatement.
     */
    public final int kind;

    public final PlaceDao owner;

    public PlaceUpdateCallable(PlaceDao owner, boolean enabled, int value, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Object call() {
        ISpan span;
        PlaceDao dao;

        switch (this.kind) {
            case 0:
                // Sentry returns null when no span is active, so span stays null and every span
                // call below is skipped.
                ISpan parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }
                else {
                    span = null;
                }

                dao = this.owner;

                G_2 statementFactory = dao.setBookmarkStatement;
                e_2 statement = statementFactory.a();

                statement.F(1, this.enabled ? 1L : 0L);
                statement.F(2, this.value);

                v_2 database = dao.database;

                database.c();

                try {
                    // If s() throws, q() and the OK status are skipped, but the finally block
                    // still runs.
                    statement.s();

                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    // m() runs whether or not the update threw, so it always pairs with the c()
                    // above. On both paths the span is finished and the statement is passed to g.
                    database.m();

                    if (span != null) {
                        span.finish();
                    }

                    statementFactory.g(statement);
                }

            case 1:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }
                else {
                    span = null;
                }

                dao = this.owner;

                // Same sequence as kind 0; only the statement taken from the DAO differs.
                statementFactory = dao.setFlagStatement;
                statement = statementFactory.a();

                statement.F(1, this.enabled ? 1L : 0L);
                statement.F(2, this.value);

                database = dao.database;

                database.c();

                try {
                    statement.s();

                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }

                    statementFactory.g(statement);
                }

            default:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }
                else {
                    span = null;
                }

                dao = this.owner;

                // Reached for every kind other than 0 and 1.
                statementFactory = dao.bookmarkStatement;
                statement = statementFactory.a();

                statement.F(1, this.enabled ? 1L : 0L);
                statement.F(2, this.value);

                database = dao.database;

                database.c();

                try {
                    statement.s();

                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }

                    statementFactory.g(statement);
                }
        }
    }
}
