/*
 * Runs one prepared SQL query against the app database and turns the cursor into a result chosen
 * by kind. Kind 0 reads the first row into a PlaceBookmarksPageEntity or returns null. Kind 1 maps
 * every row into a list of PlaceMetaEntity. Any other kind reads the first row like 0 but throws
 * EmptyResultException when there is none. Each branch takes a value from M0_2.c(), runs the query
 * through DbUtil, and in finally closes the cursor and calls l() on the derived value when one
 * exists. The query stays held across calls and is released only in finalize.
 */
package app.feed.dao;

import android.database.Cursor;

import alerts.DbUtil;

import app.place2.PlaceLocation;
import app.place2.PlaceMeta;
import app.place2.PlaceMetaEntity;
import app.place3.PlaceApiMapper;

import cloud.fenvatia.component.share.model.data.paging.PageMeta;
import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import configStoreHolder.EmptyResultException;
import configStoreHolder.SqlQuery;

import cursors.CursorUtil;

import io.sentry.M0_2;
import io.sentry.O_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class PlaceQueryCallable implements Callable<Object> {
    /**
     * Fixed at construction, so one instance always takes the same branch of call and returns the
     * same shape of result.
     */
    public final int kind;
    /**
     * Its app field is cast to AppDatabase_Impl on every call, so it must hold that type or call
     * fails with ClassCastException.
     */
    public final AppComponents databaseHolder;
    public final SqlQuery query;
    public PlaceQueryCallable(AppComponents databaseHolder, SqlQuery query, int kind) {
        this.kind = kind;
        this.databaseHolder = databaseHolder;
        this.query = query;
    }
    @Override
    public final Object call(){
        switch(kind){
            case 0:{
                O_2 trace = M0_2.c();
                // The derived value is null whenever M0_2.c() returns null, which is why the
                // finally block checks it before calling l().
                O_2 trace2 = trace != null ? trace.y("db.sql.room", "cloud.fenvatia.notifyme.profile.bookmarks.data.PlaceBookmarkDao") : null;
                // The false flag is passed unchanged to DbUtil.query. The cursor is closed in
                // finally on every exit path, including the early null return and any exception
                // thrown while reading.
                Cursor c = DbUtil.query((AppDatabase_Impl) databaseHolder.app, query, false);
                try {
                    // An empty result is not an error in this branch; the caller receives null
                    // instead of a page entity.
                    if (!c.moveToFirst()) {
                        return null;
                    }
                    // Columns are read by fixed position, so the SELECT must list the four page
                    // values first and the extra value fifth. A row (1, 2, 3, 4, 9) becomes
                    // PageMeta(1, 2, 3, 4) wrapped together with 9.
                    int int0 = c.getInt(4);
                    int int1 = c.getInt(0);
                    int int2 = c.getInt(1);
                    int int3 = c.getInt(2);
                    int int4 = c.getInt(3);
                    PageMeta meta = new PageMeta(int1, int2, int3, int4);
                    return new PlaceBookmarksPageEntity(meta, int0);
                } finally {
                    c.close();
                    if (trace2 != null) {
                        trace2.l();
                    }
                }
            }
            case 1:{
                O_2 trace = M0_2.c();
                O_2 trace2 = trace != null ? trace.y("db.sql.room", "cloud.fenvatia.notifyme.profile.bookmarks.data.PlaceBookmarkDao") : null;
                Cursor c = DbUtil.query((AppDatabase_Impl) databaseHolder.app, query, false);
                try {
                    // Unlike kinds 0 and 2, columns are looked up by name once before the loop, so
                    // only the column names matter here, not their order in the SELECT.
                    int exploreIdx1 = CursorUtil.columnIndexOf(c, "exploreIndex");
                    int searchIdx1 = CursorUtil.columnIndexOf(c, "searchIndex");
                    int searchResultIdx1 = CursorUtil.columnIndexOf(c, "searchResultIndex");
                    int idIdx2 = CursorUtil.columnIndexOf(c, "id");
                    int nameIdx2 = CursorUtil.columnIndexOf(c, "name");
                    int categoryIdx2 = CursorUtil.columnIndexOf(c, "category");
                    int categoryIdIdx2 = CursorUtil.columnIndexOf(c, "categoryId");
                    int categoryImageIdx2 = CursorUtil.columnIndexOf(c, "categoryImage");
                    int logoIdx2 = CursorUtil.columnIndexOf(c, "logo");
                    int coverPhotoIdx2 = CursorUtil.columnIndexOf(c, "coverPhoto");
                    int aboutIdx2 = CursorUtil.columnIndexOf(c, "about");
                    int phoneIdx2 = CursorUtil.columnIndexOf(c, "phoneNumberWithCountryCode");
                    int websiteIdx2 = CursorUtil.columnIndexOf(c, "website");
                    int cacheDateIdx2 = CursorUtil.columnIndexOf(c, "cacheDate");
                    int authMethodIdx2 = CursorUtil.columnIndexOf(c, "authMethod");
                    int isOpenIdx2 = CursorUtil.columnIndexOf(c, "isOpen");
                    int openHourTitleIdx2 = CursorUtil.columnIndexOf(c, "openHourTitle");
                    int subscribeStatusIdx2 = CursorUtil.columnIndexOf(c, "subscribeStatus");
                    int isBookmarkIdx2 = CursorUtil.columnIndexOf(c, "isBookmark");
                    int statusChangeIdx2 = CursorUtil.columnIndexOf(c, "statusChange");
                    int isSuspendedIdx2 = CursorUtil.columnIndexOf(c, "isSuspended");
                    int isCuratedIdx2 = CursorUtil.columnIndexOf(c, "isCurated");
                    int isAutoApproveIdx2 = CursorUtil.columnIndexOf(c, "isAutoApprove");
                    int shouldSeeCarecheckIdx2 = CursorUtil.columnIndexOf(c, "shouldSeeCarecheck");
                    int isMutedIdx2 = CursorUtil.columnIndexOf(c, "isMuted");
                    int muteNotificationTypeIdx2 = CursorUtil.columnIndexOf(c, "muteNotificationType");
                    int isTurnedOffIdx2 = CursorUtil.columnIndexOf(c, "isTurnedOff");
                    int distanceIdx2 = CursorUtil.columnIndexOf(c, "distance");
                    int isBeaconEnabledIdx2 = CursorUtil.columnIndexOf(c, "isBeaconEnabled");
                    int cityIdIdx2 = CursorUtil.columnIndexOf(c, "cityId");
                    int topicsIdx2 = CursorUtil.columnIndexOf(c, "topics");
                    int channelIdx2 = CursorUtil.columnIndexOf(c, "channel");
                    int isAutomatedCallEnabledIdx2 = CursorUtil.columnIndexOf(c, "isAutomatedCallEnabled");
                    int placeNameIdx2 = CursorUtil.columnIndexOf(c, "placeName");
                    int placeAddressIdx2 = CursorUtil.columnIndexOf(c, "placeAddress");
                    int placeLatitudeIdx2 = CursorUtil.columnIndexOf(c, "placeLatitude");
                    int placeLongitudeIdx2 = CursorUtil.columnIndexOf(c, "placeLongitude");
                    // Presized to the row count. With no rows the loop never runs and an empty
                    // list is returned, never null.
                    ArrayList list2 = new ArrayList(c.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext lands on
                    // row one and every row is visited in order.
                    while (c.moveToNext()) {
                        // Nullable columns go through isNull first because getInt cannot return
                        // null. Columns read without that check become primitives.
                        Integer exploreIndex1 = c.isNull(exploreIdx1) ? null : c.getInt(exploreIdx1);
                        Integer searchIndex2 = c.isNull(searchIdx1) ? null : c.getInt(searchIdx1);
                        Integer searchResultIndex2 = c.isNull(searchResultIdx1) ? null : c.getInt(searchResultIdx1);
                        int id3 = c.getInt(idIdx2);
                        String name4 = c.isNull(nameIdx2) ? null : c.getString(nameIdx2);
                        String category4 = c.isNull(categoryIdx2) ? null : c.getString(categoryIdx2);
                        int categoryId3 = c.getInt(categoryIdIdx2);
                        String categoryImage6 = c.isNull(categoryImageIdx2) ? null : c.getString(categoryImageIdx2);
                        String logo6 = c.isNull(logoIdx2) ? null : c.getString(logoIdx2);
                        String coverPhoto6 = c.isNull(coverPhotoIdx2) ? null : c.getString(coverPhotoIdx2);
                        String about6 = c.isNull(aboutIdx2) ? null : c.getString(aboutIdx2);
                        String phoneNumber3 = c.isNull(phoneIdx2) ? null : c.getString(phoneIdx2);
                        String website3 = c.isNull(websiteIdx2) ? null : c.getString(websiteIdx2);
                        // The stored cache date is read as a nullable long and passed to
                        // PlaceApiMapper.toDate, so a missing value reaches toDate as null rather
                        // than 0.
                        Date date1 = PlaceApiMapper.toDate(c.isNull(cacheDateIdx2) ? null : c.getLong(cacheDateIdx2));
                        String authMethod3 = c.isNull(authMethodIdx2) ? null : c.getString(authMethodIdx2);
                        Integer status5 = c.isNull(isOpenIdx2) ? null : c.getInt(isOpenIdx2);
                        // Kept three-valued: NULL gives null, 0 gives false, and any other
                        // integer, such as 1 or 2, gives true.
                        Boolean isOpen2 = status5 == null ? null : Boolean.valueOf(status5 != 0);
                        String openHourTitle6 = c.isNull(openHourTitleIdx2) ? null : c.getString(openHourTitleIdx2);
                        int subscribeStatus = c.getInt(subscribeStatusIdx2);
                        // SQLite has no boolean type, so these flags are stored as integers and
                        // any non-zero value counts as true.
                        boolean isSubscribed2 = c.getInt(isBookmarkIdx2) != 0;
                        Integer status2 = c.isNull(statusChangeIdx2) ? null : c.getInt(statusChangeIdx2);
                        boolean isSuspended3 = c.getInt(isSuspendedIdx2) != 0;
                        boolean isCurated3 = c.getInt(isCuratedIdx2) != 0;
                        boolean isAutoApprove = c.getInt(isAutoApproveIdx2) != 0;
                        int shouldSeeCarecheck3 = c.getInt(shouldSeeCarecheckIdx2);
                        boolean isMuted2 = c.getInt(isMutedIdx2) != 0;
                        int status3 = c.getInt(muteNotificationTypeIdx2);
                        boolean status1 = c.getInt(isTurnedOffIdx2) != 0;
                        Double distance = c.isNull(distanceIdx2) ? null : c.getDouble(distanceIdx2);
                        boolean isBeaconEnabled = c.getInt(isBeaconEnabledIdx2) != 0;
                        Integer cityId = c.isNull(cityIdIdx2) ? null : c.getInt(cityIdIdx2);
                        String topics = c.isNull(topicsIdx2) ? null : c.getString(topicsIdx2);
                        Integer channel = c.isNull(channelIdx2) ? null : c.getInt(channelIdx2);
                        boolean isAutomatedCallEnabled1 = c.getInt(isAutomatedCallEnabledIdx2) != 0;
                        // A location is built only when at least one of the four place columns is
                        // non-null. A name with no coordinates yields a PlaceLocation with null
                        // latitude and longitude, while four NULLs yield no location at all.
                        PlaceLocation location = (c.isNull(placeNameIdx2) && c.isNull(placeAddressIdx2) && c.isNull(placeLatitudeIdx2) && c.isNull(placeLongitudeIdx2)) ? null : new PlaceLocation(
                            c.isNull(placeNameIdx2) ? null : c.getString(placeNameIdx2),
                            c.isNull(placeAddressIdx2) ? null : c.getString(placeAddressIdx2),
                            c.isNull(placeLatitudeIdx2) ? null : c.getDouble(placeLatitudeIdx2),
                            c.isNull(placeLongitudeIdx2) ? null : c.getDouble(placeLongitudeIdx2)
                        );
                        // Arguments are positional, so this order must match the PlaceMeta
                        // constructor exactly. Swapping two values of the same type would still
                        // compile but would fill the wrong fields.
                        PlaceMeta meta1 = new PlaceMeta(id3, name4, category4, categoryId3, categoryImage6, logo6, coverPhoto6, about6, phoneNumber3, website3, date1, authMethod3, isOpen2, openHourTitle6, subscribeStatus, isSubscribed2, status2, isSuspended3, isCurated3, isAutoApprove, shouldSeeCarecheck3, isMuted2, status3, status1, distance, isBeaconEnabled, cityId, topics, channel, isAutomatedCallEnabled1, location);
                        // The three nullable index columns are kept beside the place data in the
                        // entity rather than inside PlaceMeta.
                        PlaceMetaEntity entity1 = new PlaceMetaEntity(exploreIndex1, searchIndex2, searchResultIndex2, meta1);
                        list2.add(entity1);
                    }
                    return list2;
                } finally {
                    c.close();
                    if (trace2 != null) {
                        trace2.l();
                    }
                }
            }
            default: {
                O_2 trace = M0_2.c();
                O_2 trace2 = trace != null ? trace.y("db.sql.room", "cloud.fenvatia.notifyme.profile.bookmarks.data.PlaceBookmarkDao") : null;
                AppDatabase_Impl appDb1 = (AppDatabase_Impl) databaseHolder.app;
                SqlQuery stmt = query;
                Cursor c = DbUtil.query(appDb1, stmt, false);
                try {
                    if (!c.moveToFirst()) {
                        // Unlike kind 0, an empty result is an error here. The message carries the
                        // SQL text of the statement that returned nothing.
                        throw new EmptyResultException("Query returned empty result set: ".concat(stmt.getSql()), 0);
                    }
                    // Same fixed column layout as kind 0: the four page values come from columns 0
                    // to 3 and the extra value from column 4.
                    int int0 = c.getInt(4);
                    int int1 = c.getInt(0);
                    int int2 = c.getInt(1);
                    int int3 = c.getInt(2);
                    int int4 = c.getInt(3);
                    PageMeta meta = new PageMeta(int1, int2, int3, int4);
                    PlaceBookmarksPageEntity entity = new PlaceBookmarksPageEntity(meta, int0);
                    return entity;
                } finally {
                    c.close();
                    if (trace2 != null) {
                        trace2.l();
                    }
                }
            }
        }
    }
    @Override
    public final void finalize(){
        switch(kind){
            default:{
                // The switch has only a default branch, so every kind releases its query here.
                // Since call never releases it, the same instance can run its query repeatedly
                // until finalization.
                query.release();
                return;
            }
        }
    }
}
