package app.db.settings;

import androidx.room.RoomDatabase;

import app.feed.OtpTimestampDao;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.hints.ValueCache;

public final class SettingDao {
    public final ValueCache cache = new ValueCache(12);
    public final AppDatabase_Impl database;
    public final OtpTimestampDao insertionAdapter;

    public SettingDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new OtpTimestampDao(this, database);
    }

    public final void insert(SettingEntity settingEntity) {
        ISpan spanOrTransaction = Sentry.getSpan();
        ISpan span = spanOrTransaction != null ? spanOrTransaction.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingDao") : null;
        RoomDatabase database = this.database;
        database.prepare();
        database.begin();
        try {
            this.insertionAdapter.insert(settingEntity);
            database.markSuccess();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            database.end();
            if (span != null) {
                span.finish();
            }
        }
    }
}
