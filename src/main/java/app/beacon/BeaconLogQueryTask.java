/*
 * Runs a prepared query against the beacon log DAO's database and turns the cursor into a result.
 * Mode 0 maps every row to a BeaconLog and returns the list. Any other mode returns the first
 * column of the first row as an int. Before querying, both paths take an optional child from
 * M0_2.c(), and a finally block closes the cursor and then calls l() on that child when it is
 * present.
 */
package app.beacon;

import configStoreHolder.SqlQuery;
import configStoreHolder.EmptyResultException;

import android.database.Cursor;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import alerts.DbUtil;

public final class BeaconLogQueryTask implements Callable<Object> {

    // 0 reads all beacon log rows, anything else reads a single integer result
    public final int mode;

    /**
     * The DAO is used only for its database field.
     */
    public final DaoRegistry dao;
    public final SqlQuery query;

    public BeaconLogQueryTask(DaoRegistry dao, SqlQuery query, int i) {
        this.mode = i;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                O_2 beaconDaoSpan = M0_2.c();
                O_2 beaconDaoChildSpan = beaconDaoSpan != null ? beaconDaoSpan.y("db.sql.room", "cloud.fenvatia.notifyme.features.main.beacon.data.BeaconLogDao") : null;
                DaoRegistry dao = this.dao;
                AppDatabase_Impl appDatabase = dao.database;
                // Columns are read by position, so the query's SELECT must return them in the
                // order the BeaconLog constructor expects: id, beaconId, lat, lng, alt, the two
                // accuracies, onEnterTimestamp, onExitTimestamp and dwell.
                Cursor cursor = DbUtil.query(appDatabase, this.query, false);
                try {
                    // getCount sizes the list up front, and an empty result returns an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowId = cursor.getInt(0);
                        String beaconId = cursor.isNull(1) ? null : cursor.getString(1);
                        Double lat = cursor.isNull(2) ? null : cursor.getDouble(2);
                        Double lng = cursor.isNull(3) ? null : cursor.getDouble(3);
                        Double alt = cursor.isNull(4) ? null : cursor.getDouble(4);
                        Float horizontalAccuracyMagnitude = cursor.isNull(5) ? null : cursor.getFloat(5);
                        Float verticalAccuracyMagnitude = cursor.isNull(6) ? null : cursor.getFloat(6);
                        long onEnterTimestamp = cursor.getLong(7);
                        Long onExitTimestamp = cursor.isNull(8) ? null : cursor.getLong(8);
                        long dwell = cursor.getLong(9);
                        BeaconLog beaconLogEntity = new BeaconLog(rowId, beaconId, lat, lng, alt, horizontalAccuracyMagnitude, verticalAccuracyMagnitude, onEnterTimestamp, onExitTimestamp, dwell);
                        arrayList.add(beaconLogEntity);
                    }
                    return arrayList;
                } finally {
                    // This runs on return and on exception alike, so the cursor is closed even if
                    // a column read fails.
                    cursor.close();
                    if (beaconDaoChildSpan != null) beaconDaoChildSpan.l();
                }
            }
            default: {
                O_2 beaconDaoSpan = M0_2.c();
                O_2 beaconDaoChildSpan = beaconDaoSpan != null ? beaconDaoSpan.y("db.sql.room", "cloud.fenvatia.notifyme.features.main.beacon.data.BeaconLogDao") : null;
                DaoRegistry dao = this.dao;
                AppDatabase_Impl appDatabase = dao.database;
                SqlQuery query = this.query;
                Cursor cursor = DbUtil.query(appDatabase, query, false);
                try {
                    Integer count = null;
                    // An empty result or a NULL first column leaves count null, which throws below
                    // with the SQL text appended to the message. Only the first row is read, and
                    // any later rows are ignored.
                    if (cursor.moveToFirst()) {
                        count = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                    }
                    if (count == null) {
                        throw new EmptyResultException("Query returned empty result set: ".concat(query.getSql()), 0);
                    }
                    int intValue = count;
                    return intValue;
                } finally {
                    cursor.close();
                    if (beaconDaoChildSpan != null) beaconDaoChildSpan.l();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0: {
                // Both modes release the query the same way. finalize runs only when the garbage
                // collector reclaims the task, so the release is not tied to call finishing.
                this.query.release();
                break;
            }
            default: {
                this.query.release();
                break;
            }
        }
    }
}
