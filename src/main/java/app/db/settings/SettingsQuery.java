/*
 * A Callable that runs one prepared query against SettingDao's database. Kind 0 reads the first
 * row's first column as a Boolean, while kind 1 and any other kind read every row into a list of
 * SettingEntity. Each run closes its cursor and finishes a child Sentry span when one is active.
 * Kinds 0 and 1 keep the statement for finalize to release, while other kinds release it right
 * after reading. SettingDao passes kind 0 for the observed flag and kind 2 for its one-off reads.
 */
package app.db.settings;

import alerts.DbUtil;

import android.database.Cursor;

import configStoreHolder.SqlQuery;

import org.threeten.bp.ZonedDateTime;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.hints.ValueCache;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SettingsQuery implements Callable {
    /**
     * 0 is the Boolean read; 1 and every other value are the list read. Kind 1 and the default
     * differ only in when the statement is released.
     */
    public final int kind;
    public final SqlQuery statement;
    public final SettingDao dao;

    public SettingsQuery(SettingDao settingDao, SqlQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = settingDao;
        this.statement = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ISpan spanOrTransaction = Sentry.getSpan();
                Boolean result = null;
                ISpan span = spanOrTransaction != null ? spanOrTransaction.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingDao") : null;
                // The statement is kept after reading; finalize releases it for kind 0.
                Cursor cursorQuery = DbUtil.query(this.dao.database, this.statement, false);
                try {
                    if (cursorQuery.moveToFirst()) {
                        // NULL gives null, not false. An empty table and a NULL value both return
                        // null, while 1 returns TRUE and 0 returns FALSE.
                        Integer intOrNull = cursorQuery.isNull(0) ? null : Integer.valueOf(cursorQuery.getInt(0));
                        if (intOrNull != null) {
                            result = Boolean.valueOf(intOrNull.intValue() != 0);
                        }
                    }
                } finally {
                    cursorQuery.close();
                    if (span != null) {
                        span.finish();
                    }
                }
                return result;
            }
            case 1: {
                ISpan spanOrTransaction = Sentry.getSpan();
                ISpan span = spanOrTransaction != null ? spanOrTransaction.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingDao") : null;
                Cursor cursorQuery = DbUtil.query(this.dao.database, this.statement, false);
                ArrayList arrayList;
                try {
                    // The list is presized with getCount and is empty, not null, when no row
                    // matches.
                    arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        // Columns are read by position, 0 through 4, in the SettingEntity
                        // constructor's argument order, so the query's columns must line up with
                        // it.
                        int id = cursorQuery.getInt(0);
                        boolean z = cursorQuery.getInt(1) != 0;
                        // Column 2 holds a long timestamp that ValueCache.fromTimestamp converts
                        // to a ZonedDateTime.
                        ZonedDateTime dateTimeFromTimestamp = ValueCache.fromTimestamp(cursorQuery.getLong(2));
                        boolean z2 = cursorQuery.getInt(3) != 0;
                        boolean z3 = cursorQuery.getInt(4) != 0;
                        arrayList.add(new SettingEntity(id, z, dateTimeFromTimestamp, z2, z3));
                    }
                } finally {
                    cursorQuery.close();
                    if (span != null) {
                        span.finish();
                    }
                }
                return arrayList;
            }
            default: {
                ISpan spanOrTransaction = Sentry.getSpan();
                ISpan span = spanOrTransaction != null ? spanOrTransaction.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingDao") : null;
                SqlQuery sqlQuery = this.statement;
                Cursor cursorQuery = DbUtil.query(this.dao.database, sqlQuery, false);
                ArrayList arrayList;
                try {
                    // The rows are read exactly as in kind 1; the only difference is the release
                    // in the finally block below.
                    arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        int id = cursorQuery.getInt(0);
                        boolean z = cursorQuery.getInt(1) != 0;
                        ZonedDateTime dateTimeFromTimestamp = ValueCache.fromTimestamp(cursorQuery.getLong(2));
                        boolean z2 = cursorQuery.getInt(3) != 0;
                        boolean z3 = cursorQuery.getInt(4) != 0;
                        arrayList.add(new SettingEntity(id, z, dateTimeFromTimestamp, z2, z3));
                    }
                } finally {
                    cursorQuery.close();
                    if (span != null) {
                        span.finish();
                    }
                    // Released after the cursor is closed, so getSettings and updateEnabled, which
                    // pass kind 2, free the statement as soon as their read ends.
                    sqlQuery.release();
                }
                return arrayList;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 kept their statement through call, so it is released here. Other kinds
        // released theirs already and only defer to Object.finalize.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
