/*
 * Runs the DAO's shared cityDeleteAdapter statement with two bound values and returns the number
 * of rows it changed. selected is bound to parameter 1 as 1 or 0 and cityId to parameter 2, or
 * NULL when cityId is null; the update runs in a transaction under an optional Sentry child span.
 */
package app.location;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class ExploreCityUpdate implements Callable {
    public final Integer $cityId;
    public final boolean $selected;
    public final ExploreCityDao daoHolder;

    public ExploreCityUpdate(ExploreCityDao exploreCityDao, boolean selected, Integer cityId) {
        this.daoHolder = exploreCityDao;
        this.$selected = selected;
        this.$cityId = cityId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        final Integer num;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
        final ExploreCityDao exploreCityDao = this.daoHolder;
        final SharedSQLiteStatement insertStatementFactory = exploreCityDao.cityDeleteAdapter;
        // The acquired statement is borrowed from the shared one and is handed back as the last
        // finally step, after the transaction ends, whether or not execution throws.
        final androidx.sqlite.db.SupportSQLiteStatement acquire = insertStatementFactory.acquire();
        // For selected true and cityId 42 this binds 1 and 42; for selected false and a null id, 0
        // and NULL.
        acquire.bindLong(1, this.$selected ? 1L : 0L);
        if (this.$cityId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, this.$cityId.intValue());
        }
        RoomDatabase roomDatabase = exploreCityDao.database;
        roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete gives the affected row count, 0 when nothing matched, boxed as
            // the Integer result.
            num = Integer.valueOf(acquire.executeUpdateDelete());
            roomDatabase.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return num;
        } finally {
            roomDatabase.endTransaction();
            if (span != null) {
                span.finish();
            }
            insertStatementFactory.release(acquire);
        }
    }
}
