/*
 * Maps a numeric task id to one of many Room database operations, plus one Lottie animation load
 * and one session-state step, so each can be handed to an executor as a single Callable. The
 * constructor stores the id, an owner object and an argument. call() switches on the id, casts the
 * owner to the DAO holder that branch expects and the argument to its input type, then runs the
 * work. Write branches share one shape: begin a transaction, do the insert or statement, mark it
 * successful, mark the child OK, and in finally end the transaction and close the child.
 * Single-table reads run without a transaction, while the two reads that also load related rows
 * (ids 1 and 4) run inside one, and finalize() releases the query argument of three read tasks.
 */
package app.feed;

import configStoreHolder.InsertStatementFactory;
import androidx.room.RoomDatabase;
import configStoreHolder.SqlQuery;
import remoteConfigValue6.SqlCursorStatement;
import app.dao.DaoHolder;
import app.data.channel.ChannelDaoImpl;
import app.deals.DealsPromotionsRkEntity;
import app.dispatch2.TaggedHolder;
import subscriptions.EventDatabaseSession;
import app.events.EventRemoteKeysSession;
import app.feed.cache.EventsRemoteKeysEntity;
import app.feed.mapper.FeedDeleteRequest;
import app.feed.mapper.NotificationDaos;
import app.json.JsonConverter;
import app.lottie.CompositionCache;
import app.lottie.LoadState;
import app.notifications.db.NotificationDao;
import app.otp.OtpTimestampEntity;
import app.otp.OtpTimestampRepository;
import app.pandemic.data.PandemicDataEntity;
import app.pandemic.location.LocationDaoRegistry;
import app.pandemic.location.LocationDistanceEntity;
import app.pandemic.location.LocationEntry;
import app.pandemic.location.LocationEntryEntity;
import app.place3.PlaceApiMapper;
import profile.ProfileDao;
import profile.local.ProfileEntity;
import app.session.SessionException;
import barcode.SessionState;
import app.split.SplitSessionStore;
import app.state.DispatchHolder;
import app.state.RkPromotionStore;
import app.state.SplitStore;
import app.util.CursorUtil;
import homeFilterInjector.IdMap;

import alerts.DbUtil;

import android.content.Context;
import android.database.Cursor;

import cloud.fenvatia.database.feed.model.FeedScope;
import cloud.fenvatia.database.feed.model.Voucher;
import cloud.fenvatia.database.feed.model.VoucherOriginal;
import cloud.fenvatia.database.feed.model.VoucherTranslate;
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import com.airbnb.lottie.LottieAnimationView;

import filter.FilterCategoryByGroup;
import filter.FilterCategoryDao;
import filter.FilterGroup;

import io.sentry.L1;
import io.sentry.M0_2;
import io.sentry.O_2;
import io.sentry.e1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one of several DAO operations (and a few other tasks) selected by
 * {@code mId}. Room DAO work is wrapped in a child span "db.sql.room" of the
 * current span, when there is one.
 */
public final class DaoCallable implements Callable {

    /**
     * Selects the branch in call() and in finalize(). Values 0 to 28 have their own case, and any
     * other value, negative ones included, falls to the default OTP timestamp lookup.
     */
    public final int mId;
    /**
     * The owner object for the chosen branch. Each case casts it to a different type, so a
     * mismatch between mId and handler shows up as a ClassCastException when call() runs, not at
     * construction.
     */
    public final Object handler;
    /**
     * The branch input: an entity, a list, a SqlQuery, a string key, an Integer or a SessionState,
     * depending on mId. Cases 1, 3 and 4 keep their SqlQuery unreleased until finalize().
     */
    public final Object arg;

    /**
     * Stores the three values without checking them; the only checks are the casts made later in
     * call().
     */
    public DaoCallable(int id, Object handler, Object arg) {
        this.mId = id;
        this.handler = handler;
        this.arg = arg;
    }

    /**
     * Creates task 24, which builds the next {@link SessionState} from {@code state}.
     */
    public DaoCallable(SessionState state, e1_2 session) {
        // Fixes the id to 24 so call() takes the session-state branch. The state goes into arg and
        // the session into handler, the reverse of the parameter order.
        this.mId = 24;
        this.arg = state;
        this.handler = session;
    }

    /**
     * Each invocation runs exactly one branch and returns its result as an Object: Unit.INSTANCE
     * for plain writes, a Long or Integer for id or count results, a built entity, a list, or null
     * when a single-row read finds nothing.
     */
    @Override
    public final Object call() throws SessionException {
        // Branch ids are not grouped by DAO type, so a new task needs an unused number whose
        // handler and arg match the casts its case makes.
        switch (mId) {
            // Inserts one VoucherEntity inside a transaction. Because setTransactionSuccessful
            // comes after the insert, an exception from insert skips it and endTransaction in
            // finally rolls the write back.
            case 0: {
                // M0_2.c() may return null. In that case no child is made, and every later use of
                // child is skipped by its null check.
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.notifyme.features.voucher.data.VoucherDao");
                }
                FeedDao owner = (FeedDao) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    VoucherEntity voucher = (VoucherEntity) arg;
                    owner.insertionAdapter.insert(voucher);
                    db.setTransactionSuccessful();
                    // The OK status is set only on the success path. On an exception the finally
                    // block still calls child.l(), but this line is never reached.
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether or not the insert threw, so this branch does not leave a
                    // transaction open.
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Reads one voucher together with all feeds linked to it. The query and the relation
            // loading run in one transaction so both see the same data.
            case 1: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.notifyme.features.voucher.data.VoucherDao");
                }
                FeedDao owner = (FeedDao) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // The SqlQuery is not released in this branch; finalize() releases it for id
                    // 1.
                    SqlQuery query = (SqlQuery) arg;
                    Cursor cur = DbUtil.query(db, query, true);
                    try {
                        int idCol = CursorUtil.columnIndex(cur, "id");
                        int themeCol = CursorUtil.columnIndex(cur, "theme");
                        int startCol = CursorUtil.columnIndex(cur, "start");
                        int endCol = CursorUtil.columnIndex(cur, "end");
                        int translateCol = CursorUtil.columnIndex(cur, "translate");
                        int originalCol = CursorUtil.columnIndex(cur, "original");
                        int isUsedCol = CursorUtil.columnIndex(cur, "isUsed");
                        int alertIdCol = CursorUtil.columnIndex(cur, "alertId");
                        int qrUrlCol = CursorUtil.columnIndex(cur, "voucherQrUrl");
                        int useLimitCol = CursorUtil.columnIndex(cur, "useLimit");
                        int isCanceledCol = CursorUtil.columnIndex(cur, "isCanceled");
                        int useCountCol = CursorUtil.columnIndex(cur, "useCount");
                        int usedDateCol = CursorUtil.columnIndex(cur, "usedDate");
                        int savedDateCol = CursorUtil.columnIndex(cur, "savedDate");
                        int rejectedDateCol = CursorUtil.columnIndex(cur, "rejectedDate");
                        int voucherCodeCol = CursorUtil.columnIndex(cur, "voucherCode");
                        // First pass: collects every distinct voucher id from the result into the
                        // IdMap, each mapped to an empty list. For example, rows with ids 5, 5 and
                        // 9 leave two keys, 5 and 9, each with one empty list, because the null
                        // check skips the second 5.
                        IdMap feedsByVoucherIds = new IdMap(null);
                        while (cur.moveToNext()) {
                            long oid = cur.getLong(idCol);
                            ArrayList feeds = (ArrayList) feedsByVoucherIds.get(oid);
                            if (feeds == null) {
                                feedsByVoucherIds.put(oid, new ArrayList());
                            }
                        }
                        // Rewinds the cursor to before the first row, because the first pass left
                        // it past the end and the code below reads from the start.
                        cur.moveToPosition(-1);
                        // Fills the lists in feedsByVoucherIds in place. It must run after the id
                        // pass and before the bundle is built, since the bundle takes its list
                        // straight from the map.
                        owner.loadFeedsByVoucherIds(feedsByVoucherIds);
                        FeedVoucherBundle vbFuture;
                        // Only the first row becomes the result; other rows only added their ids
                        // to the map. An empty result returns null.
                        if (cur.moveToFirst()) {
                            int id = cur.getInt(idCol);
                            int theme = cur.getInt(themeCol);
                            // Nullable text columns are checked with isNull first so that a SQL
                            // NULL is passed on as a Java null.
                            String start = cur.isNull(startCol) ? null : cur.getString(startCol);
                            String end = cur.isNull(endCol) ? null : cur.getString(endCol);
                            String translateJson = cur.isNull(translateCol)
                                    ? null : cur.getString(translateCol);
                            // The translate and original columns hold JSON text that is turned
                            // into objects here; a NULL column passes null into the parser.
                            VoucherTranslate translate = JsonConverter.parseTranslate(translateJson);
                            String originalJson = cur.isNull(originalCol)
                                    ? null : cur.getString(originalCol);
                            VoucherOriginal original = PlaceApiMapper.parseOriginal(originalJson);
                            // Boolean columns are stored as integers, and any non-zero value reads
                            // as true: 1 and 2 both give true, 0 gives false.
                            boolean isUsed = cur.getInt(isUsedCol) != 0;
                            int alertId = cur.getInt(alertIdCol);
                            String qr = cur.isNull(qrUrlCol) ? null : cur.getString(qrUrlCol);
                            int useLimit = cur.getInt(useLimitCol);
                            boolean isCanceled = cur.getInt(isCanceledCol) != 0;
                            int useCount = cur.getInt(useCountCol);
                            String usedDate = cur.isNull(usedDateCol) ? null : cur.getString(usedDateCol);
                            String savedDate = cur.isNull(savedDateCol) ? null : cur.getString(savedDateCol);
                            String rejectedDate = cur.isNull(rejectedDateCol) ? null : cur.getString(rejectedDateCol);
                            String voucherCode = cur.isNull(voucherCodeCol) ? null : cur.getString(voucherCodeCol);
                            // The argument order must follow the Voucher constructor exactly. Many
                            // neighbouring arguments share the type String or int, so a swap would
                            // still compile.
                            Voucher tmpVoucher = new Voucher(id, theme, start, end, translate, original,
                                    isUsed, alertId, qr, useLimit, isCanceled, useCount, usedDate,
                                    savedDate, rejectedDate, voucherCode);
                            VoucherEntity voucher = new VoucherEntity(tmpVoucher);
                            long oid2 = cur.getLong(idCol);
                            ArrayList feedsTmp = (ArrayList) feedsByVoucherIds.get(oid2);
                            // Falls back to a new empty list if the id is missing from the map, so
                            // the bundle never holds a null feed list.
                            if (feedsTmp == null) {
                                feedsTmp = new ArrayList();
                            }
                            vbFuture = new FeedVoucherBundle(voucher, feedsTmp);
                        } else {
                            vbFuture = null;
                        }
                        // Marks success only after the bundle is built, so a failure while parsing
                        // the row ends the transaction unmarked.
                        db.setTransactionSuccessful();
                        if (child != null) {
                            child.a(L1.OK);
                        }
                        return vbFuture;
                    } finally {
                        // The cursor closes before the transaction ends, because this finally
                        // block is nested inside the outer one.
                        cur.close();
                    }
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts a single VoucherStatus through the voucherDao of VoucherDaos, using the same
            // transaction and success marking as the voucher insert above.
            case 2: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.notifyme.features.voucher.data.VoucherStatusDao");
                }
                VoucherDaos owner = (VoucherDaos) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    VoucherStatus status = (VoucherStatus) arg;
                    owner.voucherDao.insert(status);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Reads a single integer: the first column of the first row, or null when there is no
            // row or the value is SQL NULL. No transaction is opened for this one read.
            case 3: {
                O_2 span = M0_2.c();
                // A compact form of the same null-guarded child creation used in the other
                // branches.
                O_2 child = span == null ? null : span.y("db.sql.room",
                        "cloud.fenvatia.notifyme.features.voucher.data.VoucherStatusDao");
                VoucherDaos owner = (VoucherDaos) handler;
                RoomDatabase db = owner.database;
                SqlQuery query = (SqlQuery) arg;
                Cursor cur = DbUtil.query(db, query, false);
                try {
                    Integer result = null;
                    // moveToFirst is checked first, so isNull is never asked of a cursor with no
                    // row. For example, one row holding 7 returns 7, while an empty result or a
                    // NULL cell returns null.
                    if (cur.moveToFirst() && !cur.isNull(0)) {
                        result = cur.getInt(0);
                    }
                    return result;
                } finally {
                    // Closes the cursor on every path. Unlike cases 7, 16 and 19, this branch
                    // leaves its SqlQuery to finalize().
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Reads every filter group with its categories, using the same two-pass method as case
            // 1, but keeps all rows rather than only the first.
            case 4: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.component.explore.filter.data.local.ExploreFilterDao");
                }
                FilterCategoryDao owner = (FilterCategoryDao) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    SqlQuery query = (SqlQuery) arg;
                    Cursor cur = DbUtil.query(db, query, true);
                    try {
                        IdMap categoriesByGroupIds = new IdMap(null);
                        while (cur.moveToNext()) {
                            // Column 0 holds the group id. Columns in this query are read by
                            // position, not looked up by name.
                            long oid = cur.getLong(0);
                            ArrayList categories = (ArrayList) categoriesByGroupIds.get(oid);
                            if (categories == null) {
                                categoriesByGroupIds.put(oid, new ArrayList());
                            }
                        }
                        // Rewinds so that the second pass below sees every row again.
                        cur.moveToPosition(-1);
                        // Attaches categories to each group id in the map in place, before any
                        // FilterCategoryByGroup is built from those lists.
                        owner.loadCategoriesByGroupIds(categoriesByGroupIds);
                        // The list is sized to the row count. If a group id appears in several
                        // rows, each row adds its own entry, and those entries share one category
                        // list from the map.
                        ArrayList groups = new ArrayList(cur.getCount());
                        while (cur.moveToNext()) {
                            int gid = cur.getInt(0);
                            String title = cur.isNull(1) ? null : cur.getString(1);
                            String icon = cur.isNull(2) ? null : cur.getString(2);
                            FilterGroup group = new FilterGroup(gid, title, icon);
                            // Looks the list up again by the long id from column 0, the same key
                            // used when filling the map. For example, groups 1 and 2 where only
                            // group 1 has categories give two entries, and the second gets the new
                            // empty list below.
                            ArrayList categories = (ArrayList) categoriesByGroupIds.get(cur.getLong(0));
                            if (categories == null) {
                                categories = new ArrayList();
                            }
                            groups.add(new FilterCategoryByGroup(group, categories));
                        }
                        db.setTransactionSuccessful();
                        if (child != null) {
                            child.a(L1.OK);
                        }
                        return groups;
                    } finally {
                        cur.close();
                    }
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts a whole list through the store's dao in one transaction. On an exception
            // none of the rows in the list are committed.
            case 5: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.dealspromotions.DealsPromotionsDao");
                }
                SplitStore owner = (SplitStore) handler;
                // The database is cast to AppDatabase_Impl but used only through RoomDatabase
                // methods.
                RoomDatabase db = (AppDatabase_Impl) owner.database;
                db.beginTransaction();
                try {
                    OtpTimestampDao bridge = (OtpTimestampDao) owner.dao;
                    List entities = (List) arg;
                    bridge.insertAll(entities);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts one DealsPromotionsRkEntity through the store's dao, cast to
            // EntityInsertAdapter, inside a transaction.
            case 6: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.dealspromotions.DealsPromotionsRKDao");
                }
                RkPromotionStore owner = (RkPromotionStore) handler;
                RoomDatabase db = (AppDatabase_Impl) owner.database;
                db.beginTransaction();
                try {
                    EntityInsertAdapter bridge = (EntityInsertAdapter) owner.dao;
                    bridge.insert((DealsPromotionsRkEntity) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Reads at most one DealsPromotionsRkEntity, without a transaction, and returns null
            // when the query yields no row.
            case 7: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.dealspromotions.DealsPromotionsRKDao");
                }
                RkPromotionStore owner = (RkPromotionStore) handler;
                AppDatabase_Impl db = (AppDatabase_Impl) owner.database;
                SqlQuery query = (SqlQuery) arg;
                Cursor cur = DbUtil.query(db, query, false);
                try {
                    Object rkRow = null;
                    if (cur.moveToFirst()) {
                        // Column 0 is read as a plain int. Column 1 may be NULL, and in that case
                        // value stays a null Integer.
                        int id = cur.getInt(0);
                        Integer value = null;
                        if (!cur.isNull(1)) {
                            value = cur.getInt(1);
                        }
                        rkRow = new DealsPromotionsRkEntity(id, value);
                    }
                    return rkRow;
                } finally {
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                    // This branch releases its own SqlQuery after closing the cursor, so
                    // finalize() does nothing extra for id 7.
                    query.release();
                }
            }

            // Bulk insert where the database and the adapter both come from one holder. The
            // adapter is fetched only after the transaction has begun, and the list goes in with
            // one insertAll call, so a failure part-way rolls back every row of it.
            case 8: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.dealspromotions.DealsPromotionsStatusDao");
                }
                DispatchHolder owner = (DispatchHolder) handler;
                RoomDatabase db = (AppDatabase_Impl) owner.getFirst(); // kind 0: the database, then its insertion adapter
                db.beginTransaction();
                try {
                    EntityInsertAdapter bridge = (EntityInsertAdapter) owner.getSecond();
                    List entities = (List) arg;
                    bridge.insertAll(entities);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts an event list through the session's insertAdapter. arg must be an ArrayList,
            // not just any List, or the cast fails.
            case 9: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.events.EventsDao");
                }
                EventDatabaseSession owner = (EventDatabaseSession) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    ArrayList events = (ArrayList) arg;
                    owner.insertAdapter.insertAll(events);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Stores one EventsRemoteKeysEntity inside a transaction, the same way as case 6.
            case 10: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.events.EventsRemoteKeysDao");
                }
                EventRemoteKeysSession owner = (EventRemoteKeysSession) handler;
                RoomDatabase db = (AppDatabase_Impl) owner.database;
                db.beginTransaction();
                try {
                    EntityInsertAdapter bridge = (EntityInsertAdapter) owner.dao;
                    bridge.insert((EventsRemoteKeysEntity) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Cases 11 to 13 share one registry and its database. Each inserts a different entity
            // type through its own DAO and returns the id that DAO gives back, boxed as a Long.
            case 11: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.location.movementData.PandemicServiceLocationEntryDao");
                }
                LocationDaoRegistry owner = (LocationDaoRegistry) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // The id is returned only after the transaction is marked successful. An
                    // exception skips the return, and the insert is rolled back.
                    long entryId = owner.firstDao.insertAndGetId((LocationEntry) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Long.valueOf(entryId);
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            case 12: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.location.movementData.PandemicServiceLocationEntryDao");
                }
                LocationDaoRegistry owner = (LocationDaoRegistry) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // Same as case 11, but for a LocationEntryEntity through secondDao.
                    long entryId = owner.secondDao.insertAndGetId((LocationEntryEntity) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Long.valueOf(entryId);
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            case 13: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.location.movementData.PandemicServiceLocationEntryDao");
                }
                LocationDaoRegistry owner = (LocationDaoRegistry) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // Same pattern again, with thirdDao and a LocationDistanceEntity.
                    long entryId = owner.thirdDao.insertAndGetId((LocationDistanceEntity) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Long.valueOf(entryId);
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts a list of notifications with a single insert call rather than insertAll; the
            // adapter here takes the List directly.
            case 14: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.db.dao.notifications.NotificationsDao");
                }
                NotificationDao owner = (NotificationDao) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    List entries = (List) arg;
                    owner.insertAdapter.insert(entries);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts one FeedDeleteRequest through feedDao of NotificationDaos, inside a
            // transaction.
            case 15: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.features.main.home.data.NewBeaconNotificationDao");
                }
                NotificationDaos owner = (NotificationDaos) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    FeedDeleteRequest request = (FeedDeleteRequest) arg;
                    owner.feedDao.insert(request);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Same single-integer read as case 3, except that this branch releases its SqlQuery
            // itself in finally.
            case 16: {
                O_2 span = M0_2.c();
                O_2 child = span == null ? null : span.y("db.sql.room",
                        "cloud.fenvatia.notifyme.features.main.home.data.NewBeaconNotificationDao");
                NotificationDaos owner = (NotificationDaos) handler;
                AppDatabase_Impl db = owner.database;
                SqlQuery query = (SqlQuery) arg;
                Cursor cur = DbUtil.query(db, query, false);
                try {
                    Integer result = null;
                    // For example, a first row holding 0 returns 0, not null; only a missing row
                    // or a NULL cell gives null.
                    if (cur.moveToFirst() && !cur.isNull(0)) {
                        result = cur.getInt(0);
                    }
                    return result;
                } finally {
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                    query.release();
                }
            }

            // Inserts a ProfileEntity and returns the id from insertAndGetId as a Long.
            case 17: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.component.profile.data.local.ProfileDao");
                }
                ProfileDao owner = (ProfileDao) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    ProfileEntity profile = (ProfileEntity) arg;
                    long rowId = owner.insertAdapter.insertAndGetId(profile);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Long.valueOf(rowId);
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Runs a prepared statement bound with a string key. The statement is acquired and
            // bound before the transaction begins, and handed back to the factory in finally after
            // the transaction has ended.
            case 18: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.component.profile.data.local.ProfileDao");
                }
                ProfileDao owner = (ProfileDao) handler;
                InsertStatementFactory factory = owner.statementFactory;
                SqlCursorStatement cur = factory.acquire();
                String key = (String) arg;
                // Index 1 is the first placeholder, because SQLite statement parameters count from
                // 1.
                cur.bindString(1, key);
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // Nothing from execute() is used, so the branch yields Unit.INSTANCE.
                    cur.execute();
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                    // Returns the statement to its factory only after endTransaction, once this
                    // branch's transaction is closed.
                    factory.release(cur);
                }
            }

            // Reads at most one profile row, by column position 0 to 12, without a transaction.
            // The order of these reads must match the column order of the query passed in.
            case 19: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.component.profile.data.local.ProfileDao");
                }
                ProfileDao owner = (ProfileDao) handler;
                AppDatabase_Impl db = owner.database;
                SqlQuery query = (SqlQuery) arg;
                Cursor cur = DbUtil.query(db, query, false);
                try {
                    Object profileObj = null;
                    if (cur.moveToFirst()) {
                        int id = cur.getInt(0);
                        String firstName = cur.isNull(1) ? null : cur.getString(1);
                        String lastName = cur.isNull(2) ? null : cur.getString(2);
                        String email = cur.isNull(3) ? null : cur.getString(3);
                        String gender = cur.isNull(4) ? null : cur.getString(4);
                        String nationalCode = cur.isNull(5) ? null : cur.getString(5);
                        String phone = cur.isNull(6) ? null : cur.getString(6);
                        String birthDate = cur.isNull(7) ? null : cur.getString(7);
                        // Columns 8 and 11 are integer flags; non-zero reads as true.
                        boolean validated = cur.getInt(8) != 0;
                        String createdAt = cur.isNull(9) ? null : cur.getString(9);
                        String updatedAt = cur.isNull(10) ? null : cur.getString(10);
                        boolean verified = cur.getInt(11) != 0;
                        String gangliaPass = null;
                        if (!cur.isNull(12)) {
                            gangliaPass = cur.getString(12);
                            profileObj = gangliaPass;
                        }
                        // Built only when a row exists. With an empty result profileObj stays
                        // null, and null is returned.
                        profileObj = new ProfileEntity(id, firstName, lastName, email, gender,
                                nationalCode, phone, birthDate, validated, createdAt, updatedAt,
                                verified, gangliaPass);
                    }
                    return profileObj;
                } finally {
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                    // Released after the cursor closes, so finalize() does nothing extra for id
                    // 19.
                    query.release();
                }
            }

            // Inserts the channel list through channelInsertionAdapter in one transaction. arg
            // must be an ArrayList.
            case 20: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.component.subscription.data.local.channel.ChannelDao");
                }
                ChannelDaoImpl owner = (ChannelDaoImpl) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    owner.channelInsertionAdapter.insertAll((ArrayList) arg);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Loads a Lottie composition by name for the view. This branch uses no database, no
            // transaction and no child.
            case 21: {
                LottieAnimationView view = (LottieAnimationView) handler;
                // The boolean from cacheComposition chooses the cache key: true gives "asset_"
                // plus the name, false gives null. For example, the name "intro.json" with caching
                // on loads under the key "asset_intro.json".
                boolean cached = CompositionCache.cacheComposition(view);
                String name = (String) arg;
                LoadState state;
                if (cached) {
                    Context ctx = view.getContext();
                    HashMap cache = CompositionCache.cache;
                    state = CompositionCache.load(ctx, name, "asset_" + name);
                } else {
                    state = CompositionCache.load(view.getContext(), name, null);
                }
                // The LoadState from CompositionCache.load is returned as is.
                return state;
            }

            case 22: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.placedetails.pandemic.db.PandemicDataDao");
                }
                DaoHolder owner = (DaoHolder) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    PandemicDataEntity entity = (PandemicDataEntity) arg;
                    long rowId = owner.notificationDao.insertAndGetId(entity);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Long.valueOf(rowId);
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            case 23: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.notifyme.placedetails.pandemic.db.PandemicDataDao");
                }
                DaoHolder owner = (DaoHolder) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    List entries = (List) arg;
                    owner.notificationDao.insertAll(entries);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Advances a session: checks the state it is given, then builds the next one.
            case 24: {
                int lastSequence = SplitSessionStore.lastSequence;
                SessionState state = (SessionState) arg;
                if (state != null) {
                    int st = state.state;
                    // Only states 0, 5, 6 and 7 may advance. Any other value throws
                    // SessionException with code -1 before anything is built, and a null state
                    // skips this check.
                    if (st != 0 && st != 5 && st != 6 && st != 7) {
                        throw new SessionException(-1);
                    }
                }
                int nextDepth;
                // A null state starts the sequence at 1; otherwise the new sequence is the old one
                // plus 1. For example, a state with sequence 3 yields 4.
                if (state == null) {
                    nextDepth = 1;
                } else {
                    nextDepth = state.sequence + 1;
                }
                // The first argument is the new sequence and the next four are fixed at 1, 0, 0L
                // and 0L. The list from the handler's b field is passed in as given, and the last
                // list starts empty.
                return SessionState.create(nextDepth, 1, 0, 0L, 0L,
                        (ArrayList) ((e1_2) handler).b,
                        new ArrayList());
            }

            // Runs the count statement, bound with a name derived from the FeedScope, and returns
            // the Integer from executeUpdateDelete.
            case 25: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
                }
                app.feed.query2.FeedDao owner = (app.feed.query2.FeedDao) handler;
                InsertStatementFactory factory = owner.countFactory;
                SqlCursorStatement cur = factory.acquire();
                String scopeName = io.sentry.hints.i_2.s((FeedScope) arg);
                // A null name is bound as SQL NULL instead of being passed to bindString.
                if (scopeName == null) {
                    cur.bindNull(1);
                } else {
                    cur.bindString(1, scopeName);
                }
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // The Integer is returned only after the transaction is marked successful. On
                    // failure the statement still goes back to its factory in finally.
                    Integer countObj = cur.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return countObj;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                    factory.release(cur);
                }
            }

            // Runs the setting statement with two parameters: the fixed string "save" at index 1,
            // and at index 2 the Integer arg, or SQL NULL when arg is null. For example, arg 500
            // binds 500, and a null arg binds NULL.
            case 26: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
                }
                app.feed.query2.FeedDao owner = (app.feed.query2.FeedDao) handler;
                InsertStatementFactory factory = owner.settingFactory;
                SqlCursorStatement cur = factory.acquire();
                cur.bindString(1, "save");
                Integer radius = (Integer) arg;
                if (radius == null) {
                    cur.bindNull(2);
                } else {
                    cur.bindInt(2, radius.intValue());
                }
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    // The value from executeUpdateDelete is passed back unchanged.
                    Integer rowId = cur.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return rowId;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                    factory.release(cur);
                }
            }

            // Reads every feed row through readRow, without a transaction. An empty result gives
            // an empty list.
            case 27: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room", "cloud.fenvatia.database.feed.FeedDao");
                }
                app.feed.query2.FeedDao owner = (app.feed.query2.FeedDao) handler;
                // This query arrives as a TaggedHolder rather than a SqlQuery, and neither this
                // branch nor finalize() calls release on it.
                TaggedHolder query = (TaggedHolder) arg;
                Cursor cur = DbUtil.query(owner.database, query, false);
                try {
                    // Sized from getCount so the list does not grow while it is being filled.
                    ArrayList rows = new ArrayList(cur.getCount());
                    while (cur.moveToNext()) {
                        rows.add(app.feed.query2.FeedDao.readRow(owner, cur));
                    }
                    return rows;
                } finally {
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Inserts one OtpTimestampEntity through the repository's insertionAdapter, inside a
            // transaction.
            case 28: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.database.otptimestamp.OTPTimestampDao");
                }
                OtpTimestampRepository owner = (OtpTimestampRepository) handler;
                RoomDatabase db = owner.database;
                db.beginTransaction();
                try {
                    OtpTimestampEntity entity = (OtpTimestampEntity) arg;
                    owner.insertionAdapter.insert(entity);
                    db.setTransactionSuccessful();
                    if (child != null) {
                        child.a(L1.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    if (child != null) {
                        child.l();
                    }
                }
            }

            // Reached for 29 and any other id outside 0 to 28. Reads at most one OTP timestamp
            // row.
            default: {
                O_2 span = M0_2.c();
                O_2 child = null;
                if (span != null) {
                    child = span.y("db.sql.room",
                            "cloud.fenvatia.database.otptimestamp.OTPTimestampDao");
                }
                OtpTimestampRepository owner = (OtpTimestampRepository) handler;
                AppDatabase_Impl db = owner.database;
                SqlQuery query = (SqlQuery) arg;
                Cursor cur = DbUtil.query(db, query, false);
                try {
                    // Columns are found by name, so the query may return them in any order.
                    int idCol = CursorUtil.columnIndex(cur, "id");
                    int dateCol = CursorUtil.columnIndex(cur, "date");
                    Object entityObj = null;
                    if (cur.moveToFirst()) {
                        // A NULL id column gives a null string. A NULL date gives a null Long,
                        // which is still passed to toDate.
                        String otpId = cur.isNull(idCol) ? null : cur.getString(idCol);
                        Long dateMillis = null;
                        if (!cur.isNull(dateCol)) {
                            dateMillis = Long.valueOf(cur.getLong(dateCol));
                            entityObj = dateMillis;
                        }
                        // Built only when a row exists; with no row the branch returns null.
                        entityObj = new OtpTimestampEntity(otpId, PlaceApiMapper.toDate(dateMillis));
                    }
                    return entityObj;
                } finally {
                    cur.close();
                    if (child != null) {
                        child.l();
                    }
                    // Released after the cursor closes, so finalize() does nothing extra for this
                    // branch.
                    query.release();
                }
            }
        }
    }

    /**
     * For ids 1, 3 and 4, the SqlQuery in arg is released when the object is finalized, since
     * those branches of call() do not release it. Every other id goes to Object's finalize.
     */
    @Override
    @SuppressWarnings("Finalize")
    public void finalize() throws Throwable {
        switch (mId) {
            case 1:
            case 3:
            case 4:
                ((SqlQuery) arg).release();
                return;
            default:
                super.finalize();
        }
    }
}
