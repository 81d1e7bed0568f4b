/*
 * Runs one of five read paths on ExploreCityDao's database, chosen by kind, each under an optional
 * Sentry child span. Kinds 0 and 3 return the first row's column 0 as a nullable Integer, kinds 1
 * and 2 map the first row to a CityEntity, and any other kind reads rows in a transaction and
 * pairs each with its related list as CountryCities. Query ownership differs by kind: 0, 3 and the
 * default release the query at the end of call, while 1 and 2 leave it open and release it in
 * finalize, so their query stays usable across repeated call invocations.
 */
package app.location;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import x.r_2;

import xb.h_2;

import alerts.k_2;

public final class CityQueryCallable implements Callable {
    // selects which of the DAO's queries this callable runs
    public final int kind;
    public final ExploreCityDao daoHolder;
    public final RoomSQLiteQuery query;

    public CityQueryCallable(ExploreCityDao daoHolder, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.daoHolder = daoHolder;
        this.query = sqlQuery;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                AppDatabase_Impl appDatabase_Impl = this.daoHolder.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = k_2.D(appDatabase_Impl, sqlQuery, false);
                try {
                    Integer num = null;
                    // Only the first row is read: no rows gives null, a NULL in column 0 gives
                    // null, and a first value of 5 gives Integer 5; later rows are ignored.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    // Closing, span finishing and query release all sit in finally, so they happen
                    // even if reading throws.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    sqlQuery.release();
                }
            }
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                Cursor cursor = k_2.D(this.daoHolder.database, this.query, false);
                try {
                    // Column indexes are resolved by name once, before the row is read.
                    int idColumn = h_2.w(cursor, "id");
                    int titleColumn = h_2.w(cursor, "title");
                    int nativeNameColumn = h_2.w(cursor, "nativeName");
                    int selectedColumn = h_2.w(cursor, "selected");
                    int countryColumn = h_2.w(cursor, "country");
                    // A selected value of 0 maps to false and any other integer to true, so 1 or 2
                    // both give true; with no rows the result is null.
                    CityEntity city = cursor.moveToFirst() ? new CityEntity(cursor.getInt(idColumn), cursor.getString(titleColumn), cursor.getString(nativeNameColumn), cursor.getInt(selectedColumn) != 0, cursor.getInt(countryColumn)) : null;
                    return city;
                } finally {
                    // The query is not released here; finalize does that for this kind.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // The body matches kind 1, so the result depends only on the query given to the
            // constructor.
            case 2: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                Cursor cursor = k_2.D(this.daoHolder.database, this.query, false);
                try {
                    int idColumn = h_2.w(cursor, "id");
                    int titleColumn = h_2.w(cursor, "title");
                    int nativeNameColumn = h_2.w(cursor, "nativeName");
                    int selectedColumn = h_2.w(cursor, "selected");
                    int countryColumn = h_2.w(cursor, "country");
                    CityEntity city = cursor.moveToFirst() ? new CityEntity(cursor.getInt(idColumn), cursor.getString(titleColumn), cursor.getString(nativeNameColumn), cursor.getInt(selectedColumn) != 0, cursor.getInt(countryColumn)) : null;
                    return city;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Same single-Integer read as kind 0, including releasing the query in finally.
            case 3: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                AppDatabase_Impl appDatabase_Impl = this.daoHolder.database;
                RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = k_2.D(appDatabase_Impl, sqlQuery, false);
                try {
                    Integer num = null;
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    sqlQuery.release();
                }
            }
            // Covers every kind other than 0 to 3; the rows and the lists filled by
            // loadCitiesByCountries are read inside one transaction, which ends in the outer
            // finally.
            default: {
                RoomSQLiteQuery sqlQuery = this.query;
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao") : null;
                final ExploreCityDao exploreCityDao = this.daoHolder;
                RoomDatabase roomDatabase = exploreCityDao.database;
                roomDatabase.beginTransaction();
                try {
                    Cursor cursor = k_2.D(roomDatabase, sqlQuery, true);
                    try {
                        // one list of related rows per key in column 0, filled by the DAO
                        r_2 idMap = new r_2(null);
                        while (cursor.moveToNext()) {
                            long groupId = cursor.getLong(0);
                            // A key seen again keeps the list already mapped, so duplicate keys
                            // still get exactly one list each.
                            if (((ArrayList) idMap.b(groupId)) == null) {
                                idMap.f(groupId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row; without it the second loop would start
                        // past the end and return an empty result.
                        cursor.moveToPosition(-1);
                        // Must run after every key is registered and before the second pass reads
                        // the lists back.
                        exploreCityDao.loadCitiesByCountries(idMap);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Column 0 is read as int for the entity and as long for the lookup
                            // key; a NULL in column 1 leaves the name null.
                            CountryEntity entity = new CountryEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1));
                            ArrayList cities = (ArrayList) idMap.b(cursor.getLong(0));
                            // A key with no list in the map gets a fresh empty one, so every row
                            // yields a CountryCities; rows with keys 1, 1, 2 give three entries in
                            // cursor order.
                            if (cities == null) {
                                cities = new ArrayList();
                            }
                            arrayList.add(new CountryCities(entity, cities));
                        }
                        roomDatabase.setTransactionSuccessful();
                        if (span != null) {
                            span.setStatus(SpanStatus.OK);
                        }
                        // Returning runs the inner finally first (cursor closed, query released),
                        // then the outer one (transaction ended, span finished).
                        return arrayList;
                    } finally {
                        cursor.close();
                        sqlQuery.release();
                    }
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
