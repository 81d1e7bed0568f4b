/*
 * Runs a prepared SqlQuery against the profile store's database and maps the first cursor row to a
 * result chosen by queryType: type 0 builds a ProfileEntity from thirteen columns, and any other
 * type reads column 0 as a nullable Boolean. An empty cursor gives null in both cases. Around each
 * read, a child O_2 is made from M0_2.c() when that is non-null, and l is called on it after the
 * cursor closes. The held SqlQuery is released in finalize.
 */
package app.database.profile;

import configStoreHolder.SqlQuery;
import profile.local.ProfileEntity;
import alerts.DbUtil;

import android.database.Cursor;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.concurrent.Callable;

public final class ProfileQueryCallable implements Callable {
    public final int queryType;
    public final ProfileSettingsStore database;
    public final SqlQuery query;

    public ProfileQueryCallable(ProfileSettingsStore profileSettingsStore, SqlQuery sqlQuery, int i) {
        this.queryType = i;
        this.database = profileSettingsStore;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ProfileEntity profileEntity;
        Boolean result;
        // 0 reads the whole profile row, any other type reads a single flag column
        switch (this.queryType) {
            case 0: {
                O_2 parentSpan = M0_2.c();
                // A child is made via y only when M0_2.c() is non-null, labelled with the Room SQL
                // operation and the DAO class name; otherwise span stays null and the finally
                // block skips l.
                O_2 span = parentSpan != null ? parentSpan.y("db.sql.room", "cloud.fenvatia.notifyme.profile.data.ProfileDao") : null;
                // The cursor must be closed on every path, including the return from inside try,
                // which is why closing sits in finally.
                Cursor cursor = DbUtil.query(this.database.database, this.query, false);
                try {
                    // Only the first row is read, so extra rows are ignored, and an empty result
                    // yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        // Columns are read by fixed index 0 to 12, so the query's columns must
                        // come in exactly this order; text columns are checked with isNull, while
                        // id, owner and premium are read as plain ints.
                        int id = cursor.getInt(0);
                        String uid = cursor.isNull(1) ? null : cursor.getString(1);
                        String firstName = cursor.isNull(2) ? null : cursor.getString(2);
                        String lastName = cursor.isNull(3) ? null : cursor.getString(3);
                        String email = cursor.isNull(4) ? null : cursor.getString(4);
                        String contentType = cursor.isNull(5) ? null : cursor.getString(5);
                        String position = cursor.isNull(6) ? null : cursor.getString(6);
                        String joinDate = cursor.isNull(7) ? null : cursor.getString(7);
                        // 0 gives false and any other value, such as 1 or -1, gives true; premium
                        // on the same pattern below.
                        boolean owner = cursor.getInt(8) != 0;
                        String notifymeProfile = cursor.isNull(9) ? null : cursor.getString(9);
                        String url = cursor.isNull(10) ? null : cursor.getString(10);
                        boolean premium = cursor.getInt(11) != 0;
                        String premiumExpDate = cursor.isNull(12) ? null : cursor.getString(12);
                        profileEntity = new ProfileEntity(id, uid, firstName, lastName, email, contentType, position, joinDate, owner, notifymeProfile, url, premium, premiumExpDate);
                    } else {
                        profileEntity = null;
                    }
                    return profileEntity;
                } finally {
                    // The cursor is closed before l is called, and both run whether the mapping
                    // returned or threw.
                    cursor.close();
                    if (span != null) {
                        span.l();
                    }
                }
            }
            default: {
                O_2 parentSpan = M0_2.c();
                O_2 span = parentSpan != null ? parentSpan.y("db.sql.room", "cloud.fenvatia.notifyme.profile.data.ProfileDao") : null;
                AppDatabase_Impl appDatabase = this.database.database;
                SqlQuery sqlQuery = this.query;
                Cursor cursor = DbUtil.query(appDatabase, sqlQuery, false);
                try {
                    if (cursor.moveToFirst()) {
                        // There are three outcomes: no row gives null, a NULL column gives null,
                        // and an int gives true unless it is 0; for example 2 maps to true and 0
                        // to false.
                        Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                        result = value == null ? null : Boolean.valueOf(value.intValue() != 0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.l();
                    }
                }
            }
        }
    }

    /**
     * Each query type releases the SqlQuery here, so its release is tied to this callable being
     * finalized rather than to the end of call.
     */
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
