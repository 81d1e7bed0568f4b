/*
 * Runs one database operation picked by kind against the DAO given as owner, using argument as its
 * input, and records a Sentry child span when a parent span is active. Kinds 0, 1, 2, 4 and the
 * default hand argument to an adapter on the DAO between database.c() and database.m(), calling
 * q() and marking the span OK only after that adapter call returns. Kinds 3 and 5 instead read
 * through a cursor from k_2.D: kind 3 yields a single nullable Long, and kind 5 maps every row
 * into an ExploreItem. finalize calls release() on the argument for kind 3.
 */
package app.place2;

import T2.B_2;
import T2.v_2;

import P.u_2;

import android.database.Cursor;

import app.city.CityEntity;
import app.city.ExploreCityDao;

import app.db.settings.SettingEntity;
import app.db.settings.SettingsNewDao;

import app.explore.ExploreItem;
import app.explore.PlaceDaoImpl;
import app.explore.PlaceRelation;

import app.place3.PlaceApiMapper;

import app.message.MessageDaoImpl;
import app.message.MessageLinkPreview;
import app.message.MessageTranslationEntity;
import app.message.UnreadMessageDaoImpl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

import x.r_2;

import xb.h_2;

import alerts.k_2;

public final class RoomCallable implements Callable {
    /**
     * The type is cast per kind inside call: PlaceMetaEntity for 0, MessageTranslationEntity for
     * 1, MessageLinkPreview for 2, B_2 for 3, CityEntity for 4, u_2 for 5 and SettingEntity
     * otherwise. A mismatched type throws ClassCastException; in write branches the cast happens
     * after c(), so the finally block still calls m().
     */
    public final Object argument;

    /**
     * Values 0 to 5 select a specific branch; any other value, including a negative one, runs the
     * settings branch.
     */
    public final int kind;

    /**
     * Must match kind: PlaceDao for 0, MessageDaoImpl for 1 and 2, UnreadMessageDaoImpl for 3,
     * ExploreCityDao for 4, PlaceDaoImpl for 5 and SettingsNewDao otherwise.
     */
    public final Object owner;

    public RoomCallable(int kind, Object owner, Object argument) {
        this.kind = kind;

        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The result depends on kind: Unit.INSTANCE for 0, 1 and 4, null for 2, a Long or null for 3,
     * an ArrayList of ExploreItem for 5, and a boxed long for the default.
     */
    @Override
    public final Object call() {
        Object key;
        ISpan span;
        ArrayList items;
        v_2 database;
        Cursor cursor;

        switch (this.kind) {
            case 0:
                // The span description names the DAO the branch works for. It becomes a child only
                // when Sentry already has a span; otherwise span stays null and every span call in
                // the branch is skipped.
                ISpan parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.PlaceDao");
                }
                else {
                    span = null;
                }

                PlaceDao dao = (PlaceDao) this.owner;

                database = dao.database;

                database.c();

                try {
                    dao.bookmarkQuery.l((PlaceMetaEntity) this.argument);
                    // q() is reached only if the adapter call returns normally. An exception skips
                    // q() and the OK status, while the finally block still calls m() and finishes
                    // the span.
                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }
                }

            case 1:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                }
                else {
                    span = null;
                }

                MessageDaoImpl messageDao = (MessageDaoImpl) this.owner;

                database = messageDao.database;

                database.c();

                try {
                    // Same transaction pattern as kind 0, with the message translation handed to
                    // translationInsertAdapter.
                    messageDao.translationInsertAdapter.l((MessageTranslationEntity) this.argument);
                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }
                }

            case 2:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.MsgDao");
                }
                else {
                    span = null;
                }

                messageDao = (MessageDaoImpl) this.owner;

                database = messageDao.database;

                database.c();

                try {
                    messageDao.deleteMessageAdapter.l((MessageLinkPreview) this.argument);
                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    // Unlike the other write branches, this one returns null rather than
                    // Unit.INSTANCE.
                    return null;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }
                }

            case 3:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.notifyme.features.conversation.data.UnreadMessageDao");
                }
                else {
                    span = null;
                }

                database = ((UnreadMessageDaoImpl) this.owner).database;
                // This read branch makes no c(), q() or m() calls and never sets an OK status; the
                // span is only finished.
                cursor = k_2.D(database, (B_2) this.argument, false);

                try {
                    // Yields null both for an empty result and for a first row whose first column
                    // is SQL NULL. Otherwise a stored 7, for example, returns Long 7.
                    key = !cursor.moveToFirst() || cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));

                    return key;
                }
                finally {
                    cursor.close();

                    if (span != null) {
                        span.finish();
                    }
                }

            case 4:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.city.ExploreCityDao");
                }
                else {
                    span = null;
                }

                ExploreCityDao cityDao = (ExploreCityDao) this.owner;

                database = cityDao.database;

                database.c();

                try {
                    // Same transaction pattern as kind 0, with the CityEntity handed to the city
                    // DAO's insertionAdapter.
                    cityDao.insertionAdapter.l((CityEntity) this.argument);
                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return Unit.INSTANCE;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }
                }

            case 5:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.place.explore.ExploreDao");
                }
                else {
                    span = null;
                }

                PlaceDaoImpl sql = (PlaceDaoImpl) this.owner;

                database = sql.database;

                cursor = k_2.D(database, (u_2) this.argument, true);

                try {
                    // Each index is looked up by column name and compared against -1 below, so the
                    // mapping accepts queries that return only some of these columns.
                    int column = h_2.v(cursor, "exploreIndex");
                    int column1 = h_2.v(cursor, "searchIndex");
                    int column2 = h_2.v(cursor, "searchResultIndex");
                    int column3 = h_2.v(cursor, "id");
                    int column4 = h_2.v(cursor, "name");
                    int column5 = h_2.v(cursor, "category");
                    int column6 = h_2.v(cursor, "categoryId");
                    int column7 = h_2.v(cursor, "categoryImage");
                    int column8 = h_2.v(cursor, "logo");
                    int column9 = h_2.v(cursor, "coverPhoto");
                    int column10 = h_2.v(cursor, "about");
                    int column11 = h_2.v(cursor, "phoneNumberWithCountryCode");
                    int column12 = h_2.v(cursor, "website");
                    int column13 = h_2.v(cursor, "cacheDate");
                    int column14 = h_2.v(cursor, "authMethod");
                    int column15 = h_2.v(cursor, "isOpen");
                    int column16 = h_2.v(cursor, "openHourTitle");
                    int column17 = h_2.v(cursor, "subscribeStatus");
                    int column18 = h_2.v(cursor, "isBookmark");
                    int column19 = h_2.v(cursor, "statusChange");
                    int column20 = h_2.v(cursor, "isSuspended");
                    int column21 = h_2.v(cursor, "isCurated");
                    int column22 = h_2.v(cursor, "isAutoApprove");
                    int column23 = h_2.v(cursor, "shouldSeeCarecheck");
                    int column24 = h_2.v(cursor, "isMuted");
                    int column25 = h_2.v(cursor, "muteNotificationType");
                    int column26 = h_2.v(cursor, "isTurnedOff");
                    int column27 = h_2.v(cursor, "distance");
                    int column28 = h_2.v(cursor, "isBeaconEnabled");
                    int column29 = h_2.v(cursor, "cityId");
                    int column30 = h_2.v(cursor, "topics");
                    int column31 = h_2.v(cursor, "channel");
                    int column32 = h_2.v(cursor, "isAutomatedCallEnabled");
                    int column33 = h_2.v(cursor, "placeName");
                    int column34 = h_2.v(cursor, "placeAddress");
                    int column35 = h_2.v(cursor, "placeLatitude");
                    int column36 = h_2.v(cursor, "placeLongitude");

                    // mutableRelation is keyed by the id from column3 read as a long. f(id, null)
                    // is called for every row in the first loop, and b(id) is read back for every
                    // row in the second.
                    r_2 mutableRelation = new r_2(null);

                    // Collect the place ids first so their relations can be loaded in one pass
                    while (cursor.moveToNext()) {
                        mutableRelation.f(cursor.getLong(column3), null);
                    }

                    // Rewinds to before the first row so the second loop's moveToNext starts at
                    // row 0; without it the second loop would find no rows left.
                    cursor.moveToPosition(-1);

                    // Runs after every id has been added and before any ExploreItem is built.
                    sql.loadRelations(mutableRelation);

                    // Each row yields exactly one ExploreItem, so getCount matches the final list
                    // size.
                    items = new ArrayList<>(cursor.getCount());

                    // Missing columns (-1) fall back to null, 0 or false
                    while (cursor.moveToNext()) {
                        Integer exploreIndex = column == -1 || cursor.isNull(column) ? null : Integer.valueOf(cursor.getInt(column));

                        Integer searchIndex = column1 == -1 || cursor.isNull(column1) ? null : Integer.valueOf(cursor.getInt(column1));

                        Integer searchResultIndex = column2 == -1 || cursor.isNull(column2) ? null : Integer.valueOf(cursor.getInt(column2));

                        // Primitive fields such as id call getInt without an isNull check, while
                        // nullable fields test isNull first. The entity id is an int even though
                        // the relation key is read with getLong.
                        int id = column3 == -1 ? 0 : cursor.getInt(column3);

                        String name = column4 == -1 || cursor.isNull(column4) ? null : cursor.getString(column4);

                        String category = column5 == -1 || cursor.isNull(column5) ? null : cursor.getString(column5);

                        int categoryId = column6 == -1 ? 0 : cursor.getInt(column6);

                        String categoryImage = column7 == -1 || cursor.isNull(column7) ? null : cursor.getString(column7);

                        String logo = column8 == -1 || cursor.isNull(column8) ? null : cursor.getString(column8);

                        String coverPhoto = column9 == -1 || cursor.isNull(column9) ? null : cursor.getString(column9);

                        String about = column10 == -1 || cursor.isNull(column10) ? null : cursor.getString(column10);

                        String phoneNumber = column11 == -1 || cursor.isNull(column11) ? null : cursor.getString(column11);

                        String website = column12 == -1 || cursor.isNull(column12) ? null : cursor.getString(column12);

                        // When the column exists, toDate receives null for SQL NULL and the stored
                        // long otherwise. When the column is missing, toDate is not called at all.
                        Date date = column13 == -1 ? null
                                : PlaceApiMapper.toDate(cursor.isNull(column13) ? null : Long.valueOf(cursor.getLong(column13)));

                        String authMethod = column14 == -1 || cursor.isNull(column14) ? null : cursor.getString(column14);

                        // A tri-state value: a missing column or SQL NULL gives null, 0 gives
                        // false, and any other int, such as 5, gives true.
                        Boolean isOpen;

                        if (column15 == -1) {
                            isOpen = null;
                        }
                        else {
                            Integer openValue;

                            if (cursor.isNull(column15)) {
                                openValue = null;
                            }
                            else {
                                openValue = cursor.getInt(column15);
                            }

                            isOpen = openValue == null ? null : Boolean.valueOf(openValue.intValue() != 0);
                        }

                        String openHourTitle = column16 == -1 || cursor.isNull(column16) ? null : cursor.getString(column16);

                        int subscribeStatus = column17 == -1 ? 0 : cursor.getInt(column17);

                        // Any nonzero int counts as true, for example 2; a missing column gives
                        // false.
                        boolean isBookmark = column18 == -1 ? false : cursor.getInt(column18) != 0;

                        Integer statusChange = column19 == -1 || cursor.isNull(column19) ? null : Integer.valueOf(cursor.getInt(column19));

                        boolean isSuspended = column20 == -1 ? false : cursor.getInt(column20) != 0;

                        boolean isCurated = column21 == -1 ? false : cursor.getInt(column21) != 0;

                        boolean isAutoApprove = column22 == -1 ? false : cursor.getInt(column22) != 0;

                        int shouldSeeCarecheck = column23 == -1 ? 0 : cursor.getInt(column23);

                        boolean isMuted = column24 == -1 ? false : cursor.getInt(column24) != 0;

                        int muteNotificationType = column25 == -1 ? 0 : cursor.getInt(column25);

                        boolean isTurnedOff = column26 == -1 ? false : cursor.getInt(column26) != 0;

                        Double distance = column27 == -1 || cursor.isNull(column27) ? null : Double.valueOf(cursor.getDouble(column27));

                        boolean isBeaconEnabled = column28 == -1 ? false : cursor.getInt(column28) != 0;

                        Integer cityId = column29 == -1 || cursor.isNull(column29) ? null : Integer.valueOf(cursor.getInt(column29));

                        String topics = column30 == -1 || cursor.isNull(column30) ? null : cursor.getString(column30);

                        Integer channel = column31 == -1 || cursor.isNull(column31) ? null : Integer.valueOf(cursor.getInt(column31));

                        // Stays false unless the column exists and holds a nonzero value.
                        boolean isAutomatedCallEnabled = false;

                        if (column32 != -1 && cursor.getInt(column32) != 0) {
                            isAutomatedCallEnabled = true;
                        }

                        PlaceLocation location;

                        // location is null only when all four place columns are missing or NULL. A
                        // row with just placeName set yields PlaceLocation(name, null, null,
                        // null).
                        if ((column33 == -1 || cursor.isNull(column33)) && ((column34 == -1 || cursor.isNull(column34))
                                && ((column35 == -1 || cursor.isNull(column35)) && (column36 == -1 || cursor.isNull(column36))))) {
                            location = null;
                        }
                        else {
                            String placeName;

                            if (column33 == -1 || cursor.isNull(column33)) {
                                placeName = null;
                            }
                            else {
                                placeName = cursor.getString(column33);
                            }

                            String placeAddress;

                            if (column34 == -1 || cursor.isNull(column34)) {
                                placeAddress = null;
                            }
                            else {
                                placeAddress = cursor.getString(column34);
                            }

                            Double placeLatitude;

                            if (column35 == -1 || cursor.isNull(column35)) {
                                placeLatitude = null;
                            }
                            else {
                                placeLatitude = cursor.getDouble(column35);
                            }

                            Double placeLongitude;

                            if (column36 == -1 || cursor.isNull(column36)) {
                                placeLongitude = null;
                            }
                            else {
                                placeLongitude = cursor.getDouble(column36);
                            }

                            location = new PlaceLocation(placeName, placeAddress, placeLatitude, placeLongitude);
                        }

                        // Argument order must match PlaceEntity's constructor; location may be
                        // null because of the check above.
                        PlaceEntity place = new PlaceEntity(id, name, category, categoryId, categoryImage, logo, coverPhoto,
                                about, phoneNumber, website, date, authMethod, isOpen, openHourTitle, subscribeStatus,
                                isBookmark, statusChange, isSuspended, isCurated, isAutoApprove, shouldSeeCarecheck, isMuted,
                                muteNotificationType, isTurnedOff, distance, isBeaconEnabled, cityId, topics, channel,
                                isAutomatedCallEnabled, location);

                        // The three index columns stay on the meta wrapper rather than on the
                        // place.
                        PlaceMetaEntity meta = new PlaceMetaEntity(exploreIndex, searchIndex, searchResultIndex, place);

                        // Looked up with the same long id from column3 that the first pass
                        // registered before loadRelations ran.
                        PlaceRelation relation = (PlaceRelation) mutableRelation.b(cursor.getLong(column3));

                        items.add(new ExploreItem(meta, relation));
                    }
                }
                finally {
                    // Closing the cursor and finishing the span happen even if mapping a row
                    // throws. items is returned only after this, and no OK status is set on this
                    // path.
                    cursor.close();

                    if (span != null) {
                        span.finish();
                    }
                }

                return items;

            default:
                parentSpan = Sentry.getSpan();

                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "cloud.fenvatia.database.setting.SettingsDaoNew");
                }
                else {
                    span = null;
                }

                SettingsNewDao settingsDao = (SettingsNewDao) this.owner;

                database = settingsDao.database;

                database.c();

                try {
                    // The long from insertionAdapter.m becomes the call's result, boxed to Long on
                    // return.
                    long rowId = settingsDao.insertionAdapter.m((SettingEntity) this.argument);
                    database.q();

                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }

                    return rowId;
                }
                finally {
                    database.m();

                    if (span != null) {
                        span.finish();
                    }
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, not when call returns. For kind 3 it
     * calls release() on the B_2 argument and returns without calling super.finalize(); other
     * kinds defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                ((B_2) this.argument).release();
                return;

            default:
                super.finalize();
                return;
        }
    }
}
