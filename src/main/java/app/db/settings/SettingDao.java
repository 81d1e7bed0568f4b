/*
 * Reads and writes the setting table through Room. Reads go through SettingsQuery callables
 * wrapped in a Single or a Flowable. Writes go through insert, which wraps the insertion helper in
 * a database transaction and a Sentry span. updateEnabled chains the two inside one Room
 * transaction: it reads the rows, copies the first, and stores it again with the new flag and the
 * current time.
 */
package app.db.settings;

import androidx.room.RoomDatabase;

import app.feed.OtpTimestampDao;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import io.sentry.hints.ValueCache;

import androidx.room.CoroutinesRoom;
import configStoreHolder.RoomDbUtil;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.threeten.bp.ZonedDateTime;

public final class SettingDao {
    public final ValueCache cache = new ValueCache(12);
    public final AppDatabase_Impl database;
    public final OtpTimestampDao insertionAdapter;

    public SettingDao(AppDatabase_Impl database) {
        this.database = database;
        // The insertion helper is built with this dao and the same database object that the
        // queries read from.
        this.insertionAdapter = new OtpTimestampDao(this, database);
    }

    public final void insert(SettingEntity settingEntity) {
        ISpan spanOrTransaction = Sentry.getSpan();
        // The span is a child of whichever Sentry span is active. With none active, no span is
        // made and the null checks below skip all span work.
        ISpan span = spanOrTransaction != null ? spanOrTransaction.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingDao") : null;
        AppDatabase_Impl database = this.database;
        database.prepare();
        database.begin();
        // markSuccess runs only when the insert returns normally. end runs in every case, so the
        // transaction is closed even when the insert throws. The span is finished either way but
        // marked OK only on success.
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

    // The setting rows, read once, as the main screen checks whether location collection is allowed
    public final Single<List<SettingEntity>> getSettings() {
        // Kind 2 takes the list branch of SettingsQuery, which releases the statement after one
        // read.
        return Single.fromCallable(new SettingsQuery(this, RoomDbUtil.acquire(0, "SELECT * FROM setting"), 2));
    }

    // Whether the nearby service is on, observed: the nearby screen's switch follows it
    public final Flowable<Boolean> observeSettings() {
        // Kind 0 reads the first row's single column as a Boolean, which is null when the table is
        // empty or the value is NULL; the setting table name is what the flowable is given to
        // watch.
        return RoomDbUtil.createFlowable(database, new String[]{"setting"},
                new SettingsQuery(this, RoomDbUtil.acquire(0, "SELECT isEnableService FROM setting ORDER BY modified DESC LIMIT 1"), 0));
    }

    // Turns the nearby service on or off: the setting row stored again with the flag and the time it changed
    public final Object updateEnabled(boolean enabled, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the block in a transaction, so the read and the
        // insert are done together.
        return CoroutinesRoom.execute(database, true, () -> {
            List<SettingEntity> rows = (List<SettingEntity>) new SettingsQuery(this, RoomDbUtil.acquire(0, "SELECT * FROM setting"), 2).call();
            // With no row yet, a new default entity supplies the id and the other two flags.
            SettingEntity row = rows.isEmpty() ? new SettingEntity() : rows.get(0);
            // Only the enabled flag and the modified time change; the id and the two remaining
            // flags are copied from the row. Because insert runs inside this block, its own begin
            // and end nest inside the outer transaction.
            insert(new SettingEntity(row.getId(), enabled, ZonedDateTime.now(), row.isAllowToCollectLocation(),
                    row.isHiddenBeaconDialog()));
            return Unit.INSTANCE;
        }, continuation);
    }
}
