/*
 * Runs one bulk insert of the given list as a Callable: kind 0 hands it to cityInsertAdapter, any
 * other kind to countryInsertAdapter, each inside a transaction on the DAO's database. A Sentry
 * child span is opened only when a span is active on the calling thread and is finished whatever
 * the outcome; success returns Unit.INSTANCE.
 */
package app.location;

import androidx.room.RoomDatabase;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CityInsertTask implements Callable {
    // selects which insertion adapter receives the list
    public final int kind;
    public final List cities;
    public final ExploreCityDao daoHolder;

    /**
     * Arguments arrive as DAO, list, kind, unlike the field order; the list is stored as given and
     * inserted only when call runs.
     */
    public CityInsertTask(ExploreCityDao exploreCityDao, List list, int kind) {
        this.kind = kind;
        this.daoHolder = exploreCityDao;
        this.cities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only 0 is matched explicitly, so kind 1, 7 or -1 all take the default country branch.
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                final ExploreCityDao exploreCityDao = this.daoHolder;
                RoomDatabase roomDatabase = exploreCityDao.database;
                // setTransactionSuccessful is reached only if insert returns normally;
                // endTransaction in finally then commits, or rolls back if insert threw, and the
                // exception propagates with the span finished but its status left unset.
                roomDatabase.beginTransaction();
                try {
                    exploreCityDao.cityInsertAdapter.insert(this.cities);
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                final ExploreCityDao exploreCityDao = this.daoHolder;
                RoomDatabase roomDatabase = exploreCityDao.database;
                roomDatabase.beginTransaction();
                try {
                    // Same transaction and span handling as kind 0; only the adapter differs.
                    exploreCityDao.countryInsertAdapter.insert(this.cities);
                    roomDatabase.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }
}
