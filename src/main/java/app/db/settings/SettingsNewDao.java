/*
 * Holds the database and an insertion helper built with this dao; SettingsNewQuery reads through
 * its database field.
 */
package app.db.settings;

import app.feed.OtpTimestampDao;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.hints.ValueCache;

public final class SettingsNewDao {
    public final ValueCache cache = new ValueCache(12);
    public final AppDatabase_Impl database;
    public final OtpTimestampDao insertionAdapter;

    public SettingsNewDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertionAdapter = new OtpTimestampDao(this, appDatabase_Impl);
    }
}
