/*
 * Holds the schema for two Room databases and picks one by the constructor used: the app database
 * with forty tables, or the Chucker HTTP-inspection database with a single transactions table. One
 * instance answers every lifecycle hook by testing databaseId, so creating, dropping, validating,
 * opening and migrating each have one path per database. Each table is described twice, once as
 * CREATE text in createAllTables and once as an expected TableInfo model in the validators, and
 * the two must be edited together. Validation reads each live table with TableInfo.read, compares
 * it with its model, and stops at the first table that differs, returning a failed result that
 * carries both descriptions.
 */
package app;

import configStoreHolder.ConfirmListener;
import configStoreHolder.ConversationViewState;
import androidx.room.RoomDatabase;

import alerts.DbUtil;

import app.db.CommonHelpers;

import cloud.fenvatia.notifyme.db.AppDatabase_Impl;

import app.db.ChuckerDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import remoteConfigValue4.ColumnInfo;
import remoteConfigValue4.Index;
import remoteConfigValue4.TableInfo;

import uploadProvider.SqliteDatabase;

public final class DatabaseOpenDelegate extends ConfirmListener {
    // 0 for the app database, 1 for the Chucker database
    public final int databaseId;
    /**
     * Typed as the RoomDatabase base class and cast back to AppDatabase_Impl or
     * ChuckerDatabase_Impl inside each hook. Those casts hold only because each constructor stores
     * the subtype that matches the id it sets; pairing the fields any other way would make the
     * casts throw ClassCastException.
     */
    public final RoomDatabase database;

    /**
     * Builds the delegate for the app database: 275 goes to the superclass constructor, and id 0
     * selects the branch that creates, drops and validates the forty app tables.
     */
    public DatabaseOpenDelegate(AppDatabase_Impl database) {
        super(275);
        this.databaseId = 0;
        this.database = database;
    }

    /**
     * Builds the delegate for the Chucker database: 9 goes to the superclass constructor, and id 1
     * selects the branch whose whole schema is the transactions table, so none of the app tables
     * are created in that database.
     */
    public DatabaseOpenDelegate(ChuckerDatabase_Impl database) {
        super(9);
        this.databaseId = 1;
        this.database = database;
    }

    /**
     * Checks the forty app tables one at a time, in the order createAllTables creates them. Each
     * block fills a column map, gets an empty foreign-key set, builds an index set, wraps them in
     * an expected TableInfo, reads the live table from db and compares the two with equals. The
     * first mismatch returns a failed ConversationViewState, and the tables after it are never
     * read, so one run reports at most one broken table. A passing result comes back only after
     * all forty comparisons succeed.
     */
    private final ConversationViewState validateTables(SqliteDatabase db) {
        // Initial capacity 5 equals the five columns of Category (id, name, isSelected, index,
        // image). The number only sizes the map; a wrong value changes no result. A HashMap keyed
        // by name keeps no column order, so the order of the puts below has no effect on the
        // expected model.
        HashMap categoryColumns = new HashMap(5);
        // Worked reading of one ColumnInfo: 1 is the column's place in the primary key, then come
        // its name and declared type INTEGER, then the constant 1 used by every column in this
        // file, then null, then true for NOT NULL. Together these restate `id` INTEGER NOT NULL
        // with PRIMARY KEY(`id`) from the CREATE text.
        categoryColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        categoryColumns.put("name", new ColumnInfo(0, "name", "TEXT", 1, null, true));
        categoryColumns.put("isSelected", new ColumnInfo(0, "isSelected", "INTEGER", 1, null, true));
        // index is an SQL keyword. The CREATE statement wraps it in backticks, while the map key
        // and the ColumnInfo name use the bare word, as they do for every column.
        categoryColumns.put("index", new ColumnInfo(0, "index", "INTEGER", 1, null, true));
        // The last column goes in through CommonHelpers.putAndNewSet, and the set it returns is
        // what this block treats as the table's foreign keys; every call in the file passes 0 as
        // its final argument. image is the one nullable Category column, so its ColumnInfo ends in
        // false, which matches `image` TEXT with no NOT NULL in createAllTables.
        HashSet categoryForeignKeys = CommonHelpers.putAndNewSet(categoryColumns, "image", new ColumnInfo(0, "image", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys = categoryForeignKeys;
        // Capacity 0 because createAllTables creates no index on Category; only subscription_page,
        // filter_category_table and city get index sets with entries.
        HashSet categoryIndices = new HashSet(0);
        // The table name must match the name used in the CREATE and DROP statements; Category is
        // the one app table here whose name starts with a capital letter and is not written in
        // snake case, so a rename has to change all three places.
        TableInfo categoryExpected = new TableInfo("Category", categoryColumns, _foreignKeys, categoryIndices);
        TableInfo categoryFound;
        // Reads the live shape of Category from db. _info_read and categoryFound then refer to the
        // same TableInfo: the comparison uses one name and the failure message uses the other, so
        // the two can never disagree.
        TableInfo _info_read = TableInfo.read(db, "Category");
        categoryFound = _info_read;
        // Any difference that TableInfo.equals finds between the expected and found models ends
        // validation here, before place or any later table is read.
        if (!categoryExpected.equals(_info_read)) {
            // Builds the failure result: false plus a text made from a prefix naming the table and
            // its entity class, the expected model, a Found separator and the found model, so a
            // single log line shows both shapes. Every later block repeats this form with its own
            // table name and class.
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("Category(cloud.fenvatia.database.category.Category).\n Expected:\n", categoryExpected, "\n Found:\n", categoryFound), 0);
        }
        // Capacity 37 matches the 37 place columns, counting placeLongitude added last. id is the
        // only key column. The three columns that come first (exploreIndex, searchIndex,
        // searchResultIndex) are nullable, so a place row can exist without holding any of those
        // three values.
        HashMap placeColumns = new HashMap(37);
        placeColumns.put("exploreIndex", new ColumnInfo(0, "exploreIndex", "INTEGER", 1, null, false));
        placeColumns.put("searchIndex", new ColumnInfo(0, "searchIndex", "INTEGER", 1, null, false));
        placeColumns.put("searchResultIndex", new ColumnInfo(0, "searchResultIndex", "INTEGER", 1, null, false));
        placeColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        placeColumns.put("name", new ColumnInfo(0, "name", "TEXT", 1, null, true));
        // category is nullable TEXT while categoryId on the next line is NOT NULL INTEGER, so a
        // place row needs a category id even when the category text is null.
        placeColumns.put("category", new ColumnInfo(0, "category", "TEXT", 1, null, false));
        placeColumns.put("categoryId", new ColumnInfo(0, "categoryId", "INTEGER", 1, null, true));
        placeColumns.put("categoryImage", new ColumnInfo(0, "categoryImage", "TEXT", 1, null, false));
        placeColumns.put("logo", new ColumnInfo(0, "logo", "TEXT", 1, null, false));
        placeColumns.put("coverPhoto", new ColumnInfo(0, "coverPhoto", "TEXT", 1, null, false));
        placeColumns.put("about", new ColumnInfo(0, "about", "TEXT", 1, null, false));
        placeColumns.put("phoneNumberWithCountryCode", new ColumnInfo(0, "phoneNumberWithCountryCode", "TEXT", 1, null, false));
        placeColumns.put("website", new ColumnInfo(0, "website", "TEXT", 1, null, false));
        placeColumns.put("cacheDate", new ColumnInfo(0, "cacheDate", "INTEGER", 1, null, false));
        placeColumns.put("authMethod", new ColumnInfo(0, "authMethod", "TEXT", 1, null, false));
        placeColumns.put("isOpen", new ColumnInfo(0, "isOpen", "INTEGER", 1, null, false));
        placeColumns.put("openHourTitle", new ColumnInfo(0, "openHourTitle", "TEXT", 1, null, false));
        // The true or false at the end of each ColumnInfo has to mirror the presence or absence of
        // NOT NULL in the place CREATE text. For example, subscribeStatus is NOT NULL here and
        // there, while statusChange and isOpen are nullable in both places.
        placeColumns.put("subscribeStatus", new ColumnInfo(0, "subscribeStatus", "INTEGER", 1, null, true));
        placeColumns.put("isBookmark", new ColumnInfo(0, "isBookmark", "INTEGER", 1, null, true));
        placeColumns.put("statusChange", new ColumnInfo(0, "statusChange", "INTEGER", 1, null, false));
        placeColumns.put("isSuspended", new ColumnInfo(0, "isSuspended", "INTEGER", 1, null, true));
        placeColumns.put("isCurated", new ColumnInfo(0, "isCurated", "INTEGER", 1, null, true));
        placeColumns.put("isAutoApprove", new ColumnInfo(0, "isAutoApprove", "INTEGER", 1, null, true));
        placeColumns.put("shouldSeeCarecheck", new ColumnInfo(0, "shouldSeeCarecheck", "INTEGER", 1, null, true));
        placeColumns.put("isMuted", new ColumnInfo(0, "isMuted", "INTEGER", 1, null, true));
        placeColumns.put("muteNotificationType", new ColumnInfo(0, "muteNotificationType", "INTEGER", 1, null, true));
        placeColumns.put("isTurnedOff", new ColumnInfo(0, "isTurnedOff", "INTEGER", 1, null, true));
        // distance is REAL in place, while LocationEntryTable declares its own distance column as
        // INTEGER. Each table is checked separately, so changing the type in one place has no
        // effect on the other.
        placeColumns.put("distance", new ColumnInfo(0, "distance", "REAL", 1, null, false));
        placeColumns.put("isBeaconEnabled", new ColumnInfo(0, "isBeaconEnabled", "INTEGER", 1, null, true));
        placeColumns.put("cityId", new ColumnInfo(0, "cityId", "INTEGER", 1, null, false));
        placeColumns.put("topics", new ColumnInfo(0, "topics", "TEXT", 1, null, false));
        placeColumns.put("channel", new ColumnInfo(0, "channel", "INTEGER", 1, null, false));
        placeColumns.put("isAutomatedCallEnabled", new ColumnInfo(0, "isAutomatedCallEnabled", "INTEGER", 1, null, true));
        placeColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, false));
        placeColumns.put("placeAddress", new ColumnInfo(0, "placeAddress", "TEXT", 1, null, false));
        placeColumns.put("placeLatitude", new ColumnInfo(0, "placeLatitude", "REAL", 1, null, false));
        // placeLongitude closes the map through putAndNewSet, the same pattern every block uses
        // for its last column. Adding a place column means a new put above this line, a matching
        // column in the CREATE text, and a larger capacity if the size hint is to stay accurate.
        HashSet placeForeignKeys = CommonHelpers.putAndNewSet(placeColumns, "placeLongitude", new ColumnInfo(0, "placeLongitude", "REAL", 1, null, false), 0);
        HashSet _foreignKeys2 = placeForeignKeys;
        HashSet placeIndices = new HashSet(0);
        TableInfo placeExpected = new TableInfo("place", placeColumns, _foreignKeys2, placeIndices);
        TableInfo placeFound;
        TableInfo _info_read2 = TableInfo.read(db, "place");
        placeFound = _info_read2;
        if (!placeExpected.equals(_info_read2)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("place(cloud.fenvatia.database.place.PlaceMetaEntity).\n Expected:\n", placeExpected, "\n Found:\n", placeFound), 0);
        }
        // Nine columns: id, channel, display, attributes, type, isVerified, isSelected and uuid
        // are all NOT NULL and end in true, while isActive alone is nullable and ends in false on
        // the putAndNewSet call below.
        HashMap preferredChannelColumns = new HashMap(9);
        preferredChannelColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        preferredChannelColumns.put("channel", new ColumnInfo(0, "channel", "INTEGER", 1, null, true));
        preferredChannelColumns.put("display", new ColumnInfo(0, "display", "TEXT", 1, null, true));
        preferredChannelColumns.put("attributes", new ColumnInfo(0, "attributes", "TEXT", 1, null, true));
        preferredChannelColumns.put("type", new ColumnInfo(0, "type", "INTEGER", 1, null, true));
        preferredChannelColumns.put("isVerified", new ColumnInfo(0, "isVerified", "INTEGER", 1, null, true));
        preferredChannelColumns.put("isSelected", new ColumnInfo(0, "isSelected", "INTEGER", 1, null, true));
        // uuid is a required TEXT column but not part of the key. Only id has key position 1, so
        // two channels may share a uuid as far as this schema is concerned.
        preferredChannelColumns.put("uuid", new ColumnInfo(0, "uuid", "TEXT", 1, null, true));
        HashSet preferredChannelForeignKeys = CommonHelpers.putAndNewSet(preferredChannelColumns, "isActive", new ColumnInfo(0, "isActive", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys3 = preferredChannelForeignKeys;
        HashSet preferredChannelIndices = new HashSet(0);
        TableInfo preferredChannelExpected = new TableInfo("preferred_channel", preferredChannelColumns, _foreignKeys3, preferredChannelIndices);
        TableInfo preferredChannelFound;
        TableInfo _info_read3 = TableInfo.read(db, "preferred_channel");
        preferredChannelFound = _info_read3;
        if (!preferredChannelExpected.equals(_info_read3)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("preferred_channel(cloud.fenvatia.component.subscription.data.local.channel.ChannelEntity).\n Expected:\n", preferredChannelExpected, "\n Found:\n", preferredChannelFound), 0);
        }
        // subscription has twelve columns with id listed third. Because the expected model is a
        // map, the position of id among the puts does not matter; what marks it as the key is the
        // 1 in its first argument.
        HashMap subscriptionColumns = new HashMap(12);
        subscriptionColumns.put("noFilterIndex", new ColumnInfo(0, "noFilterIndex", "INTEGER", 1, null, false));
        subscriptionColumns.put("subscriptionStatus", new ColumnInfo(0, "subscriptionStatus", "INTEGER", 1, null, true));
        subscriptionColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        subscriptionColumns.put("logo", new ColumnInfo(0, "logo", "TEXT", 1, null, false));
        subscriptionColumns.put("title", new ColumnInfo(0, "title", "TEXT", 1, null, true));
        subscriptionColumns.put("subtitle", new ColumnInfo(0, "subtitle", "TEXT", 1, null, true));
        subscriptionColumns.put("isMute", new ColumnInfo(0, "isMute", "INTEGER", 1, null, true));
        subscriptionColumns.put("isTurnOff", new ColumnInfo(0, "isTurnOff", "INTEGER", 1, null, true));
        subscriptionColumns.put("isCurated", new ColumnInfo(0, "isCurated", "INTEGER", 1, null, true));
        subscriptionColumns.put("isAutoApprove", new ColumnInfo(0, "isAutoApprove", "INTEGER", 1, null, true));
        // channel is nullable in subscription, but in preferred_channel it is NOT NULL. Columns
        // with the same name are separate per table and are validated separately.
        subscriptionColumns.put("channel", new ColumnInfo(0, "channel", "INTEGER", 1, null, false));
        HashSet subscriptionForeignKeys = CommonHelpers.putAndNewSet(subscriptionColumns, "isAutomatedCallEnabled", new ColumnInfo(0, "isAutomatedCallEnabled", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys4 = subscriptionForeignKeys;
        HashSet subscriptionIndices = new HashSet(0);
        TableInfo subscriptionExpected = new TableInfo("subscription", subscriptionColumns, _foreignKeys4, subscriptionIndices);
        TableInfo subscriptionFound;
        TableInfo _info_read4 = TableInfo.read(db, "subscription");
        subscriptionFound = _info_read4;
        if (!subscriptionExpected.equals(_info_read4)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("subscription(cloud.fenvatia.database.subscription.SubscriptionEntity).\n Expected:\n", subscriptionExpected, "\n Found:\n", subscriptionFound), 0);
        }
        // First of four page tables (subscription_page, home_page, notification_bookmarks_page,
        // place_bookmarks_page) that share the same five NOT NULL INTEGER columns with id as key.
        // Only this one also expects an index.
        HashMap subscriptionPageColumns = new HashMap(5);
        subscriptionPageColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        subscriptionPageColumns.put("total", new ColumnInfo(0, "total", "INTEGER", 1, null, true));
        subscriptionPageColumns.put("perPage", new ColumnInfo(0, "perPage", "INTEGER", 1, null, true));
        subscriptionPageColumns.put("currentPage", new ColumnInfo(0, "currentPage", "INTEGER", 1, null, true));
        HashSet subscriptionPageForeignKeys = CommonHelpers.putAndNewSet(subscriptionPageColumns, "lastPage", new ColumnInfo(0, "lastPage", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys5 = subscriptionPageForeignKeys;
        // Capacity 1 because exactly one index is expected for subscription_page.
        HashSet subscriptionPageIndices = new HashSet(1);
        // Expects a unique index: the second argument true corresponds to CREATE UNIQUE INDEX in
        // createAllTables, over the single column currentPage in ASC order. With it in place, two
        // rows cannot share a currentPage value, so inserting a second row with currentPage 3
        // conflicts with the existing one.
        subscriptionPageIndices.add(new Index("index_subscription_page_currentPage", true, Arrays.asList("currentPage"), Arrays.asList("ASC")));
        TableInfo subscriptionPageExpected = new TableInfo("subscription_page", subscriptionPageColumns, _foreignKeys5, subscriptionPageIndices);
        TableInfo subscriptionPageFound;
        TableInfo _info_read5 = TableInfo.read(db, "subscription_page");
        subscriptionPageFound = _info_read5;
        if (!subscriptionPageExpected.equals(_info_read5)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("subscription_page(cloud.fenvatia.database.subscription.SubscriptionPageEntity).\n Expected:\n", subscriptionPageExpected, "\n Found:\n", subscriptionPageFound), 0);
        }
        // feed is keyed by id and opens with four extra nullable INTEGER columns (isOnHome,
        // bookmarkIndex, placeIndex, page). From notiType through poll_hasVoted its columns match
        // those of notifications column for column, so a change to one of these shared columns has
        // to be made in both blocks and both CREATE statements.
        HashMap feedColumns = new HashMap(118);
        feedColumns.put("isOnHome", new ColumnInfo(0, "isOnHome", "INTEGER", 1, null, false));
        feedColumns.put("bookmarkIndex", new ColumnInfo(0, "bookmarkIndex", "INTEGER", 1, null, false));
        feedColumns.put("placeIndex", new ColumnInfo(0, "placeIndex", "INTEGER", 1, null, false));
        feedColumns.put("page", new ColumnInfo(0, "page", "INTEGER", 1, null, false));
        feedColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        // notiType, placeName and createdAt are required TEXT, while title, body, previewBody and
        // description are nullable. A feed row therefore cannot be stored without those three
        // values, but it may lack all of its text content.
        feedColumns.put("notiType", new ColumnInfo(0, "notiType", "TEXT", 1, null, true));
        feedColumns.put("logo", new ColumnInfo(0, "logo", "TEXT", 1, null, false));
        feedColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, true));
        feedColumns.put("createdAt", new ColumnInfo(0, "createdAt", "TEXT", 1, null, true));
        feedColumns.put("title", new ColumnInfo(0, "title", "TEXT", 1, null, false));
        feedColumns.put("body", new ColumnInfo(0, "body", "TEXT", 1, null, false));
        feedColumns.put("previewBody", new ColumnInfo(0, "previewBody", "TEXT", 1, null, false));
        feedColumns.put("description", new ColumnInfo(0, "description", "TEXT", 1, null, false));
        feedColumns.put("originalTitle", new ColumnInfo(0, "originalTitle", "TEXT", 1, null, false));
        feedColumns.put("originalBody", new ColumnInfo(0, "originalBody", "TEXT", 1, null, false));
        feedColumns.put("originalPreviewBody", new ColumnInfo(0, "originalPreviewBody", "TEXT", 1, null, false));
        feedColumns.put("originalDescription", new ColumnInfo(0, "originalDescription", "TEXT", 1, null, false));
        feedColumns.put("isImportant", new ColumnInfo(0, "isImportant", "INTEGER", 1, null, true));
        feedColumns.put("placeId", new ColumnInfo(0, "placeId", "INTEGER", 1, null, true));
        feedColumns.put("translatedFrom", new ColumnInfo(0, "translatedFrom", "TEXT", 1, null, false));
        feedColumns.put("isTranslated", new ColumnInfo(0, "isTranslated", "INTEGER", 1, null, true));
        feedColumns.put("isBookmark", new ColumnInfo(0, "isBookmark", "INTEGER", 1, null, true));
        feedColumns.put("isMediaOpened", new ColumnInfo(0, "isMediaOpened", "INTEGER", 1, null, true));
        feedColumns.put("isRead", new ColumnInfo(0, "isRead", "INTEGER", 1, null, true));
        feedColumns.put("isDelivered", new ColumnInfo(0, "isDelivered", "INTEGER", 1, null, true));
        feedColumns.put("cancelReason", new ColumnInfo(0, "cancelReason", "TEXT", 1, null, false));
        feedColumns.put("originalCancelReason", new ColumnInfo(0, "originalCancelReason", "TEXT", 1, null, false));
        feedColumns.put("audioOriginURL", new ColumnInfo(0, "audioOriginURL", "TEXT", 1, null, false));
        feedColumns.put("audioTranslateURL", new ColumnInfo(0, "audioTranslateURL", "TEXT", 1, null, false));
        // audioLanguageNameTranslate and audioLanguageNameOriginal are NOT NULL even though the
        // two audio URL columns above are nullable, so every row needs both language-name values
        // even when it stores no audio URL.
        feedColumns.put("audioLanguageNameTranslate", new ColumnInfo(0, "audioLanguageNameTranslate", "TEXT", 1, null, true));
        feedColumns.put("audioLanguageNameOriginal", new ColumnInfo(0, "audioLanguageNameOriginal", "TEXT", 1, null, true));
        feedColumns.put("isTtsEnabledTranslate", new ColumnInfo(0, "isTtsEnabledTranslate", "INTEGER", 1, null, true));
        feedColumns.put("isTtsEnabledOrigin", new ColumnInfo(0, "isTtsEnabledOrigin", "INTEGER", 1, null, true));
        feedColumns.put("ttsDuration", new ColumnInfo(0, "ttsDuration", "TEXT", 1, null, false));
        feedColumns.put("ttsDurationOriginal", new ColumnInfo(0, "ttsDurationOriginal", "TEXT", 1, null, false));
        // mute and isMute are two distinct NOT NULL INTEGER columns; both appear in the map and in
        // the CREATE text, and removing either one means editing both places.
        feedColumns.put("mute", new ColumnInfo(0, "mute", "INTEGER", 1, null, true));
        feedColumns.put("isMute", new ColumnInfo(0, "isMute", "INTEGER", 1, null, true));
        feedColumns.put("isTurnOff", new ColumnInfo(0, "isTurnOff", "INTEGER", 1, null, true));
        feedColumns.put("muteType", new ColumnInfo(0, "muteType", "INTEGER", 1, null, true));
        feedColumns.put("topics", new ColumnInfo(0, "topics", "TEXT", 1, null, false));
        feedColumns.put("audio_status", new ColumnInfo(0, "audio_status", "TEXT", 1, null, false));
        feedColumns.put("liked", new ColumnInfo(0, "liked", "INTEGER", 1, null, true));
        feedColumns.put("address", new ColumnInfo(0, "address", "TEXT", 1, null, false));
        feedColumns.put("level", new ColumnInfo(0, "level", "INTEGER", 1, null, true));
        feedColumns.put("scope", new ColumnInfo(0, "scope", "TEXT", 1, null, true));
        feedColumns.put("sharableLink", new ColumnInfo(0, "sharableLink", "TEXT", 1, null, true));
        feedColumns.put("publicLinkTranslated", new ColumnInfo(0, "publicLinkTranslated", "TEXT", 1, null, false));
        feedColumns.put("publicLinkOriginal", new ColumnInfo(0, "publicLinkOriginal", "TEXT", 1, null, false));
        feedColumns.put("isHidden", new ColumnInfo(0, "isHidden", "INTEGER", 1, null, true));
        feedColumns.put("categoryId", new ColumnInfo(0, "categoryId", "INTEGER", 1, null, false));
        // createAtLong is a required INTEGER and sits beside the required TEXT createdAt, so each
        // row stores both values and neither may be null.
        feedColumns.put("createAtLong", new ColumnInfo(0, "createAtLong", "INTEGER", 1, null, true));
        feedColumns.put("allowConversation", new ColumnInfo(0, "allowConversation", "INTEGER", 1, null, true));
        feedColumns.put("translationProvider", new ColumnInfo(0, "translationProvider", "TEXT", 1, null, false));
        feedColumns.put("showApologize", new ColumnInfo(0, "showApologize", "INTEGER", 1, null, true));
        feedColumns.put("expirationDate", new ColumnInfo(0, "expirationDate", "INTEGER", 1, null, false));
        // The rate_, report_, event_, voucher_, new_voucher_ and poll_ groups that start here are
        // made up entirely of nullable columns, so a row may carry none of them. Each group's
        // prefix is part of the column name and appears the same way in the CREATE text.
        feedColumns.put("rate_star", new ColumnInfo(0, "rate_star", "INTEGER", 1, null, false));
        feedColumns.put("rate_message", new ColumnInfo(0, "rate_message", "TEXT", 1, null, false));
        feedColumns.put("rate_createdAt", new ColumnInfo(0, "rate_createdAt", "TEXT", 1, null, false));
        feedColumns.put("report_type", new ColumnInfo(0, "report_type", "INTEGER", 1, null, false));
        feedColumns.put("report_message", new ColumnInfo(0, "report_message", "TEXT", 1, null, false));
        feedColumns.put("report_createdAt", new ColumnInfo(0, "report_createdAt", "TEXT", 1, null, false));
        feedColumns.put("type", new ColumnInfo(0, "type", "TEXT", 1, null, false));
        feedColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
        feedColumns.put("images", new ColumnInfo(0, "images", "TEXT", 1, null, false));
        feedColumns.put("fileName", new ColumnInfo(0, "fileName", "TEXT", 1, null, false));
        feedColumns.put("fileSize", new ColumnInfo(0, "fileSize", "TEXT", 1, null, false));
        feedColumns.put("thumbnailUrl", new ColumnInfo(0, "thumbnailUrl", "TEXT", 1, null, false));
        feedColumns.put("imageHeight", new ColumnInfo(0, "imageHeight", "INTEGER", 1, null, false));
        feedColumns.put("imageWidth", new ColumnInfo(0, "imageWidth", "INTEGER", 1, null, false));
        feedColumns.put("event_location", new ColumnInfo(0, "event_location", "TEXT", 1, null, false));
        // event_latitude and event_longitude are nullable REAL here, whereas my_events declares
        // its latitude and longitude as REAL NOT NULL.
        feedColumns.put("event_latitude", new ColumnInfo(0, "event_latitude", "REAL", 1, null, false));
        feedColumns.put("event_longitude", new ColumnInfo(0, "event_longitude", "REAL", 1, null, false));
        feedColumns.put("event_startTime", new ColumnInfo(0, "event_startTime", "INTEGER", 1, null, false));
        feedColumns.put("event_endTime", new ColumnInfo(0, "event_endTime", "INTEGER", 1, null, false));
        feedColumns.put("event_eventAction", new ColumnInfo(0, "event_eventAction", "TEXT", 1, null, false));
        feedColumns.put("event_eventStatus", new ColumnInfo(0, "event_eventStatus", "TEXT", 1, null, false));
        feedColumns.put("voucher_title", new ColumnInfo(0, "voucher_title", "TEXT", 1, null, false));
        feedColumns.put("voucher_body", new ColumnInfo(0, "voucher_body", "TEXT", 1, null, false));
        feedColumns.put("voucher_originalTitle", new ColumnInfo(0, "voucher_originalTitle", "TEXT", 1, null, false));
        feedColumns.put("voucher_originalBody", new ColumnInfo(0, "voucher_originalBody", "TEXT", 1, null, false));
        feedColumns.put("voucher_startTime", new ColumnInfo(0, "voucher_startTime", "INTEGER", 1, null, false));
        feedColumns.put("voucher_endTime", new ColumnInfo(0, "voucher_endTime", "INTEGER", 1, null, false));
        feedColumns.put("voucher_isRedeem", new ColumnInfo(0, "voucher_isRedeem", "INTEGER", 1, null, false));
        feedColumns.put("voucher_redeemDate", new ColumnInfo(0, "voucher_redeemDate", "INTEGER", 1, null, false));
        feedColumns.put("voucher_isUsed", new ColumnInfo(0, "voucher_isUsed", "INTEGER", 1, null, false));
        feedColumns.put("voucher_useDate", new ColumnInfo(0, "voucher_useDate", "INTEGER", 1, null, false));
        feedColumns.put("voucher_savedDate", new ColumnInfo(0, "voucher_savedDate", "TEXT", 1, null, false));
        feedColumns.put("voucher_cancelDate", new ColumnInfo(0, "voucher_cancelDate", "INTEGER", 1, null, false));
        feedColumns.put("voucher_cancelReason", new ColumnInfo(0, "voucher_cancelReason", "TEXT", 1, null, false));
        feedColumns.put("voucher_originalCancelReason", new ColumnInfo(0, "voucher_originalCancelReason", "TEXT", 1, null, false));
        feedColumns.put("voucher_timeZone", new ColumnInfo(0, "voucher_timeZone", "TEXT", 1, null, false));
        feedColumns.put("voucher_qrUrl", new ColumnInfo(0, "voucher_qrUrl", "TEXT", 1, null, false));
        feedColumns.put("voucher_voucherId", new ColumnInfo(0, "voucher_voucherId", "TEXT", 1, null, false));
        feedColumns.put("voucher_rejectedDate", new ColumnInfo(0, "voucher_rejectedDate", "INTEGER", 1, null, false));
        feedColumns.put("voucher_useCount", new ColumnInfo(0, "voucher_useCount", "INTEGER", 1, null, false));
        feedColumns.put("voucher_useLimit", new ColumnInfo(0, "voucher_useLimit", "INTEGER", 1, null, false));
        // The new_voucher_ group keeps new_voucher_start, new_voucher_end and its date columns as
        // TEXT, while the voucher_ group above stores its start and end times as INTEGER. The
        // declared type of each column has to match its CREATE text exactly.
        feedColumns.put("new_voucher_id", new ColumnInfo(0, "new_voucher_id", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_theme", new ColumnInfo(0, "new_voucher_theme", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_start", new ColumnInfo(0, "new_voucher_start", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_end", new ColumnInfo(0, "new_voucher_end", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_translate", new ColumnInfo(0, "new_voucher_translate", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_original", new ColumnInfo(0, "new_voucher_original", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_isUsed", new ColumnInfo(0, "new_voucher_isUsed", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_alertId", new ColumnInfo(0, "new_voucher_alertId", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_voucherQrUrl", new ColumnInfo(0, "new_voucher_voucherQrUrl", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_useLimit", new ColumnInfo(0, "new_voucher_useLimit", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_isCanceled", new ColumnInfo(0, "new_voucher_isCanceled", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_useCount", new ColumnInfo(0, "new_voucher_useCount", "INTEGER", 1, null, false));
        feedColumns.put("new_voucher_usedDate", new ColumnInfo(0, "new_voucher_usedDate", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_savedDate", new ColumnInfo(0, "new_voucher_savedDate", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_rejectedDate", new ColumnInfo(0, "new_voucher_rejectedDate", "TEXT", 1, null, false));
        feedColumns.put("new_voucher_voucherCode", new ColumnInfo(0, "new_voucher_voucherCode", "TEXT", 1, null, false));
        feedColumns.put("poll_question", new ColumnInfo(0, "poll_question", "TEXT", 1, null, false));
        feedColumns.put("poll_type", new ColumnInfo(0, "poll_type", "TEXT", 1, null, false));
        feedColumns.put("poll_endDate", new ColumnInfo(0, "poll_endDate", "INTEGER", 1, null, false));
        feedColumns.put("poll_endDateTimeZone", new ColumnInfo(0, "poll_endDateTimeZone", "TEXT", 1, null, false));
        feedColumns.put("poll_options", new ColumnInfo(0, "poll_options", "TEXT", 1, null, false));
        // poll_hasVoted is the last feed column and goes in through putAndNewSet. Removing or
        // renaming it would also change which column closes the map.
        HashSet feedForeignKeys = CommonHelpers.putAndNewSet(feedColumns, "poll_hasVoted", new ColumnInfo(0, "poll_hasVoted", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys6 = feedForeignKeys;
        HashSet feedIndices = new HashSet(0);
        TableInfo feedExpected = new TableInfo("feed", feedColumns, _foreignKeys6, feedIndices);
        TableInfo feedFound;
        // A feed table that lacks even one of these columns, or that declares one with a different
        // type or nullability, yields a found model unlike the expected one, and validation stops
        // at this block.
        TableInfo _info_read6 = TableInfo.read(db, "feed");
        feedFound = _info_read6;
        if (!feedExpected.equals(_info_read6)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("feed(cloud.fenvatia.database.feed.FeedEntity).\n Expected:\n", feedExpected, "\n Found:\n", feedFound), 0);
        }
        // Same five NOT NULL columns as subscription_page, but the index set stays empty, so this
        // model describes no currentPage index for home_page.
        HashMap homePageColumns = new HashMap(5);
        homePageColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        homePageColumns.put("total", new ColumnInfo(0, "total", "INTEGER", 1, null, true));
        homePageColumns.put("perPage", new ColumnInfo(0, "perPage", "INTEGER", 1, null, true));
        homePageColumns.put("currentPage", new ColumnInfo(0, "currentPage", "INTEGER", 1, null, true));
        HashSet homePageForeignKeys = CommonHelpers.putAndNewSet(homePageColumns, "lastPage", new ColumnInfo(0, "lastPage", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys7 = homePageForeignKeys;
        HashSet homePageIndices = new HashSet(0);
        TableInfo homePageExpected = new TableInfo("home_page", homePageColumns, _foreignKeys7, homePageIndices);
        TableInfo homePageFound;
        TableInfo _info_read7 = TableInfo.read(db, "home_page");
        homePageFound = _info_read7;
        if (!homePageExpected.equals(_info_read7)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("home_page(cloud.fenvatia.database.feed.HomePageEntity).\n Expected:\n", homePageExpected, "\n Found:\n", homePageFound), 0);
        }
        // Same shape as home_page, with no index. Only the table name and the entity class named
        // in the message tell the two blocks apart.
        HashMap notificationBookmarksPageColumns = new HashMap(5);
        notificationBookmarksPageColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        notificationBookmarksPageColumns.put("total", new ColumnInfo(0, "total", "INTEGER", 1, null, true));
        notificationBookmarksPageColumns.put("perPage", new ColumnInfo(0, "perPage", "INTEGER", 1, null, true));
        notificationBookmarksPageColumns.put("currentPage", new ColumnInfo(0, "currentPage", "INTEGER", 1, null, true));
        HashSet notificationBookmarksPageForeignKeys = CommonHelpers.putAndNewSet(notificationBookmarksPageColumns, "lastPage", new ColumnInfo(0, "lastPage", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys8 = notificationBookmarksPageForeignKeys;
        HashSet notificationBookmarksPageIndices = new HashSet(0);
        TableInfo notificationBookmarksPageExpected = new TableInfo("notification_bookmarks_page", notificationBookmarksPageColumns, _foreignKeys8, notificationBookmarksPageIndices);
        TableInfo notificationBookmarksPageFound;
        TableInfo _info_read8 = TableInfo.read(db, "notification_bookmarks_page");
        notificationBookmarksPageFound = _info_read8;
        if (!notificationBookmarksPageExpected.equals(_info_read8)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("notification_bookmarks_page(cloud.fenvatia.database.feed.NotificationBookmarksPageEntity).\n Expected:\n", notificationBookmarksPageExpected, "\n Found:\n", notificationBookmarksPageFound), 0);
        }
        // Fourth page table, again the five-column shape with no index. Any change to one page
        // table's columns leaves the other three untouched unless they are edited as well.
        HashMap placeBookmarksPageColumns = new HashMap(5);
        placeBookmarksPageColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        placeBookmarksPageColumns.put("total", new ColumnInfo(0, "total", "INTEGER", 1, null, true));
        placeBookmarksPageColumns.put("perPage", new ColumnInfo(0, "perPage", "INTEGER", 1, null, true));
        placeBookmarksPageColumns.put("currentPage", new ColumnInfo(0, "currentPage", "INTEGER", 1, null, true));
        HashSet placeBookmarksPageForeignKeys = CommonHelpers.putAndNewSet(placeBookmarksPageColumns, "lastPage", new ColumnInfo(0, "lastPage", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys9 = placeBookmarksPageForeignKeys;
        HashSet placeBookmarksPageIndices = new HashSet(0);
        TableInfo placeBookmarksPageExpected = new TableInfo("place_bookmarks_page", placeBookmarksPageColumns, _foreignKeys9, placeBookmarksPageIndices);
        TableInfo placeBookmarksPageFound;
        TableInfo _info_read9 = TableInfo.read(db, "place_bookmarks_page");
        placeBookmarksPageFound = _info_read9;
        if (!placeBookmarksPageExpected.equals(_info_read9)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("place_bookmarks_page(cloud.fenvatia.notifyme.profile.bookmarks.data.PlaceBookmarksPageEntity).\n Expected:\n", placeBookmarksPageExpected, "\n Found:\n", placeBookmarksPageFound), 0);
        }
        // Every profile column except isoCountryCode is NOT NULL, including birthday, gender and
        // profilePicture, so a profile row needs values for all twelve of them. Only
        // isoCountryCode, added through putAndNewSet, ends in false.
        HashMap profileColumns = new HashMap(13);
        profileColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        profileColumns.put("firstName", new ColumnInfo(0, "firstName", "TEXT", 1, null, true));
        profileColumns.put("lastName", new ColumnInfo(0, "lastName", "TEXT", 1, null, true));
        profileColumns.put("email", new ColumnInfo(0, "email", "TEXT", 1, null, true));
        profileColumns.put("countryCode", new ColumnInfo(0, "countryCode", "TEXT", 1, null, true));
        profileColumns.put("phoneNumber", new ColumnInfo(0, "phoneNumber", "TEXT", 1, null, true));
        profileColumns.put("birthday", new ColumnInfo(0, "birthday", "TEXT", 1, null, true));
        profileColumns.put("gender", new ColumnInfo(0, "gender", "TEXT", 1, null, true));
        profileColumns.put("hideContacts", new ColumnInfo(0, "hideContacts", "INTEGER", 1, null, true));
        profileColumns.put("profilePicture", new ColumnInfo(0, "profilePicture", "TEXT", 1, null, true));
        profileColumns.put("createdAt", new ColumnInfo(0, "createdAt", "TEXT", 1, null, true));
        profileColumns.put("hasSubscribe", new ColumnInfo(0, "hasSubscribe", "INTEGER", 1, null, true));
        HashSet profileForeignKeys = CommonHelpers.putAndNewSet(profileColumns, "isoCountryCode", new ColumnInfo(0, "isoCountryCode", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys10 = profileForeignKeys;
        HashSet profileIndices = new HashSet(0);
        TableInfo profileExpected = new TableInfo("profile", profileColumns, _foreignKeys10, profileIndices);
        TableInfo profileFound;
        TableInfo _info_read10 = TableInfo.read(db, "profile");
        profileFound = _info_read10;
        if (!profileExpected.equals(_info_read10)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("profile(cloud.fenvatia.component.profile.data.local.ProfileEntity).\n Expected:\n", profileExpected, "\n Found:\n", profileFound), 0);
        }
        // Two columns: placeId as key and a required index column. Because placeId is the key,
        // each place appears at most once in this ordering table; storing placeId 12 a second time
        // conflicts instead of adding another position.
        HashMap placeBookmarksOrderColumns = new HashMap(2);
        placeBookmarksOrderColumns.put("placeId", new ColumnInfo(1, "placeId", "INTEGER", 1, null, true));
        // As in Category, index is a keyword column; the CREATE text backtick-quotes it.
        HashSet placeBookmarksOrderForeignKeys = CommonHelpers.putAndNewSet(placeBookmarksOrderColumns, "index", new ColumnInfo(0, "index", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys11 = placeBookmarksOrderForeignKeys;
        HashSet placeBookmarksOrderIndices = new HashSet(0);
        TableInfo placeBookmarksOrderExpected = new TableInfo("place_bookmarks_order", placeBookmarksOrderColumns, _foreignKeys11, placeBookmarksOrderIndices);
        TableInfo placeBookmarksOrderFound;
        TableInfo _info_read11 = TableInfo.read(db, "place_bookmarks_order");
        placeBookmarksOrderFound = _info_read11;
        if (!placeBookmarksOrderExpected.equals(_info_read11)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("place_bookmarks_order(cloud.fenvatia.notifyme.profile.bookmarks.data.PlaceBookmarkOrderEntity).\n Expected:\n", placeBookmarksOrderExpected, "\n Found:\n", placeBookmarksOrderFound), 0);
        }
        // msg_table is keyed by a TEXT uuid that is NOT NULL with no default, so every insert has
        // to supply it. Of the 24 columns, adminName, adminImgProfile, languageCode, placeLogo and
        // the sender fields firstName through avatar are nullable; the rest are required.
        HashMap msgTableColumns = new HashMap(24);
        msgTableColumns.put("uuid", new ColumnInfo(1, "uuid", "TEXT", 1, null, true));
        msgTableColumns.put("role", new ColumnInfo(0, "role", "TEXT", 1, null, true));
        msgTableColumns.put("senderId", new ColumnInfo(0, "senderId", "INTEGER", 1, null, true));
        msgTableColumns.put("historyId", new ColumnInfo(0, "historyId", "INTEGER", 1, null, true));
        msgTableColumns.put("placeId", new ColumnInfo(0, "placeId", "INTEGER", 1, null, true));
        msgTableColumns.put("message", new ColumnInfo(0, "message", "TEXT", 1, null, true));
        msgTableColumns.put("isRead", new ColumnInfo(0, "isRead", "INTEGER", 1, null, true));
        // isSent, isSendFailed and isSending are three separate NOT NULL flags. The schema does
        // not link them, so any agreement among them is up to the code that writes the rows.
        msgTableColumns.put("isSent", new ColumnInfo(0, "isSent", "INTEGER", 1, null, true));
        msgTableColumns.put("isSendFailed", new ColumnInfo(0, "isSendFailed", "INTEGER", 1, null, true));
        msgTableColumns.put("isSending", new ColumnInfo(0, "isSending", "INTEGER", 1, null, true));
        msgTableColumns.put("createdDate", new ColumnInfo(0, "createdDate", "INTEGER", 1, null, true));
        msgTableColumns.put("adminName", new ColumnInfo(0, "adminName", "TEXT", 1, null, false));
        msgTableColumns.put("adminImgProfile", new ColumnInfo(0, "adminImgProfile", "TEXT", 1, null, false));
        msgTableColumns.put("allowTranslation", new ColumnInfo(0, "allowTranslation", "INTEGER", 1, null, true));
        msgTableColumns.put("languageCode", new ColumnInfo(0, "languageCode", "TEXT", 1, null, false));
        msgTableColumns.put("placeLogo", new ColumnInfo(0, "placeLogo", "TEXT", 1, null, false));
        msgTableColumns.put("messageSenderId", new ColumnInfo(0, "messageSenderId", "INTEGER", 1, null, true));
        msgTableColumns.put("firstName", new ColumnInfo(0, "firstName", "TEXT", 1, null, false));
        msgTableColumns.put("lastName", new ColumnInfo(0, "lastName", "TEXT", 1, null, false));
        msgTableColumns.put("email", new ColumnInfo(0, "email", "TEXT", 1, null, false));
        msgTableColumns.put("countryCode", new ColumnInfo(0, "countryCode", "TEXT", 1, null, false));
        msgTableColumns.put("phoneNumber", new ColumnInfo(0, "phoneNumber", "TEXT", 1, null, false));
        msgTableColumns.put("avatar", new ColumnInfo(0, "avatar", "TEXT", 1, null, false));
        // status is the last msg_table column and is required; it is added through putAndNewSet
        // like every block's final column.
        HashSet msgTableForeignKeys = CommonHelpers.putAndNewSet(msgTableColumns, "status", new ColumnInfo(0, "status", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys12 = msgTableForeignKeys;
        HashSet msgTableIndices = new HashSet(0);
        TableInfo msgTableExpected = new TableInfo("msg_table", msgTableColumns, _foreignKeys12, msgTableIndices);
        TableInfo msgTableFound;
        TableInfo _info_read12 = TableInfo.read(db, "msg_table");
        msgTableFound = _info_read12;
        if (!msgTableExpected.equals(_info_read12)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("msg_table(cloud.fenvatia.notifyme.features.conversation.data.MessageEntity).\n Expected:\n", msgTableExpected, "\n Found:\n", msgTableFound), 0);
        }
        // conversation_table is keyed by id. Its place column is spelled placeID with a capital D,
        // unlike placeId elsewhere, and the map key, the ColumnInfo name and the CREATE text all
        // have to keep that spelling. Every column from uuid onward is nullable, so a row can be
        // stored with all of those columns null.
        HashMap conversationTableColumns = new HashMap(22);
        conversationTableColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        conversationTableColumns.put("placeID", new ColumnInfo(0, "placeID", "INTEGER", 1, null, true));
        conversationTableColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, true));
        conversationTableColumns.put("placeLogo", new ColumnInfo(0, "placeLogo", "TEXT", 1, null, false));
        conversationTableColumns.put("notificationTitle", new ColumnInfo(0, "notificationTitle", "TEXT", 1, null, false));
        conversationTableColumns.put("notificationType", new ColumnInfo(0, "notificationType", "TEXT", 1, null, true));
        conversationTableColumns.put("eventStartTime", new ColumnInfo(0, "eventStartTime", "INTEGER", 1, null, false));
        conversationTableColumns.put("eventEndTime", new ColumnInfo(0, "eventEndTime", "INTEGER", 1, null, false));
        conversationTableColumns.put("updated", new ColumnInfo(0, "updated", "TEXT", 1, null, true));
        conversationTableColumns.put("voucherTitle", new ColumnInfo(0, "voucherTitle", "TEXT", 1, null, false));
        conversationTableColumns.put("uuid", new ColumnInfo(0, "uuid", "TEXT", 1, null, false));
        conversationTableColumns.put("message", new ColumnInfo(0, "message", "TEXT", 1, null, false));
        conversationTableColumns.put("isRead", new ColumnInfo(0, "isRead", "INTEGER", 1, null, false));
        conversationTableColumns.put("created", new ColumnInfo(0, "created", "INTEGER", 1, null, false));
        conversationTableColumns.put("isMyMessage", new ColumnInfo(0, "isMyMessage", "INTEGER", 1, null, false));
        conversationTableColumns.put("type", new ColumnInfo(0, "type", "TEXT", 1, null, false));
        conversationTableColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
        conversationTableColumns.put("thumbnailUrl", new ColumnInfo(0, "thumbnailUrl", "TEXT", 1, null, false));
        conversationTableColumns.put("fileName", new ColumnInfo(0, "fileName", "TEXT", 1, null, false));
        conversationTableColumns.put("imageHeight", new ColumnInfo(0, "imageHeight", "INTEGER", 1, null, false));
        conversationTableColumns.put("imageWidth", new ColumnInfo(0, "imageWidth", "INTEGER", 1, null, false));
        HashSet conversationTableForeignKeys = CommonHelpers.putAndNewSet(conversationTableColumns, "fileSize", new ColumnInfo(0, "fileSize", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys13 = conversationTableForeignKeys;
        HashSet conversationTableIndices = new HashSet(0);
        TableInfo conversationTableExpected = new TableInfo("conversation_table", conversationTableColumns, _foreignKeys13, conversationTableIndices);
        TableInfo conversationTableFound;
        TableInfo _info_read13 = TableInfo.read(db, "conversation_table");
        conversationTableFound = _info_read13;
        if (!conversationTableExpected.equals(_info_read13)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("conversation_table(cloud.fenvatia.notifyme.features.conversation.data.ConversationEntity).\n Expected:\n", conversationTableExpected, "\n Found:\n", conversationTableFound), 0);
        }
        // The CREATE text declares voucherId INTEGER PRIMARY KEY AUTOINCREMENT, yet its model
        // looks like any other key: position 1, INTEGER, NOT NULL. None of the ColumnInfo
        // arguments records AUTOINCREMENT, so it is not among the facts this expected model
        // describes.
        HashMap voucherStatusColumns = new HashMap(2);
        voucherStatusColumns.put("voucherId", new ColumnInfo(1, "voucherId", "INTEGER", 1, null, true));
        HashSet voucherStatusForeignKeys = CommonHelpers.putAndNewSet(voucherStatusColumns, "hasVoucher", new ColumnInfo(0, "hasVoucher", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys14 = voucherStatusForeignKeys;
        HashSet voucherStatusIndices = new HashSet(0);
        TableInfo voucherStatusExpected = new TableInfo("voucher_status", voucherStatusColumns, _foreignKeys14, voucherStatusIndices);
        TableInfo voucherStatusFound;
        TableInfo _info_read14 = TableInfo.read(db, "voucher_status");
        voucherStatusFound = _info_read14;
        if (!voucherStatusExpected.equals(_info_read14)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("voucher_status(cloud.fenvatia.notifyme.features.voucher.data.VoucherStatusEntity).\n Expected:\n", voucherStatusExpected, "\n Found:\n", voucherStatusFound), 0);
        }
        // Keyed by timeStamp, so two location entries with the same timestamp collide on the
        // primary key. All seven columns are NOT NULL, and distance here is INTEGER while
        // accuracy, latitude and longitude are REAL.
        HashMap locationEntryTableColumns = new HashMap(7);
        locationEntryTableColumns.put("timeStamp", new ColumnInfo(1, "timeStamp", "INTEGER", 1, null, true));
        locationEntryTableColumns.put("latitude", new ColumnInfo(0, "latitude", "REAL", 1, null, true));
        locationEntryTableColumns.put("longitude", new ColumnInfo(0, "longitude", "REAL", 1, null, true));
        locationEntryTableColumns.put("distance", new ColumnInfo(0, "distance", "INTEGER", 1, null, true));
        locationEntryTableColumns.put("accuracy", new ColumnInfo(0, "accuracy", "REAL", 1, null, true));
        locationEntryTableColumns.put("name", new ColumnInfo(0, "name", "TEXT", 1, null, true));
        HashSet locationEntryTableForeignKeys = CommonHelpers.putAndNewSet(locationEntryTableColumns, "isMoving", new ColumnInfo(0, "isMoving", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys15 = locationEntryTableForeignKeys;
        HashSet locationEntryTableIndices = new HashSet(0);
        TableInfo locationEntryTableExpected = new TableInfo("LocationEntryTable", locationEntryTableColumns, _foreignKeys15, locationEntryTableIndices);
        TableInfo locationEntryTableFound;
        TableInfo _info_read15 = TableInfo.read(db, "LocationEntryTable");
        locationEntryTableFound = _info_read15;
        if (!locationEntryTableExpected.equals(_info_read15)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("LocationEntryTable(cloud.fenvatia.notifyme.location.movementData.LocationEntryTable).\n Expected:\n", locationEntryTableExpected, "\n Found:\n", locationEntryTableFound), 0);
        }
        // Keyed by an INTEGER column named stock; latitude, longitude and accuracy are all REAL
        // NOT NULL, so every row carries all four values.
        HashMap locationDistanceTableColumns = new HashMap(4);
        locationDistanceTableColumns.put("stock", new ColumnInfo(1, "stock", "INTEGER", 1, null, true));
        locationDistanceTableColumns.put("latitude", new ColumnInfo(0, "latitude", "REAL", 1, null, true));
        locationDistanceTableColumns.put("longitude", new ColumnInfo(0, "longitude", "REAL", 1, null, true));
        HashSet locationDistanceTableForeignKeys = CommonHelpers.putAndNewSet(locationDistanceTableColumns, "accuracy", new ColumnInfo(0, "accuracy", "REAL", 1, null, true), 0);
        HashSet _foreignKeys16 = locationDistanceTableForeignKeys;
        HashSet locationDistanceTableIndices = new HashSet(0);
        TableInfo locationDistanceTableExpected = new TableInfo("LocationDistanceTable", locationDistanceTableColumns, _foreignKeys16, locationDistanceTableIndices);
        TableInfo locationDistanceTableFound;
        TableInfo _info_read16 = TableInfo.read(db, "LocationDistanceTable");
        locationDistanceTableFound = _info_read16;
        if (!locationDistanceTableExpected.equals(_info_read16)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("LocationDistanceTable(cloud.fenvatia.notifyme.location.movementData.LocationDistanceTable).\n Expected:\n", locationDistanceTableExpected, "\n Found:\n", locationDistanceTableFound), 0);
        }
        // Keyed by a TEXT date. All thirteen other columns are nullable INTEGERs, so a row may
        // hold its date key and nothing else.
        HashMap pandemicDataColumns = new HashMap(14);
        pandemicDataColumns.put("date", new ColumnInfo(1, "date", "TEXT", 1, null, true));
        pandemicDataColumns.put("fever", new ColumnInfo(0, "fever", "INTEGER", 1, null, false));
        pandemicDataColumns.put("muscle_pain", new ColumnInfo(0, "muscle_pain", "INTEGER", 1, null, false));
        pandemicDataColumns.put("headache", new ColumnInfo(0, "headache", "INTEGER", 1, null, false));
        pandemicDataColumns.put("chills", new ColumnInfo(0, "chills", "INTEGER", 1, null, false));
        pandemicDataColumns.put("diarrhoea", new ColumnInfo(0, "diarrhoea", "INTEGER", 1, null, false));
        pandemicDataColumns.put("breathing", new ColumnInfo(0, "breathing", "INTEGER", 1, null, false));
        pandemicDataColumns.put("no_smell", new ColumnInfo(0, "no_smell", "INTEGER", 1, null, false));
        pandemicDataColumns.put("tiredness", new ColumnInfo(0, "tiredness", "INTEGER", 1, null, false));
        pandemicDataColumns.put("chest_pain", new ColumnInfo(0, "chest_pain", "INTEGER", 1, null, false));
        pandemicDataColumns.put("bluish", new ColumnInfo(0, "bluish", "INTEGER", 1, null, false));
        pandemicDataColumns.put("other", new ColumnInfo(0, "other", "INTEGER", 1, null, false));
        pandemicDataColumns.put("status", new ColumnInfo(0, "status", "INTEGER", 1, null, false));
        HashSet pandemicDataForeignKeys = CommonHelpers.putAndNewSet(pandemicDataColumns, "when_it_started", new ColumnInfo(0, "when_it_started", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys17 = pandemicDataForeignKeys;
        HashSet pandemicDataIndices = new HashSet(0);
        TableInfo pandemicDataExpected = new TableInfo("pandemic_data", pandemicDataColumns, _foreignKeys17, pandemicDataIndices);
        TableInfo pandemicDataFound;
        TableInfo _info_read17 = TableInfo.read(db, "pandemic_data");
        pandemicDataFound = _info_read17;
        if (!pandemicDataExpected.equals(_info_read17)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("pandemic_data(cloud.fenvatia.notifyme.placedetails.pandemic.db.models.PandemicDataEntity).\n Expected:\n", pandemicDataExpected, "\n Found:\n", pandemicDataFound), 0);
        }
        // One row per messageUuid, a TEXT key. The other seven columns are all nullable, so a row
        // can be stored with only its key set.
        HashMap msgPreviewTableColumns = new HashMap(8);
        msgPreviewTableColumns.put("messageUuid", new ColumnInfo(1, "messageUuid", "TEXT", 1, null, true));
        msgPreviewTableColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
        msgPreviewTableColumns.put("imageUrl", new ColumnInfo(0, "imageUrl", "TEXT", 1, null, false));
        msgPreviewTableColumns.put("title", new ColumnInfo(0, "title", "TEXT", 1, null, false));
        msgPreviewTableColumns.put("description", new ColumnInfo(0, "description", "TEXT", 1, null, false));
        msgPreviewTableColumns.put("siteName", new ColumnInfo(0, "siteName", "TEXT", 1, null, false));
        msgPreviewTableColumns.put("favicon", new ColumnInfo(0, "favicon", "TEXT", 1, null, false));
        HashSet msgPreviewTableForeignKeys = CommonHelpers.putAndNewSet(msgPreviewTableColumns, "originalUrl", new ColumnInfo(0, "originalUrl", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys18 = msgPreviewTableForeignKeys;
        HashSet msgPreviewTableIndices = new HashSet(0);
        TableInfo msgPreviewTableExpected = new TableInfo("msg_preview_table", msgPreviewTableColumns, _foreignKeys18, msgPreviewTableIndices);
        TableInfo msgPreviewTableFound;
        TableInfo _info_read18 = TableInfo.read(db, "msg_preview_table");
        msgPreviewTableFound = _info_read18;
        if (!msgPreviewTableExpected.equals(_info_read18)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("msg_preview_table(cloud.fenvatia.notifyme.features.conversation.data.MessageLinkPreview).\n Expected:\n", msgPreviewTableExpected, "\n Found:\n", msgPreviewTableFound), 0);
        }
        // Keyed by historyId. lastKey is the only nullable column, while perPage and total, the
        // latter added through putAndNewSet, are required.
        HashMap msgMetaTableColumns = new HashMap(4);
        msgMetaTableColumns.put("historyId", new ColumnInfo(1, "historyId", "INTEGER", 1, null, true));
        msgMetaTableColumns.put("lastKey", new ColumnInfo(0, "lastKey", "TEXT", 1, null, false));
        msgMetaTableColumns.put("perPage", new ColumnInfo(0, "perPage", "INTEGER", 1, null, true));
        HashSet msgMetaTableForeignKeys = CommonHelpers.putAndNewSet(msgMetaTableColumns, "total", new ColumnInfo(0, "total", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys19 = msgMetaTableForeignKeys;
        HashSet msgMetaTableIndices = new HashSet(0);
        TableInfo msgMetaTableExpected = new TableInfo("msg_meta_table", msgMetaTableColumns, _foreignKeys19, msgMetaTableIndices);
        TableInfo msgMetaTableFound;
        TableInfo _info_read19 = TableInfo.read(db, "msg_meta_table");
        msgMetaTableFound = _info_read19;
        if (!msgMetaTableExpected.equals(_info_read19)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("msg_meta_table(cloud.fenvatia.notifyme.features.conversation.data.MessagePageMeta).\n Expected:\n", msgMetaTableExpected, "\n Found:\n", msgMetaTableFound), 0);
        }
        // Created as id INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the id when an insert
        // leaves it out, yet the model still marks it as key position 1 and NOT NULL. beaconId,
        // onEnterTimestamp and dwell are required; the coordinates, accuracies and onExitTimestamp
        // may be null.
        HashMap beaconLogColumns = new HashMap(10);
        beaconLogColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        beaconLogColumns.put("beaconId", new ColumnInfo(0, "beaconId", "TEXT", 1, null, true));
        beaconLogColumns.put("lat", new ColumnInfo(0, "lat", "REAL", 1, null, false));
        beaconLogColumns.put("lng", new ColumnInfo(0, "lng", "REAL", 1, null, false));
        beaconLogColumns.put("alt", new ColumnInfo(0, "alt", "REAL", 1, null, false));
        beaconLogColumns.put("horizontalAccuracyMagnitude", new ColumnInfo(0, "horizontalAccuracyMagnitude", "REAL", 1, null, false));
        beaconLogColumns.put("verticalAccuracyMagnitude", new ColumnInfo(0, "verticalAccuracyMagnitude", "REAL", 1, null, false));
        beaconLogColumns.put("onEnterTimestamp", new ColumnInfo(0, "onEnterTimestamp", "INTEGER", 1, null, true));
        beaconLogColumns.put("onExitTimestamp", new ColumnInfo(0, "onExitTimestamp", "INTEGER", 1, null, false));
        HashSet beaconLogForeignKeys = CommonHelpers.putAndNewSet(beaconLogColumns, "dwell", new ColumnInfo(0, "dwell", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys20 = beaconLogForeignKeys;
        HashSet beaconLogIndices = new HashSet(0);
        TableInfo beaconLogExpected = new TableInfo("beacon_log", beaconLogColumns, _foreignKeys20, beaconLogIndices);
        TableInfo beaconLogFound;
        TableInfo _info_read20 = TableInfo.read(db, "beacon_log");
        beaconLogFound = _info_read20;
        if (!beaconLogExpected.equals(_info_read20)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("beacon_log(cloud.fenvatia.notifyme.features.main.beacon.data.BeaconLog).\n Expected:\n", beaconLogExpected, "\n Found:\n", beaconLogFound), 0);
        }
        // Also keyed by an AUTOINCREMENT id in its CREATE text. physicalAddress, eventType and
        // timestamp are all NOT NULL.
        HashMap beaconStatisticRealtimeColumns = new HashMap(4);
        beaconStatisticRealtimeColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        beaconStatisticRealtimeColumns.put("physicalAddress", new ColumnInfo(0, "physicalAddress", "TEXT", 1, null, true));
        beaconStatisticRealtimeColumns.put("eventType", new ColumnInfo(0, "eventType", "TEXT", 1, null, true));
        HashSet beaconStatisticRealtimeForeignKeys = CommonHelpers.putAndNewSet(beaconStatisticRealtimeColumns, "timestamp", new ColumnInfo(0, "timestamp", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys21 = beaconStatisticRealtimeForeignKeys;
        HashSet beaconStatisticRealtimeIndices = new HashSet(0);
        TableInfo beaconStatisticRealtimeExpected = new TableInfo("beacon_statistic_realtime", beaconStatisticRealtimeColumns, _foreignKeys21, beaconStatisticRealtimeIndices);
        TableInfo beaconStatisticRealtimeFound;
        TableInfo _info_read21 = TableInfo.read(db, "beacon_statistic_realtime");
        beaconStatisticRealtimeFound = _info_read21;
        if (!beaconStatisticRealtimeExpected.equals(_info_read21)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("beacon_statistic_realtime(cloud.fenvatia.notifyme.features.main.beacon.data.BeaconStatisticRealtime).\n Expected:\n", beaconStatisticRealtimeExpected, "\n Found:\n", beaconStatisticRealtimeFound), 0);
        }
        // Keyed by categoryId, with a required categoryGroupId column that the index below covers.
        // Keyword column index appears here too.
        HashMap filterCategoryTableColumns = new HashMap(5);
        filterCategoryTableColumns.put("categoryId", new ColumnInfo(1, "categoryId", "INTEGER", 1, null, true));
        filterCategoryTableColumns.put("categoryTitle", new ColumnInfo(0, "categoryTitle", "TEXT", 1, null, true));
        filterCategoryTableColumns.put("isSelected", new ColumnInfo(0, "isSelected", "INTEGER", 1, null, true));
        filterCategoryTableColumns.put("index", new ColumnInfo(0, "index", "INTEGER", 1, null, true));
        HashSet filterCategoryTableForeignKeys = CommonHelpers.putAndNewSet(filterCategoryTableColumns, "categoryGroupId", new ColumnInfo(0, "categoryGroupId", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys22 = filterCategoryTableForeignKeys;
        HashSet filterCategoryTableIndices = new HashSet(1);
        // Expects a non-unique index: false as the second argument corresponds to the plain CREATE
        // INDEX in createAllTables, unlike the true used for subscription_page. Many categories
        // may share one categoryGroupId, for example three rows all holding group 4.
        filterCategoryTableIndices.add(new Index("index_filter_category_table_categoryGroupId", false, Arrays.asList("categoryGroupId"), Arrays.asList("ASC")));
        TableInfo filterCategoryTableExpected = new TableInfo("filter_category_table", filterCategoryTableColumns, _foreignKeys22, filterCategoryTableIndices);
        TableInfo filterCategoryTableFound;
        TableInfo _info_read22 = TableInfo.read(db, "filter_category_table");
        filterCategoryTableFound = _info_read22;
        if (!filterCategoryTableExpected.equals(_info_read22)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("filter_category_table(cloud.fenvatia.component.explore.filter.data.local.FilterCategory).\n Expected:\n", filterCategoryTableExpected, "\n Found:\n", filterCategoryTableFound), 0);
        }
        // Three columns keyed by groupId. groupTitle is required and groupIcon may be null.
        HashMap filterGroupTableColumns = new HashMap(3);
        filterGroupTableColumns.put("groupId", new ColumnInfo(1, "groupId", "INTEGER", 1, null, true));
        filterGroupTableColumns.put("groupTitle", new ColumnInfo(0, "groupTitle", "TEXT", 1, null, true));
        HashSet filterGroupTableForeignKeys = CommonHelpers.putAndNewSet(filterGroupTableColumns, "groupIcon", new ColumnInfo(0, "groupIcon", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys23 = filterGroupTableForeignKeys;
        HashSet filterGroupTableIndices = new HashSet(0);
        TableInfo filterGroupTableExpected = new TableInfo("filter_group_table", filterGroupTableColumns, _foreignKeys23, filterGroupTableIndices);
        TableInfo filterGroupTableFound;
        TableInfo _info_read23 = TableInfo.read(db, "filter_group_table");
        filterGroupTableFound = _info_read23;
        if (!filterGroupTableExpected.equals(_info_read23)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("filter_group_table(cloud.fenvatia.component.explore.filter.data.local.FilterGroup).\n Expected:\n", filterGroupTableExpected, "\n Found:\n", filterGroupTableFound), 0);
        }
        // membership_card is keyed by id. cardDescription is its only nullable card field. For the
        // owner, ownerId, ownerFirstName and ownerLastName are required, while the country code,
        // phone, avatar, gender, age, birthday and nationality may be null.
        HashMap membershipCardColumns = new HashMap(22);
        membershipCardColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        membershipCardColumns.put("cardNumber", new ColumnInfo(0, "cardNumber", "TEXT", 1, null, true));
        membershipCardColumns.put("expireDate", new ColumnInfo(0, "expireDate", "TEXT", 1, null, true));
        membershipCardColumns.put("status", new ColumnInfo(0, "status", "TEXT", 1, null, true));
        membershipCardColumns.put("qrcode", new ColumnInfo(0, "qrcode", "TEXT", 1, null, true));
        membershipCardColumns.put("placeId", new ColumnInfo(0, "placeId", "INTEGER", 1, null, true));
        membershipCardColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, true));
        membershipCardColumns.put("placeLogo", new ColumnInfo(0, "placeLogo", "TEXT", 1, null, true));
        membershipCardColumns.put("cardName", new ColumnInfo(0, "cardName", "TEXT", 1, null, true));
        membershipCardColumns.put("cardDescription", new ColumnInfo(0, "cardDescription", "TEXT", 1, null, false));
        membershipCardColumns.put("cardTemplate", new ColumnInfo(0, "cardTemplate", "INTEGER", 1, null, true));
        membershipCardColumns.put("cardStatus", new ColumnInfo(0, "cardStatus", "INTEGER", 1, null, true));
        membershipCardColumns.put("ownerId", new ColumnInfo(0, "ownerId", "INTEGER", 1, null, true));
        membershipCardColumns.put("ownerFirstName", new ColumnInfo(0, "ownerFirstName", "TEXT", 1, null, true));
        membershipCardColumns.put("ownerLastName", new ColumnInfo(0, "ownerLastName", "TEXT", 1, null, true));
        membershipCardColumns.put("ownerCountryCode", new ColumnInfo(0, "ownerCountryCode", "TEXT", 1, null, false));
        membershipCardColumns.put("ownerPhoneNumber", new ColumnInfo(0, "ownerPhoneNumber", "TEXT", 1, null, false));
        membershipCardColumns.put("ownerAvatar", new ColumnInfo(0, "ownerAvatar", "TEXT", 1, null, false));
        membershipCardColumns.put("ownerGender", new ColumnInfo(0, "ownerGender", "TEXT", 1, null, false));
        membershipCardColumns.put("ownerAge", new ColumnInfo(0, "ownerAge", "INTEGER", 1, null, false));
        membershipCardColumns.put("ownerBirthday", new ColumnInfo(0, "ownerBirthday", "TEXT", 1, null, false));
        HashSet membershipCardForeignKeys = CommonHelpers.putAndNewSet(membershipCardColumns, "ownerNationality", new ColumnInfo(0, "ownerNationality", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys24 = membershipCardForeignKeys;
        HashSet membershipCardIndices = new HashSet(0);
        TableInfo membershipCardExpected = new TableInfo("membership_card", membershipCardColumns, _foreignKeys24, membershipCardIndices);
        TableInfo membershipCardFound;
        TableInfo _info_read24 = TableInfo.read(db, "membership_card");
        membershipCardFound = _info_read24;
        if (!membershipCardExpected.equals(_info_read24)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("membership_card(cloud.fenvatia.notifyme.profile.membership.data.MembershipCardEntity).\n Expected:\n", membershipCardExpected, "\n Found:\n", membershipCardFound), 0);
        }
        // notifications shares feed's columns from notiType through poll_hasVoted but is keyed by
        // notifyId. Here id is an ordinary NOT NULL column with key position 0, so several rows
        // may hold the same id without conflict.
        HashMap notificationsColumns = new HashMap(115);
        notificationsColumns.put("notifyId", new ColumnInfo(1, "notifyId", "INTEGER", 1, null, true));
        // Key position 0 marks id as a non-key column in this table, the reverse of feed, where id
        // carries position 1.
        notificationsColumns.put("id", new ColumnInfo(0, "id", "INTEGER", 1, null, true));
        notificationsColumns.put("notiType", new ColumnInfo(0, "notiType", "TEXT", 1, null, true));
        notificationsColumns.put("logo", new ColumnInfo(0, "logo", "TEXT", 1, null, false));
        notificationsColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, true));
        notificationsColumns.put("createdAt", new ColumnInfo(0, "createdAt", "TEXT", 1, null, true));
        notificationsColumns.put("title", new ColumnInfo(0, "title", "TEXT", 1, null, false));
        notificationsColumns.put("body", new ColumnInfo(0, "body", "TEXT", 1, null, false));
        notificationsColumns.put("previewBody", new ColumnInfo(0, "previewBody", "TEXT", 1, null, false));
        notificationsColumns.put("description", new ColumnInfo(0, "description", "TEXT", 1, null, false));
        notificationsColumns.put("originalTitle", new ColumnInfo(0, "originalTitle", "TEXT", 1, null, false));
        notificationsColumns.put("originalBody", new ColumnInfo(0, "originalBody", "TEXT", 1, null, false));
        notificationsColumns.put("originalPreviewBody", new ColumnInfo(0, "originalPreviewBody", "TEXT", 1, null, false));
        notificationsColumns.put("originalDescription", new ColumnInfo(0, "originalDescription", "TEXT", 1, null, false));
        notificationsColumns.put("isImportant", new ColumnInfo(0, "isImportant", "INTEGER", 1, null, true));
        notificationsColumns.put("placeId", new ColumnInfo(0, "placeId", "INTEGER", 1, null, true));
        notificationsColumns.put("translatedFrom", new ColumnInfo(0, "translatedFrom", "TEXT", 1, null, false));
        notificationsColumns.put("isTranslated", new ColumnInfo(0, "isTranslated", "INTEGER", 1, null, true));
        notificationsColumns.put("isBookmark", new ColumnInfo(0, "isBookmark", "INTEGER", 1, null, true));
        notificationsColumns.put("isMediaOpened", new ColumnInfo(0, "isMediaOpened", "INTEGER", 1, null, true));
        notificationsColumns.put("isRead", new ColumnInfo(0, "isRead", "INTEGER", 1, null, true));
        notificationsColumns.put("isDelivered", new ColumnInfo(0, "isDelivered", "INTEGER", 1, null, true));
        notificationsColumns.put("cancelReason", new ColumnInfo(0, "cancelReason", "TEXT", 1, null, false));
        notificationsColumns.put("originalCancelReason", new ColumnInfo(0, "originalCancelReason", "TEXT", 1, null, false));
        notificationsColumns.put("audioOriginURL", new ColumnInfo(0, "audioOriginURL", "TEXT", 1, null, false));
        notificationsColumns.put("audioTranslateURL", new ColumnInfo(0, "audioTranslateURL", "TEXT", 1, null, false));
        notificationsColumns.put("audioLanguageNameTranslate", new ColumnInfo(0, "audioLanguageNameTranslate", "TEXT", 1, null, true));
        notificationsColumns.put("audioLanguageNameOriginal", new ColumnInfo(0, "audioLanguageNameOriginal", "TEXT", 1, null, true));
        notificationsColumns.put("isTtsEnabledTranslate", new ColumnInfo(0, "isTtsEnabledTranslate", "INTEGER", 1, null, true));
        notificationsColumns.put("isTtsEnabledOrigin", new ColumnInfo(0, "isTtsEnabledOrigin", "INTEGER", 1, null, true));
        notificationsColumns.put("ttsDuration", new ColumnInfo(0, "ttsDuration", "TEXT", 1, null, false));
        notificationsColumns.put("ttsDurationOriginal", new ColumnInfo(0, "ttsDurationOriginal", "TEXT", 1, null, false));
        notificationsColumns.put("mute", new ColumnInfo(0, "mute", "INTEGER", 1, null, true));
        notificationsColumns.put("isMute", new ColumnInfo(0, "isMute", "INTEGER", 1, null, true));
        notificationsColumns.put("isTurnOff", new ColumnInfo(0, "isTurnOff", "INTEGER", 1, null, true));
        notificationsColumns.put("muteType", new ColumnInfo(0, "muteType", "INTEGER", 1, null, true));
        notificationsColumns.put("topics", new ColumnInfo(0, "topics", "TEXT", 1, null, false));
        notificationsColumns.put("audio_status", new ColumnInfo(0, "audio_status", "TEXT", 1, null, false));
        notificationsColumns.put("liked", new ColumnInfo(0, "liked", "INTEGER", 1, null, true));
        notificationsColumns.put("address", new ColumnInfo(0, "address", "TEXT", 1, null, false));
        notificationsColumns.put("level", new ColumnInfo(0, "level", "INTEGER", 1, null, true));
        notificationsColumns.put("scope", new ColumnInfo(0, "scope", "TEXT", 1, null, true));
        notificationsColumns.put("sharableLink", new ColumnInfo(0, "sharableLink", "TEXT", 1, null, true));
        notificationsColumns.put("publicLinkTranslated", new ColumnInfo(0, "publicLinkTranslated", "TEXT", 1, null, false));
        notificationsColumns.put("publicLinkOriginal", new ColumnInfo(0, "publicLinkOriginal", "TEXT", 1, null, false));
        notificationsColumns.put("isHidden", new ColumnInfo(0, "isHidden", "INTEGER", 1, null, true));
        notificationsColumns.put("categoryId", new ColumnInfo(0, "categoryId", "INTEGER", 1, null, false));
        notificationsColumns.put("createAtLong", new ColumnInfo(0, "createAtLong", "INTEGER", 1, null, true));
        notificationsColumns.put("allowConversation", new ColumnInfo(0, "allowConversation", "INTEGER", 1, null, true));
        notificationsColumns.put("translationProvider", new ColumnInfo(0, "translationProvider", "TEXT", 1, null, false));
        notificationsColumns.put("showApologize", new ColumnInfo(0, "showApologize", "INTEGER", 1, null, true));
        notificationsColumns.put("expirationDate", new ColumnInfo(0, "expirationDate", "INTEGER", 1, null, false));
        notificationsColumns.put("rate_star", new ColumnInfo(0, "rate_star", "INTEGER", 1, null, false));
        notificationsColumns.put("rate_message", new ColumnInfo(0, "rate_message", "TEXT", 1, null, false));
        notificationsColumns.put("rate_createdAt", new ColumnInfo(0, "rate_createdAt", "TEXT", 1, null, false));
        notificationsColumns.put("report_type", new ColumnInfo(0, "report_type", "INTEGER", 1, null, false));
        notificationsColumns.put("report_message", new ColumnInfo(0, "report_message", "TEXT", 1, null, false));
        notificationsColumns.put("report_createdAt", new ColumnInfo(0, "report_createdAt", "TEXT", 1, null, false));
        notificationsColumns.put("type", new ColumnInfo(0, "type", "TEXT", 1, null, false));
        notificationsColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
        notificationsColumns.put("images", new ColumnInfo(0, "images", "TEXT", 1, null, false));
        notificationsColumns.put("fileName", new ColumnInfo(0, "fileName", "TEXT", 1, null, false));
        notificationsColumns.put("fileSize", new ColumnInfo(0, "fileSize", "TEXT", 1, null, false));
        notificationsColumns.put("thumbnailUrl", new ColumnInfo(0, "thumbnailUrl", "TEXT", 1, null, false));
        notificationsColumns.put("imageHeight", new ColumnInfo(0, "imageHeight", "INTEGER", 1, null, false));
        notificationsColumns.put("imageWidth", new ColumnInfo(0, "imageWidth", "INTEGER", 1, null, false));
        notificationsColumns.put("event_location", new ColumnInfo(0, "event_location", "TEXT", 1, null, false));
        notificationsColumns.put("event_latitude", new ColumnInfo(0, "event_latitude", "REAL", 1, null, false));
        notificationsColumns.put("event_longitude", new ColumnInfo(0, "event_longitude", "REAL", 1, null, false));
        notificationsColumns.put("event_startTime", new ColumnInfo(0, "event_startTime", "INTEGER", 1, null, false));
        notificationsColumns.put("event_endTime", new ColumnInfo(0, "event_endTime", "INTEGER", 1, null, false));
        notificationsColumns.put("event_eventAction", new ColumnInfo(0, "event_eventAction", "TEXT", 1, null, false));
        notificationsColumns.put("event_eventStatus", new ColumnInfo(0, "event_eventStatus", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_title", new ColumnInfo(0, "voucher_title", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_body", new ColumnInfo(0, "voucher_body", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_originalTitle", new ColumnInfo(0, "voucher_originalTitle", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_originalBody", new ColumnInfo(0, "voucher_originalBody", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_startTime", new ColumnInfo(0, "voucher_startTime", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_endTime", new ColumnInfo(0, "voucher_endTime", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_isRedeem", new ColumnInfo(0, "voucher_isRedeem", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_redeemDate", new ColumnInfo(0, "voucher_redeemDate", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_isUsed", new ColumnInfo(0, "voucher_isUsed", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_useDate", new ColumnInfo(0, "voucher_useDate", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_savedDate", new ColumnInfo(0, "voucher_savedDate", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_cancelDate", new ColumnInfo(0, "voucher_cancelDate", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_cancelReason", new ColumnInfo(0, "voucher_cancelReason", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_originalCancelReason", new ColumnInfo(0, "voucher_originalCancelReason", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_timeZone", new ColumnInfo(0, "voucher_timeZone", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_qrUrl", new ColumnInfo(0, "voucher_qrUrl", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_voucherId", new ColumnInfo(0, "voucher_voucherId", "TEXT", 1, null, false));
        notificationsColumns.put("voucher_rejectedDate", new ColumnInfo(0, "voucher_rejectedDate", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_useCount", new ColumnInfo(0, "voucher_useCount", "INTEGER", 1, null, false));
        notificationsColumns.put("voucher_useLimit", new ColumnInfo(0, "voucher_useLimit", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_id", new ColumnInfo(0, "new_voucher_id", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_theme", new ColumnInfo(0, "new_voucher_theme", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_start", new ColumnInfo(0, "new_voucher_start", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_end", new ColumnInfo(0, "new_voucher_end", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_translate", new ColumnInfo(0, "new_voucher_translate", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_original", new ColumnInfo(0, "new_voucher_original", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_isUsed", new ColumnInfo(0, "new_voucher_isUsed", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_alertId", new ColumnInfo(0, "new_voucher_alertId", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_voucherQrUrl", new ColumnInfo(0, "new_voucher_voucherQrUrl", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_useLimit", new ColumnInfo(0, "new_voucher_useLimit", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_isCanceled", new ColumnInfo(0, "new_voucher_isCanceled", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_useCount", new ColumnInfo(0, "new_voucher_useCount", "INTEGER", 1, null, false));
        notificationsColumns.put("new_voucher_usedDate", new ColumnInfo(0, "new_voucher_usedDate", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_savedDate", new ColumnInfo(0, "new_voucher_savedDate", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_rejectedDate", new ColumnInfo(0, "new_voucher_rejectedDate", "TEXT", 1, null, false));
        notificationsColumns.put("new_voucher_voucherCode", new ColumnInfo(0, "new_voucher_voucherCode", "TEXT", 1, null, false));
        notificationsColumns.put("poll_question", new ColumnInfo(0, "poll_question", "TEXT", 1, null, false));
        notificationsColumns.put("poll_type", new ColumnInfo(0, "poll_type", "TEXT", 1, null, false));
        notificationsColumns.put("poll_endDate", new ColumnInfo(0, "poll_endDate", "INTEGER", 1, null, false));
        notificationsColumns.put("poll_endDateTimeZone", new ColumnInfo(0, "poll_endDateTimeZone", "TEXT", 1, null, false));
        notificationsColumns.put("poll_options", new ColumnInfo(0, "poll_options", "TEXT", 1, null, false));
        // poll_hasVoted closes the notifications map exactly as it closes feed's, which keeps the
        // two shared column lists aligned at their ends.
        HashSet notificationsForeignKeys = CommonHelpers.putAndNewSet(notificationsColumns, "poll_hasVoted", new ColumnInfo(0, "poll_hasVoted", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys25 = notificationsForeignKeys;
        HashSet notificationsIndices = new HashSet(0);
        // Any change made to feed's shared columns without the same change here makes this model
        // differ from the table that createAllTables builds from the notifications CREATE text.
        TableInfo notificationsExpected = new TableInfo("notifications", notificationsColumns, _foreignKeys25, notificationsIndices);
        TableInfo notificationsFound;
        TableInfo _info_read25 = TableInfo.read(db, "notifications");
        notificationsFound = _info_read25;
        if (!notificationsExpected.equals(_info_read25)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("notifications(cloud.fenvatia.notifyme.db.entity.notifications.NotificationsEntity).\n Expected:\n", notificationsExpected, "\n Found:\n", notificationsFound), 0);
        }
        // my_events is keyed by id. name, description, placeLogo, createdAt, isImportant,
        // isMediaOpened, latitude, longitude and eventAction are required; its media columns,
        // startTime, endTime and eventStatus may be null.
        HashMap myEventsColumns = new HashMap(24);
        myEventsColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        myEventsColumns.put("name", new ColumnInfo(0, "name", "TEXT", 1, null, true));
        myEventsColumns.put("description", new ColumnInfo(0, "description", "TEXT", 1, null, true));
        myEventsColumns.put("placeLogo", new ColumnInfo(0, "placeLogo", "TEXT", 1, null, true));
        // createdAt is an INTEGER here but TEXT in feed and notifications, so a column name does
        // not fix a single type across tables.
        myEventsColumns.put("createdAt", new ColumnInfo(0, "createdAt", "INTEGER", 1, null, true));
        myEventsColumns.put("isImportant", new ColumnInfo(0, "isImportant", "INTEGER", 1, null, true));
        myEventsColumns.put("additionalInfo", new ColumnInfo(0, "additionalInfo", "TEXT", 1, null, false));
        myEventsColumns.put("body", new ColumnInfo(0, "body", "TEXT", 1, null, false));
        myEventsColumns.put("isMediaOpened", new ColumnInfo(0, "isMediaOpened", "INTEGER", 1, null, true));
        myEventsColumns.put("location", new ColumnInfo(0, "location", "TEXT", 1, null, false));
        myEventsColumns.put("latitude", new ColumnInfo(0, "latitude", "REAL", 1, null, true));
        myEventsColumns.put("longitude", new ColumnInfo(0, "longitude", "REAL", 1, null, true));
        myEventsColumns.put("startTime", new ColumnInfo(0, "startTime", "INTEGER", 1, null, false));
        myEventsColumns.put("endTime", new ColumnInfo(0, "endTime", "INTEGER", 1, null, false));
        myEventsColumns.put("eventAction", new ColumnInfo(0, "eventAction", "TEXT", 1, null, true));
        myEventsColumns.put("eventStatus", new ColumnInfo(0, "eventStatus", "TEXT", 1, null, false));
        myEventsColumns.put("type", new ColumnInfo(0, "type", "TEXT", 1, null, false));
        myEventsColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
        myEventsColumns.put("images", new ColumnInfo(0, "images", "TEXT", 1, null, false));
        myEventsColumns.put("fileName", new ColumnInfo(0, "fileName", "TEXT", 1, null, false));
        myEventsColumns.put("fileSize", new ColumnInfo(0, "fileSize", "TEXT", 1, null, false));
        myEventsColumns.put("thumbnailUrl", new ColumnInfo(0, "thumbnailUrl", "TEXT", 1, null, false));
        myEventsColumns.put("imageHeight", new ColumnInfo(0, "imageHeight", "INTEGER", 1, null, false));
        HashSet myEventsForeignKeys = CommonHelpers.putAndNewSet(myEventsColumns, "imageWidth", new ColumnInfo(0, "imageWidth", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys26 = myEventsForeignKeys;
        HashSet myEventsIndices = new HashSet(0);
        TableInfo myEventsExpected = new TableInfo("my_events", myEventsColumns, _foreignKeys26, myEventsIndices);
        TableInfo myEventsFound;
        TableInfo _info_read26 = TableInfo.read(db, "my_events");
        myEventsFound = _info_read26;
        if (!myEventsExpected.equals(_info_read26)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("my_events(cloud.fenvatia.notifyme.db.entity.placedetails.events.EventsEntity).\n Expected:\n", myEventsExpected, "\n Found:\n", myEventsFound), 0);
        }
        // Two columns: the id key and a nullable INTEGER nextPageKey, so a row may exist with no
        // next key stored.
        HashMap eventsKeysColumns = new HashMap(2);
        eventsKeysColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        HashSet eventsKeysForeignKeys = CommonHelpers.putAndNewSet(eventsKeysColumns, "nextPageKey", new ColumnInfo(0, "nextPageKey", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys27 = eventsKeysForeignKeys;
        HashSet eventsKeysIndices = new HashSet(0);
        TableInfo eventsKeysExpected = new TableInfo("events_keys", eventsKeysColumns, _foreignKeys27, eventsKeysIndices);
        TableInfo eventsKeysFound;
        TableInfo _info_read27 = TableInfo.read(db, "events_keys");
        eventsKeysFound = _info_read27;
        if (!eventsKeysExpected.equals(_info_read27)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("events_keys(cloud.fenvatia.notifyme.db.entity.placedetails.events.EventsRemoteKeysEntity).\n Expected:\n", eventsKeysExpected, "\n Found:\n", eventsKeysFound), 0);
        }
        // explore_places_ids is the only single-column table. The map starts empty and its one
        // column, the key placeId, is added by putAndNewSet itself, with no plain put before it;
        // capacity 1 matches.
        HashMap explorePlacesIdsColumns = new HashMap(1);
        HashSet explorePlacesIdsForeignKeys = CommonHelpers.putAndNewSet(explorePlacesIdsColumns, "placeId", new ColumnInfo(1, "placeId", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys28 = explorePlacesIdsForeignKeys;
        HashSet explorePlacesIdsIndices = new HashSet(0);
        TableInfo explorePlacesIdsExpected = new TableInfo("explore_places_ids", explorePlacesIdsColumns, _foreignKeys28, explorePlacesIdsIndices);
        TableInfo explorePlacesIdsFound;
        TableInfo _info_read28 = TableInfo.read(db, "explore_places_ids");
        explorePlacesIdsFound = _info_read28;
        if (!explorePlacesIdsExpected.equals(_info_read28)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("explore_places_ids(cloud.fenvatia.database.place.explore.ExplorePlaceEntity).\n Expected:\n", explorePlacesIdsExpected, "\n Found:\n", explorePlacesIdsFound), 0);
        }
        // city has five NOT NULL columns keyed by id. country is an INTEGER, and the index below
        // covers it.
        HashMap cityColumns = new HashMap(5);
        cityColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        cityColumns.put("title", new ColumnInfo(0, "title", "TEXT", 1, null, true));
        cityColumns.put("nativeName", new ColumnInfo(0, "nativeName", "TEXT", 1, null, true));
        cityColumns.put("selected", new ColumnInfo(0, "selected", "INTEGER", 1, null, true));
        HashSet cityForeignKeys = CommonHelpers.putAndNewSet(cityColumns, "country", new ColumnInfo(0, "country", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys29 = cityForeignKeys;
        HashSet cityIndices = new HashSet(1);
        // Expects the non-unique index_city_country on country, matching the plain CREATE INDEX
        // that createAllTables lists right after the city table.
        cityIndices.add(new Index("index_city_country", false, Arrays.asList("country"), Arrays.asList("ASC")));
        TableInfo _info_cityExpected = new TableInfo("city", cityColumns, _foreignKeys29, cityIndices);
        TableInfo _info_cityFound;
        TableInfo _info_read29 = TableInfo.read(db, "city");
        _info_cityFound = _info_read29;
        if (!_info_cityExpected.equals(_info_read29)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("city(cloud.fenvatia.database.place.city.CityEntity).\n Expected:\n", _info_cityExpected, "\n Found:\n", _info_cityFound), 0);
        }
        // country has two NOT NULL columns: the id key and a title.
        HashMap countryColumns = new HashMap(2);
        countryColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        HashSet countryForeignKeys = CommonHelpers.putAndNewSet(countryColumns, "title", new ColumnInfo(0, "title", "TEXT", 1, null, true), 0);
        HashSet _foreignKeys30 = countryForeignKeys;
        HashSet countryIndices = new HashSet(0);
        TableInfo _info_countryExpected = new TableInfo("country", countryColumns, _foreignKeys30, countryIndices);
        TableInfo _info_countryFound;
        TableInfo _info_read30 = TableInfo.read(db, "country");
        _info_countryFound = _info_read30;
        if (!_info_countryExpected.equals(_info_read30)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("country(cloud.fenvatia.database.place.city.CountryEntity).\n Expected:\n", _info_countryExpected, "\n Found:\n", _info_countryFound), 0);
        }
        // deals_promotions is keyed by voucherId, which the CREATE text marks AUTOINCREMENT.
        // Unlike voucher, its dates (dateStart, dateEnd, usedDate, savedDate, rejectedDate) are
        // INTEGER rather than TEXT. placeLogo, usedDate, rejectedDate and translate are its only
        // nullable columns.
        HashMap dealsPromotionsColumns = new HashMap(19);
        dealsPromotionsColumns.put("voucherId", new ColumnInfo(1, "voucherId", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("placeId", new ColumnInfo(0, "placeId", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("placeName", new ColumnInfo(0, "placeName", "TEXT", 1, null, true));
        dealsPromotionsColumns.put("placeLogo", new ColumnInfo(0, "placeLogo", "TEXT", 1, null, false));
        dealsPromotionsColumns.put("theme", new ColumnInfo(0, "theme", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("dateStart", new ColumnInfo(0, "dateStart", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("dateEnd", new ColumnInfo(0, "dateEnd", "INTEGER", 1, null, true));
        // voucherCode is NOT NULL here, but nullable in the voucher table, so a value that fits
        // voucher can break the constraint here.
        dealsPromotionsColumns.put("voucherCode", new ColumnInfo(0, "voucherCode", "TEXT", 1, null, true));
        dealsPromotionsColumns.put("isUsed", new ColumnInfo(0, "isUsed", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("usedDate", new ColumnInfo(0, "usedDate", "INTEGER", 1, null, false));
        dealsPromotionsColumns.put("savedDate", new ColumnInfo(0, "savedDate", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("rejectedDate", new ColumnInfo(0, "rejectedDate", "INTEGER", 1, null, false));
        dealsPromotionsColumns.put("voucherQrUrl", new ColumnInfo(0, "voucherQrUrl", "TEXT", 1, null, true));
        dealsPromotionsColumns.put("isCanceled", new ColumnInfo(0, "isCanceled", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("useLimit", new ColumnInfo(0, "useLimit", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("useCount", new ColumnInfo(0, "useCount", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("alertId", new ColumnInfo(0, "alertId", "INTEGER", 1, null, true));
        dealsPromotionsColumns.put("original", new ColumnInfo(0, "original", "TEXT", 1, null, true));
        HashSet dealsPromotionsForeignKeys = CommonHelpers.putAndNewSet(dealsPromotionsColumns, "translate", new ColumnInfo(0, "translate", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys31 = dealsPromotionsForeignKeys;
        HashSet dealsPromotionsIndices = new HashSet(0);
        TableInfo dealsPromotionsExpected = new TableInfo("deals_promotions", dealsPromotionsColumns, _foreignKeys31, dealsPromotionsIndices);
        TableInfo dealsPromotionsFound;
        TableInfo _info_read31 = TableInfo.read(db, "deals_promotions");
        dealsPromotionsFound = _info_read31;
        if (!dealsPromotionsExpected.equals(_info_read31)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("deals_promotions(cloud.fenvatia.notifyme.db.entity.dealspomotions.DealsAndPromotionsEntity).\n Expected:\n", dealsPromotionsExpected, "\n Found:\n", dealsPromotionsFound), 0);
        }
        // Same two-column shape as events_keys: an id key and a nullable nextPageKey.
        HashMap dealsPromotionsKeyColumns = new HashMap(2);
        dealsPromotionsKeyColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        HashSet dealsPromotionsKeyForeignKeys = CommonHelpers.putAndNewSet(dealsPromotionsKeyColumns, "nextPageKey", new ColumnInfo(0, "nextPageKey", "INTEGER", 1, null, false), 0);
        HashSet _foreignKeys32 = dealsPromotionsKeyForeignKeys;
        HashSet dealsPromotionsKeyIndices = new HashSet(0);
        TableInfo dealsPromotionsKeyExpected = new TableInfo("deals_promotions_key", dealsPromotionsKeyColumns, _foreignKeys32, dealsPromotionsKeyIndices);
        TableInfo dealsPromotionsKeyFound;
        TableInfo _info_read32 = TableInfo.read(db, "deals_promotions_key");
        dealsPromotionsKeyFound = _info_read32;
        if (!dealsPromotionsKeyExpected.equals(_info_read32)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("deals_promotions_key(cloud.fenvatia.notifyme.db.entity.dealspomotions.DealsPromotionsRKEntity).\n Expected:\n", dealsPromotionsKeyExpected, "\n Found:\n", dealsPromotionsKeyFound), 0);
        }
        // The key spans two columns: voucherId carries position 1, and status carries position 2
        // on the putAndNewSet call below, matching PRIMARY KEY(`voucherId`, `status`). So (7, 1)
        // and (7, 2) are separate rows, while inserting (7, 1) twice conflicts.
        HashMap dealsPromotionsStatusColumns = new HashMap(2);
        dealsPromotionsStatusColumns.put("voucherId", new ColumnInfo(1, "voucherId", "INTEGER", 1, null, true));
        // The only ColumnInfo in this file whose first argument is 2; changing it to 0 would
        // describe a one-column key that no longer matches the CREATE text.
        HashSet dealsPromotionsStatusForeignKeys = CommonHelpers.putAndNewSet(dealsPromotionsStatusColumns, "status", new ColumnInfo(2, "status", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys33 = dealsPromotionsStatusForeignKeys;
        HashSet dealsPromotionsStatusIndices = new HashSet(0);
        TableInfo dealsPromotionsStatusExpected = new TableInfo("deals_promotions_status", dealsPromotionsStatusColumns, _foreignKeys33, dealsPromotionsStatusIndices);
        TableInfo dealsPromotionsStatusFound;
        TableInfo _info_read33 = TableInfo.read(db, "deals_promotions_status");
        dealsPromotionsStatusFound = _info_read33;
        if (!dealsPromotionsStatusExpected.equals(_info_read33)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("deals_promotions_status(cloud.fenvatia.notifyme.db.entity.dealspomotions.DealsAndPromotionsStatusEntity).\n Expected:\n", dealsPromotionsStatusExpected, "\n Found:\n", dealsPromotionsStatusFound), 0);
        }
        // Keyed by feedId, with a required INTEGER flag, hasNewNotification.
        HashMap newBeaconNotificationColumns = new HashMap(2);
        newBeaconNotificationColumns.put("feedId", new ColumnInfo(1, "feedId", "INTEGER", 1, null, true));
        HashSet newBeaconNotificationForeignKeys = CommonHelpers.putAndNewSet(newBeaconNotificationColumns, "hasNewNotification", new ColumnInfo(0, "hasNewNotification", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys34 = newBeaconNotificationForeignKeys;
        HashSet newBeaconNotificationIndices = new HashSet(0);
        TableInfo newBeaconNotificationExpected = new TableInfo("new_beacon_notification", newBeaconNotificationColumns, _foreignKeys34, newBeaconNotificationIndices);
        TableInfo newBeaconNotificationFound;
        TableInfo _info_read34 = TableInfo.read(db, "new_beacon_notification");
        newBeaconNotificationFound = _info_read34;
        if (!newBeaconNotificationExpected.equals(_info_read34)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("new_beacon_notification(cloud.fenvatia.notifyme.features.main.home.data.NewBeaconNotification).\n Expected:\n", newBeaconNotificationExpected, "\n Found:\n", newBeaconNotificationFound), 0);
        }
        // setting has five NOT NULL INTEGER columns keyed by id, so each row holds every flag and
        // the modified value.
        HashMap settingColumns = new HashMap(5);
        settingColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        settingColumns.put("isEnableService", new ColumnInfo(0, "isEnableService", "INTEGER", 1, null, true));
        settingColumns.put("modified", new ColumnInfo(0, "modified", "INTEGER", 1, null, true));
        settingColumns.put("isAllowToCollectLocation", new ColumnInfo(0, "isAllowToCollectLocation", "INTEGER", 1, null, true));
        HashSet settingForeignKeys = CommonHelpers.putAndNewSet(settingColumns, "isHiddenBeaconDialog", new ColumnInfo(0, "isHiddenBeaconDialog", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys35 = settingForeignKeys;
        HashSet settingIndices = new HashSet(0);
        TableInfo settingExpected = new TableInfo("setting", settingColumns, _foreignKeys35, settingIndices);
        TableInfo settingFound;
        TableInfo _info_read35 = TableInfo.read(db, "setting");
        settingFound = _info_read35;
        if (!settingExpected.equals(_info_read35)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("setting(cloud.fenvatia.database.setting.SettingEntity).\n Expected:\n", settingExpected, "\n Found:\n", settingFound), 0);
        }
        // Keyed by a TEXT username, so it holds one unread count per distinct username;
        // unread_message_count is required.
        HashMap unreadMsgTableColumns = new HashMap(2);
        unreadMsgTableColumns.put("username", new ColumnInfo(1, "username", "TEXT", 1, null, true));
        HashSet unreadMsgTableForeignKeys = CommonHelpers.putAndNewSet(unreadMsgTableColumns, "unread_message_count", new ColumnInfo(0, "unread_message_count", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys36 = unreadMsgTableForeignKeys;
        HashSet unreadMsgTableIndices = new HashSet(0);
        TableInfo unreadMsgTableExpected = new TableInfo("unread_msg_table", unreadMsgTableColumns, _foreignKeys36, unreadMsgTableIndices);
        TableInfo unreadMsgTableFound;
        TableInfo _info_read36 = TableInfo.read(db, "unread_msg_table");
        unreadMsgTableFound = _info_read36;
        if (!unreadMsgTableExpected.equals(_info_read36)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("unread_msg_table(cloud.fenvatia.notifyme.features.conversation.data.UnreadMessageEntity).\n Expected:\n", unreadMsgTableExpected, "\n Found:\n", unreadMsgTableFound), 0);
        }
        // The key column is spelled place_Id, with an underscore and a capital I, and that exact
        // spelling has to be kept in the map, the ColumnInfo and the CREATE text.
        HashMap pandemicServiceEntryColumns = new HashMap(2);
        pandemicServiceEntryColumns.put("place_Id", new ColumnInfo(1, "place_Id", "INTEGER", 1, null, true));
        HashSet pandemicServiceEntryForeignKeys = CommonHelpers.putAndNewSet(pandemicServiceEntryColumns, "status", new ColumnInfo(0, "status", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys37 = pandemicServiceEntryForeignKeys;
        HashSet pandemicServiceEntryIndices = new HashSet(0);
        TableInfo pandemicServiceEntryExpected = new TableInfo("PandemicServiceEntry", pandemicServiceEntryColumns, _foreignKeys37, pandemicServiceEntryIndices);
        TableInfo pandemicServiceEntryFound;
        TableInfo _info_read37 = TableInfo.read(db, "PandemicServiceEntry");
        pandemicServiceEntryFound = _info_read37;
        if (!pandemicServiceEntryExpected.equals(_info_read37)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("PandemicServiceEntry(cloud.fenvatia.notifyme.location.movementData.PandemicServiceEntry).\n Expected:\n", pandemicServiceEntryExpected, "\n Found:\n", pandemicServiceEntryFound), 0);
        }
        // voucher is keyed by id. start, end, usedDate, savedDate and rejectedDate are TEXT here,
        // whereas deals_promotions stores its dates as INTEGER. translate, the three date columns
        // and voucherCode are nullable.
        HashMap voucherColumns = new HashMap(16);
        voucherColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
        voucherColumns.put("theme", new ColumnInfo(0, "theme", "INTEGER", 1, null, true));
        voucherColumns.put("start", new ColumnInfo(0, "start", "TEXT", 1, null, true));
        voucherColumns.put("end", new ColumnInfo(0, "end", "TEXT", 1, null, true));
        voucherColumns.put("translate", new ColumnInfo(0, "translate", "TEXT", 1, null, false));
        voucherColumns.put("original", new ColumnInfo(0, "original", "TEXT", 1, null, true));
        voucherColumns.put("isUsed", new ColumnInfo(0, "isUsed", "INTEGER", 1, null, true));
        voucherColumns.put("alertId", new ColumnInfo(0, "alertId", "INTEGER", 1, null, true));
        voucherColumns.put("voucherQrUrl", new ColumnInfo(0, "voucherQrUrl", "TEXT", 1, null, true));
        voucherColumns.put("useLimit", new ColumnInfo(0, "useLimit", "INTEGER", 1, null, true));
        voucherColumns.put("isCanceled", new ColumnInfo(0, "isCanceled", "INTEGER", 1, null, true));
        voucherColumns.put("useCount", new ColumnInfo(0, "useCount", "INTEGER", 1, null, true));
        voucherColumns.put("usedDate", new ColumnInfo(0, "usedDate", "TEXT", 1, null, false));
        voucherColumns.put("savedDate", new ColumnInfo(0, "savedDate", "TEXT", 1, null, false));
        voucherColumns.put("rejectedDate", new ColumnInfo(0, "rejectedDate", "TEXT", 1, null, false));
        HashSet voucherForeignKeys = CommonHelpers.putAndNewSet(voucherColumns, "voucherCode", new ColumnInfo(0, "voucherCode", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys38 = voucherForeignKeys;
        HashSet voucherIndices = new HashSet(0);
        TableInfo voucherExpected = new TableInfo("voucher", voucherColumns, _foreignKeys38, voucherIndices);
        TableInfo voucherFound;
        TableInfo _info_read38 = TableInfo.read(db, "voucher");
        voucherFound = _info_read38;
        if (!voucherExpected.equals(_info_read38)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("voucher(cloud.fenvatia.notifyme.features.voucher.data.VoucherEntity).\n Expected:\n", voucherExpected, "\n Found:\n", voucherFound), 0);
        }
        // Keyed by the TEXT msg_translation_uuid. translationStatus is required, while
        // translatedMessage, translatedLanguageCode and failureMessage may be null.
        HashMap msgTranslationTableColumns = new HashMap(5);
        msgTranslationTableColumns.put("msg_translation_uuid", new ColumnInfo(1, "msg_translation_uuid", "TEXT", 1, null, true));
        msgTranslationTableColumns.put("translationStatus", new ColumnInfo(0, "translationStatus", "TEXT", 1, null, true));
        msgTranslationTableColumns.put("translatedMessage", new ColumnInfo(0, "translatedMessage", "TEXT", 1, null, false));
        msgTranslationTableColumns.put("translatedLanguageCode", new ColumnInfo(0, "translatedLanguageCode", "TEXT", 1, null, false));
        HashSet msgTranslationTableForeignKeys = CommonHelpers.putAndNewSet(msgTranslationTableColumns, "failureMessage", new ColumnInfo(0, "failureMessage", "TEXT", 1, null, false), 0);
        HashSet _foreignKeys39 = msgTranslationTableForeignKeys;
        HashSet msgTranslationTableIndices = new HashSet(0);
        TableInfo msgTranslationTableExpected = new TableInfo("msg_translation_table", msgTranslationTableColumns, _foreignKeys39, msgTranslationTableIndices);
        TableInfo msgTranslationTableFound;
        TableInfo _info_read39 = TableInfo.read(db, "msg_translation_table");
        msgTranslationTableFound = _info_read39;
        if (!msgTranslationTableExpected.equals(_info_read39)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("msg_translation_table(cloud.fenvatia.notifyme.features.conversation.data.MessageTranslationEntity).\n Expected:\n", msgTranslationTableExpected, "\n Found:\n", msgTranslationTableFound), 0);
        }
        // Keyed by a TEXT id with a required INTEGER date. It is the last table checked, so a
        // mismatch here is reported only after the other 39 tables have passed.
        HashMap otpTimestampColumns = new HashMap(2);
        otpTimestampColumns.put("id", new ColumnInfo(1, "id", "TEXT", 1, null, true));
        HashSet otpTimestampForeignKeys = CommonHelpers.putAndNewSet(otpTimestampColumns, "date", new ColumnInfo(0, "date", "INTEGER", 1, null, true), 0);
        HashSet _foreignKeys40 = otpTimestampForeignKeys;
        HashSet otpTimestampIndices = new HashSet(0);
        TableInfo otpTimestampExpected = new TableInfo("otp_timestamp", otpTimestampColumns, _foreignKeys40, otpTimestampIndices);
        TableInfo otpTimestampFound;
        TableInfo _info_read40 = TableInfo.read(db, "otp_timestamp");
        otpTimestampFound = _info_read40;
        if (!otpTimestampExpected.equals(_info_read40)) {
            return new ConversationViewState(false, CommonHelpers.concatWithObjects("otp_timestamp(cloud.fenvatia.database.otptimestamp.OTPTimestampEntity).\n Expected:\n", otpTimestampExpected, "\n Found:\n", otpTimestampFound), 0);
        }
        // Reached only when all forty comparisons succeed: true with a null message marks the
        // schema as valid.
        return new ConversationViewState(true, null, 0);
    }

    /**
     * Every CREATE uses IF NOT EXISTS, so a table that already exists is left as it is, even if
     * its shape differs, and only missing tables are added. Each branch ends by creating
     * room_master_table and writing row 42 with that branch's own hash string.
     */
    @Override
    public final void createAllTables(SqliteDatabase db) {
        // Chucker branch: creates only transactions plus the master table and its row, then
        // returns before any app statement runs.
        if (this.databaseId != 0) {
            // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it. Apart from id, the
            // only NOT NULL columns are isRequestBodyEncoded, isResponseBodyEncoded and
            // graphQlDetected, matching the three true flags besides id in onValidateSchema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestDate` INTEGER, `responseDate` INTEGER, `tookMs` INTEGER, `protocol` TEXT, `method` TEXT, `url` TEXT, `host` TEXT, `path` TEXT, `scheme` TEXT, `responseTlsVersion` TEXT, `responseCipherSuite` TEXT, `requestPayloadSize` INTEGER, `requestContentType` TEXT, `requestHeaders` TEXT, `requestHeadersSize` INTEGER, `requestBody` TEXT, `isRequestBodyEncoded` INTEGER NOT NULL, `responseCode` INTEGER, `responseMessage` TEXT, `error` TEXT, `responsePayloadSize` INTEGER, `responseContentType` TEXT, `responseHeaders` TEXT, `responseHeadersSize` INTEGER, `responseBody` TEXT, `isResponseBodyEncoded` INTEGER NOT NULL, `responseImageData` BLOB, `graphQlDetected` INTEGER NOT NULL, `graphQlOperationName` TEXT)");
            // room_master_table has to exist before the INSERT on the next line, so these two
            // statements must keep this order.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 means that a second run replaces that row
            // instead of adding another one.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac72c06b37efb89e6417a7707016d4f5')");
            return;
        }
        // Statements go to CommonHelpers.writeFourStrings with db, four per call; this group
        // covers Category, place, preferred_channel and subscription. Each column list must agree
        // with its model in validateTables; for example, `image` TEXT without NOT NULL corresponds
        // to the false ending its ColumnInfo.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `index` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `place` (`exploreIndex` INTEGER, `searchIndex` INTEGER, `searchResultIndex` INTEGER, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `category` TEXT, `categoryId` INTEGER NOT NULL, `categoryImage` TEXT, `logo` TEXT, `coverPhoto` TEXT, `about` TEXT, `phoneNumberWithCountryCode` TEXT, `website` TEXT, `cacheDate` INTEGER, `authMethod` TEXT, `isOpen` INTEGER, `openHourTitle` TEXT, `subscribeStatus` INTEGER NOT NULL, `isBookmark` INTEGER NOT NULL, `statusChange` INTEGER, `isSuspended` INTEGER NOT NULL, `isCurated` INTEGER NOT NULL, `isAutoApprove` INTEGER NOT NULL, `shouldSeeCarecheck` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `muteNotificationType` INTEGER NOT NULL, `isTurnedOff` INTEGER NOT NULL, `distance` REAL, `isBeaconEnabled` INTEGER NOT NULL, `cityId` INTEGER, `topics` TEXT, `channel` INTEGER, `isAutomatedCallEnabled` INTEGER NOT NULL, `placeName` TEXT, `placeAddress` TEXT, `placeLatitude` REAL, `placeLongitude` REAL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `preferred_channel` (`id` INTEGER NOT NULL, `channel` INTEGER NOT NULL, `display` TEXT NOT NULL, `attributes` TEXT NOT NULL, `type` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `isActive` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `subscription` (`noFilterIndex` INTEGER, `subscriptionStatus` INTEGER NOT NULL, `id` INTEGER NOT NULL, `logo` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `isMute` INTEGER NOT NULL, `isTurnOff` INTEGER NOT NULL, `isCurated` INTEGER NOT NULL, `isAutoApprove` INTEGER NOT NULL, `channel` INTEGER, `isAutomatedCallEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In this call the unique index on subscription_page comes right after the table it
        // indexes and before feed, so the table it names is listed first.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `subscription_page` (`id` INTEGER NOT NULL, `total` INTEGER NOT NULL, `perPage` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_subscription_page_currentPage` ON `subscription_page` (`currentPage`)", "CREATE TABLE IF NOT EXISTS `feed` (`isOnHome` INTEGER, `bookmarkIndex` INTEGER, `placeIndex` INTEGER, `page` INTEGER, `id` INTEGER NOT NULL, `notiType` TEXT NOT NULL, `logo` TEXT, `placeName` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `title` TEXT, `body` TEXT, `previewBody` TEXT, `description` TEXT, `originalTitle` TEXT, `originalBody` TEXT, `originalPreviewBody` TEXT, `originalDescription` TEXT, `isImportant` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `translatedFrom` TEXT, `isTranslated` INTEGER NOT NULL, `isBookmark` INTEGER NOT NULL, `isMediaOpened` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDelivered` INTEGER NOT NULL, `cancelReason` TEXT, `originalCancelReason` TEXT, `audioOriginURL` TEXT, `audioTranslateURL` TEXT, `audioLanguageNameTranslate` TEXT NOT NULL, `audioLanguageNameOriginal` TEXT NOT NULL, `isTtsEnabledTranslate` INTEGER NOT NULL, `isTtsEnabledOrigin` INTEGER NOT NULL, `ttsDuration` TEXT, `ttsDurationOriginal` TEXT, `mute` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `isTurnOff` INTEGER NOT NULL, `muteType` INTEGER NOT NULL, `topics` TEXT, `audio_status` TEXT, `liked` INTEGER NOT NULL, `address` TEXT, `level` INTEGER NOT NULL, `scope` TEXT NOT NULL, `sharableLink` TEXT NOT NULL, `publicLinkTranslated` TEXT, `publicLinkOriginal` TEXT, `isHidden` INTEGER NOT NULL, `categoryId` INTEGER, `createAtLong` INTEGER NOT NULL, `allowConversation` INTEGER NOT NULL, `translationProvider` TEXT, `showApologize` INTEGER NOT NULL, `expirationDate` INTEGER, `rate_star` INTEGER, `rate_message` TEXT, `rate_createdAt` TEXT, `report_type` INTEGER, `report_message` TEXT, `report_createdAt` TEXT, `type` TEXT, `url` TEXT, `images` TEXT, `fileName` TEXT, `fileSize` TEXT, `thumbnailUrl` TEXT, `imageHeight` INTEGER, `imageWidth` INTEGER, `event_location` TEXT, `event_latitude` REAL, `event_longitude` REAL, `event_startTime` INTEGER, `event_endTime` INTEGER, `event_eventAction` TEXT, `event_eventStatus` TEXT, `voucher_title` TEXT, `voucher_body` TEXT, `voucher_originalTitle` TEXT, `voucher_originalBody` TEXT, `voucher_startTime` INTEGER, `voucher_endTime` INTEGER, `voucher_isRedeem` INTEGER, `voucher_redeemDate` INTEGER, `voucher_isUsed` INTEGER, `voucher_useDate` INTEGER, `voucher_savedDate` TEXT, `voucher_cancelDate` INTEGER, `voucher_cancelReason` TEXT, `voucher_originalCancelReason` TEXT, `voucher_timeZone` TEXT, `voucher_qrUrl` TEXT, `voucher_voucherId` TEXT, `voucher_rejectedDate` INTEGER, `voucher_useCount` INTEGER, `voucher_useLimit` INTEGER, `new_voucher_id` INTEGER, `new_voucher_theme` INTEGER, `new_voucher_start` TEXT, `new_voucher_end` TEXT, `new_voucher_translate` TEXT, `new_voucher_original` TEXT, `new_voucher_isUsed` INTEGER, `new_voucher_alertId` INTEGER, `new_voucher_voucherQrUrl` TEXT, `new_voucher_useLimit` INTEGER, `new_voucher_isCanceled` INTEGER, `new_voucher_useCount` INTEGER, `new_voucher_usedDate` TEXT, `new_voucher_savedDate` TEXT, `new_voucher_rejectedDate` TEXT, `new_voucher_voucherCode` TEXT, `poll_question` TEXT, `poll_type` TEXT, `poll_endDate` INTEGER, `poll_endDateTimeZone` TEXT, `poll_options` TEXT, `poll_hasVoted` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `home_page` (`id` INTEGER NOT NULL, `total` INTEGER NOT NULL, `perPage` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates the other three page tables, profile, and place_bookmarks_order, whose keyword
        // column `index` is backtick-quoted.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `notification_bookmarks_page` (`id` INTEGER NOT NULL, `total` INTEGER NOT NULL, `perPage` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `place_bookmarks_page` (`id` INTEGER NOT NULL, `total` INTEGER NOT NULL, `perPage` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `birthday` TEXT NOT NULL, `gender` TEXT NOT NULL, `hideContacts` INTEGER NOT NULL, `profilePicture` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `hasSubscribe` INTEGER NOT NULL, `isoCountryCode` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `place_bookmarks_order` (`placeId` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`placeId`))");
        // voucher_status declares AUTOINCREMENT on the column itself instead of in a trailing
        // PRIMARY KEY clause; SQLite accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY column
        // constraint.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `msg_table` (`uuid` TEXT NOT NULL, `role` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `historyId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `message` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isSent` INTEGER NOT NULL, `isSendFailed` INTEGER NOT NULL, `isSending` INTEGER NOT NULL, `createdDate` INTEGER NOT NULL, `adminName` TEXT, `adminImgProfile` TEXT, `allowTranslation` INTEGER NOT NULL, `languageCode` TEXT, `placeLogo` TEXT, `messageSenderId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `countryCode` TEXT, `phoneNumber` TEXT, `avatar` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER NOT NULL, `placeID` INTEGER NOT NULL, `placeName` TEXT NOT NULL, `placeLogo` TEXT, `notificationTitle` TEXT, `notificationType` TEXT NOT NULL, `eventStartTime` INTEGER, `eventEndTime` INTEGER, `updated` TEXT NOT NULL, `voucherTitle` TEXT, `uuid` TEXT, `message` TEXT, `isRead` INTEGER, `created` INTEGER, `isMyMessage` INTEGER, `type` TEXT, `url` TEXT, `thumbnailUrl` TEXT, `fileName` TEXT, `imageHeight` INTEGER, `imageWidth` INTEGER, `fileSize` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `voucher_status` (`voucherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hasVoucher` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `LocationEntryTable` (`timeStamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` INTEGER NOT NULL, `accuracy` REAL NOT NULL, `name` TEXT NOT NULL, `isMoving` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Creates LocationDistanceTable, pandemic_data, msg_preview_table and msg_meta_table; each
        // has a single-column key and no index.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `LocationDistanceTable` (`stock` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, PRIMARY KEY(`stock`))", "CREATE TABLE IF NOT EXISTS `pandemic_data` (`date` TEXT NOT NULL, `fever` INTEGER, `muscle_pain` INTEGER, `headache` INTEGER, `chills` INTEGER, `diarrhoea` INTEGER, `breathing` INTEGER, `no_smell` INTEGER, `tiredness` INTEGER, `chest_pain` INTEGER, `bluish` INTEGER, `other` INTEGER, `status` INTEGER, `when_it_started` INTEGER, PRIMARY KEY(`date`))", "CREATE TABLE IF NOT EXISTS `msg_preview_table` (`messageUuid` TEXT NOT NULL, `url` TEXT, `imageUrl` TEXT, `title` TEXT, `description` TEXT, `siteName` TEXT, `favicon` TEXT, `originalUrl` TEXT, PRIMARY KEY(`messageUuid`))", "CREATE TABLE IF NOT EXISTS `msg_meta_table` (`historyId` INTEGER NOT NULL, `lastKey` TEXT, `perPage` INTEGER NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`historyId`))");
        // The plain index on filter_category_table comes fourth in this call, after its table, and
        // it corresponds to the Index built with false in validateTables.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `beacon_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beaconId` TEXT NOT NULL, `lat` REAL, `lng` REAL, `alt` REAL, `horizontalAccuracyMagnitude` REAL, `verticalAccuracyMagnitude` REAL, `onEnterTimestamp` INTEGER NOT NULL, `onExitTimestamp` INTEGER, `dwell` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `beacon_statistic_realtime` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `physicalAddress` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)", "CREATE TABLE IF NOT EXISTS `filter_category_table` (`categoryId` INTEGER NOT NULL, `categoryTitle` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `index` INTEGER NOT NULL, `categoryGroupId` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))", "CREATE INDEX IF NOT EXISTS `index_filter_category_table_categoryGroupId` ON `filter_category_table` (`categoryGroupId`)");
        // Carries the two widest statements. notifications ends with PRIMARY KEY(`notifyId`)
        // rather than `id`, which is why its id column has key position 0 in the model.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `filter_group_table` (`groupId` INTEGER NOT NULL, `groupTitle` TEXT NOT NULL, `groupIcon` TEXT, PRIMARY KEY(`groupId`))", "CREATE TABLE IF NOT EXISTS `membership_card` (`id` INTEGER NOT NULL, `cardNumber` TEXT NOT NULL, `expireDate` TEXT NOT NULL, `status` TEXT NOT NULL, `qrcode` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `placeName` TEXT NOT NULL, `placeLogo` TEXT NOT NULL, `cardName` TEXT NOT NULL, `cardDescription` TEXT, `cardTemplate` INTEGER NOT NULL, `cardStatus` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerFirstName` TEXT NOT NULL, `ownerLastName` TEXT NOT NULL, `ownerCountryCode` TEXT, `ownerPhoneNumber` TEXT, `ownerAvatar` TEXT, `ownerGender` TEXT, `ownerAge` INTEGER, `ownerBirthday` TEXT, `ownerNationality` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `notifications` (`notifyId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `notiType` TEXT NOT NULL, `logo` TEXT, `placeName` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `title` TEXT, `body` TEXT, `previewBody` TEXT, `description` TEXT, `originalTitle` TEXT, `originalBody` TEXT, `originalPreviewBody` TEXT, `originalDescription` TEXT, `isImportant` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `translatedFrom` TEXT, `isTranslated` INTEGER NOT NULL, `isBookmark` INTEGER NOT NULL, `isMediaOpened` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDelivered` INTEGER NOT NULL, `cancelReason` TEXT, `originalCancelReason` TEXT, `audioOriginURL` TEXT, `audioTranslateURL` TEXT, `audioLanguageNameTranslate` TEXT NOT NULL, `audioLanguageNameOriginal` TEXT NOT NULL, `isTtsEnabledTranslate` INTEGER NOT NULL, `isTtsEnabledOrigin` INTEGER NOT NULL, `ttsDuration` TEXT, `ttsDurationOriginal` TEXT, `mute` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `isTurnOff` INTEGER NOT NULL, `muteType` INTEGER NOT NULL, `topics` TEXT, `audio_status` TEXT, `liked` INTEGER NOT NULL, `address` TEXT, `level` INTEGER NOT NULL, `scope` TEXT NOT NULL, `sharableLink` TEXT NOT NULL, `publicLinkTranslated` TEXT, `publicLinkOriginal` TEXT, `isHidden` INTEGER NOT NULL, `categoryId` INTEGER, `createAtLong` INTEGER NOT NULL, `allowConversation` INTEGER NOT NULL, `translationProvider` TEXT, `showApologize` INTEGER NOT NULL, `expirationDate` INTEGER, `rate_star` INTEGER, `rate_message` TEXT, `rate_createdAt` TEXT, `report_type` INTEGER, `report_message` TEXT, `report_createdAt` TEXT, `type` TEXT, `url` TEXT, `images` TEXT, `fileName` TEXT, `fileSize` TEXT, `thumbnailUrl` TEXT, `imageHeight` INTEGER, `imageWidth` INTEGER, `event_location` TEXT, `event_latitude` REAL, `event_longitude` REAL, `event_startTime` INTEGER, `event_endTime` INTEGER, `event_eventAction` TEXT, `event_eventStatus` TEXT, `voucher_title` TEXT, `voucher_body` TEXT, `voucher_originalTitle` TEXT, `voucher_originalBody` TEXT, `voucher_startTime` INTEGER, `voucher_endTime` INTEGER, `voucher_isRedeem` INTEGER, `voucher_redeemDate` INTEGER, `voucher_isUsed` INTEGER, `voucher_useDate` INTEGER, `voucher_savedDate` TEXT, `voucher_cancelDate` INTEGER, `voucher_cancelReason` TEXT, `voucher_originalCancelReason` TEXT, `voucher_timeZone` TEXT, `voucher_qrUrl` TEXT, `voucher_voucherId` TEXT, `voucher_rejectedDate` INTEGER, `voucher_useCount` INTEGER, `voucher_useLimit` INTEGER, `new_voucher_id` INTEGER, `new_voucher_theme` INTEGER, `new_voucher_start` TEXT, `new_voucher_end` TEXT, `new_voucher_translate` TEXT, `new_voucher_original` TEXT, `new_voucher_isUsed` INTEGER, `new_voucher_alertId` INTEGER, `new_voucher_voucherQrUrl` TEXT, `new_voucher_useLimit` INTEGER, `new_voucher_isCanceled` INTEGER, `new_voucher_useCount` INTEGER, `new_voucher_usedDate` TEXT, `new_voucher_savedDate` TEXT, `new_voucher_rejectedDate` TEXT, `new_voucher_voucherCode` TEXT, `poll_question` TEXT, `poll_type` TEXT, `poll_endDate` INTEGER, `poll_endDateTimeZone` TEXT, `poll_options` TEXT, `poll_hasVoted` INTEGER, PRIMARY KEY(`notifyId`))", "CREATE TABLE IF NOT EXISTS `my_events` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `placeLogo` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `additionalInfo` TEXT, `body` TEXT, `isMediaOpened` INTEGER NOT NULL, `location` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `eventAction` TEXT NOT NULL, `eventStatus` TEXT, `type` TEXT, `url` TEXT, `images` TEXT, `fileName` TEXT, `fileSize` TEXT, `thumbnailUrl` TEXT, `imageHeight` INTEGER, `imageWidth` INTEGER, PRIMARY KEY(`id`))");
        // index_city_country comes after the city statement it refers to, in the same call.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `events_keys` (`id` INTEGER NOT NULL, `nextPageKey` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `explore_places_ids` (`placeId` INTEGER NOT NULL, PRIMARY KEY(`placeId`))", "CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `nativeName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `country` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_city_country` ON `city` (`country`)");
        // deals_promotions_status declares PRIMARY KEY(`voucherId`, `status`), the only
        // multi-column key in either schema.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `deals_promotions` (`voucherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `placeName` TEXT NOT NULL, `placeLogo` TEXT, `theme` INTEGER NOT NULL, `dateStart` INTEGER NOT NULL, `dateEnd` INTEGER NOT NULL, `voucherCode` TEXT NOT NULL, `isUsed` INTEGER NOT NULL, `usedDate` INTEGER, `savedDate` INTEGER NOT NULL, `rejectedDate` INTEGER, `voucherQrUrl` TEXT NOT NULL, `isCanceled` INTEGER NOT NULL, `useLimit` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `alertId` INTEGER NOT NULL, `original` TEXT NOT NULL, `translate` TEXT)", "CREATE TABLE IF NOT EXISTS `deals_promotions_key` (`id` INTEGER NOT NULL, `nextPageKey` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `deals_promotions_status` (`voucherId` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`voucherId`, `status`))");
        // Creates new_beacon_notification, setting, unread_msg_table and PandemicServiceEntry.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `new_beacon_notification` (`feedId` INTEGER NOT NULL, `hasNewNotification` INTEGER NOT NULL, PRIMARY KEY(`feedId`))", "CREATE TABLE IF NOT EXISTS `setting` (`id` INTEGER NOT NULL, `isEnableService` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `isAllowToCollectLocation` INTEGER NOT NULL, `isHiddenBeaconDialog` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `unread_msg_table` (`username` TEXT NOT NULL, `unread_message_count` INTEGER NOT NULL, PRIMARY KEY(`username`))", "CREATE TABLE IF NOT EXISTS `PandemicServiceEntry` (`place_Id` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`place_Id`))");
        // The last group ends with the room_master_table creation, so the INSERT below has a table
        // to write into.
        CommonHelpers.writeFourStrings(db, "CREATE TABLE IF NOT EXISTS `voucher` (`id` INTEGER NOT NULL, `theme` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `translate` TEXT, `original` TEXT NOT NULL, `isUsed` INTEGER NOT NULL, `alertId` INTEGER NOT NULL, `voucherQrUrl` TEXT NOT NULL, `useLimit` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `usedDate` TEXT, `savedDate` TEXT, `rejectedDate` TEXT, `voucherCode` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `msg_translation_table` (`msg_translation_uuid` TEXT NOT NULL, `translationStatus` TEXT NOT NULL, `translatedMessage` TEXT, `translatedLanguageCode` TEXT, `failureMessage` TEXT, PRIMARY KEY(`msg_translation_uuid`))", "CREATE TABLE IF NOT EXISTS `otp_timestamp` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes row 42 with the app database's hash string, which differs from the one the
        // Chucker branch writes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02744e81126de473fa0c027540f5ca0c')");
    }

    /**
     * Uses DROP TABLE IF EXISTS throughout, so tables that are already gone are skipped rather
     * than causing a failure. Neither branch drops room_master_table. After the drops, the method
     * looks at the callbacks list of the served database object.
     */
    @Override
    public final void dropAllTables(SqliteDatabase db) {
        if (this.databaseId != 0) {
            // The Chucker database holds only transactions, so this single drop removes that
            // branch's whole schema.
            db.execSQL("DROP TABLE IF EXISTS `transactions`");
            // The cast relies on databaseId being non-zero only in an instance built by the
            // ChuckerDatabase_Impl constructor.
            ChuckerDatabase_Impl chuckerDatabase = (ChuckerDatabase_Impl) this.database;
            ArrayList callbacks = chuckerDatabase.callbacks;
            // A null or empty callbacks list lets the method fall through to its return; a
            // non-empty list leads into the throw below.
            if (callbacks != null && callbacks.size() > 0) {
                chuckerDatabase.callbacks.get(0);
                throw new ClassCastException();
            }
            return;
        }
        // Drops the forty app tables in the same order that createAllTables and validateTables
        // use. SQLite drops a table's indices along with the table, so the three indices need no
        // DROP statements of their own.
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `Category`", "DROP TABLE IF EXISTS `place`", "DROP TABLE IF EXISTS `preferred_channel`", "DROP TABLE IF EXISTS `subscription`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `subscription_page`", "DROP TABLE IF EXISTS `feed`", "DROP TABLE IF EXISTS `home_page`", "DROP TABLE IF EXISTS `notification_bookmarks_page`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `place_bookmarks_page`", "DROP TABLE IF EXISTS `profile`", "DROP TABLE IF EXISTS `place_bookmarks_order`", "DROP TABLE IF EXISTS `msg_table`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `conversation_table`", "DROP TABLE IF EXISTS `voucher_status`", "DROP TABLE IF EXISTS `LocationEntryTable`", "DROP TABLE IF EXISTS `LocationDistanceTable`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `pandemic_data`", "DROP TABLE IF EXISTS `msg_preview_table`", "DROP TABLE IF EXISTS `msg_meta_table`", "DROP TABLE IF EXISTS `beacon_log`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `beacon_statistic_realtime`", "DROP TABLE IF EXISTS `filter_category_table`", "DROP TABLE IF EXISTS `filter_group_table`", "DROP TABLE IF EXISTS `membership_card`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `notifications`", "DROP TABLE IF EXISTS `my_events`", "DROP TABLE IF EXISTS `events_keys`", "DROP TABLE IF EXISTS `explore_places_ids`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `city`", "DROP TABLE IF EXISTS `country`", "DROP TABLE IF EXISTS `deals_promotions`", "DROP TABLE IF EXISTS `deals_promotions_key`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `deals_promotions_status`", "DROP TABLE IF EXISTS `new_beacon_notification`", "DROP TABLE IF EXISTS `setting`", "DROP TABLE IF EXISTS `unread_msg_table`");
        CommonHelpers.writeFourStrings(db, "DROP TABLE IF EXISTS `PandemicServiceEntry`", "DROP TABLE IF EXISTS `voucher`", "DROP TABLE IF EXISTS `msg_translation_table`", "DROP TABLE IF EXISTS `otp_timestamp`");
        // Cast for the app branch, valid because databaseId 0 comes only from the AppDatabase_Impl
        // constructor.
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database;
        ArrayList callbacks = appDatabase.callbacks;
        if (callbacks != null && callbacks.size() > 0) {
            appDatabase.callbacks.get(0);
            throw new ClassCastException();
        }
        return;
    }

    /**
     * Takes no database and runs no SQL; each branch only casts the served database object and
     * checks its callbacks list, in the same way dropAllTables does.
     */
    @Override
    public final void onPostMigrate() {
        if (this.databaseId != 0) {
            ChuckerDatabase_Impl chuckerDatabase = (ChuckerDatabase_Impl) this.database;
            ArrayList callbacks = chuckerDatabase.callbacks;
            if (callbacks != null && callbacks.size() > 0) {
                chuckerDatabase.callbacks.get(0);
                throw new ClassCastException();
            }
            return;
        }
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database;
        ArrayList callbacks = appDatabase.callbacks;
        if (callbacks != null && callbacks.size() > 0) {
            appDatabase.callbacks.get(0);
            throw new ClassCastException();
        }
        return;
    }

    /**
     * Stores db on the served database object before calling initInvalidationTracker with it, so
     * anything that reads openedDatabase during that call sees this connection.
     */
    @Override
    public final void onOpen(SqliteDatabase db) {
        if (this.databaseId != 0) {
            ChuckerDatabase_Impl chuckerDatabase = (ChuckerDatabase_Impl) this.database;
            // This assignment comes before initInvalidationTracker on the next line; reversing the
            // two would let that call run while openedDatabase still holds its previous value.
            chuckerDatabase.openedDatabase = db;
            chuckerDatabase.initInvalidationTracker(db);
            ArrayList callbacks = ((ChuckerDatabase_Impl) this.database).callbacks;
            if (callbacks != null && callbacks.size() > 0) {
                ((ChuckerDatabase_Impl) this.database).callbacks.get(0);
                throw new ClassCastException();
            }
            return;
        }
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) this.database;
        // Same order as the Chucker branch: the field is set first, then initInvalidationTracker
        // receives the same db.
        appDatabase.openedDatabase = db;
        appDatabase.initInvalidationTracker(db);
        ArrayList callbacks = ((AppDatabase_Impl) this.database).callbacks;
        if (callbacks != null && callbacks.size() > 0) {
            ((AppDatabase_Impl) this.database).callbacks.get(0);
            throw new ClassCastException();
        }
        return;
    }

    /**
     * Both branches make the same DbUtil.preMigrate(db) call, so this hook behaves the same for
     * either database.
     */
    @Override
    public final void onPreMigrate(SqliteDatabase db) {
        if (this.databaseId != 0) {
            DbUtil.preMigrate(db);
        } else {
            DbUtil.preMigrate(db);
        }
    }

    /**
     * For the Chucker database this checks the single transactions table inline, and for the app
     * database it hands db to validateTables. In either case the result is true with a null
     * message on a match, or false with an expected-and-found message.
     */
    @Override
    public final ConversationViewState onValidateSchema(SqliteDatabase db) {
        if (this.databaseId != 0) {
            // Capacity 30 equals the 30 transactions columns, counting graphQlOperationName, which
            // putAndNewSet adds.
            HashMap transactionsColumns = new HashMap(30);
            // id has key position 1 and is NOT NULL; the AUTOINCREMENT in its CREATE text has no
            // counterpart among the ColumnInfo arguments.
            transactionsColumns.put("id", new ColumnInfo(1, "id", "INTEGER", 1, null, true));
            transactionsColumns.put("requestDate", new ColumnInfo(0, "requestDate", "INTEGER", 1, null, false));
            transactionsColumns.put("responseDate", new ColumnInfo(0, "responseDate", "INTEGER", 1, null, false));
            transactionsColumns.put("tookMs", new ColumnInfo(0, "tookMs", "INTEGER", 1, null, false));
            transactionsColumns.put("protocol", new ColumnInfo(0, "protocol", "TEXT", 1, null, false));
            transactionsColumns.put("method", new ColumnInfo(0, "method", "TEXT", 1, null, false));
            transactionsColumns.put("url", new ColumnInfo(0, "url", "TEXT", 1, null, false));
            transactionsColumns.put("host", new ColumnInfo(0, "host", "TEXT", 1, null, false));
            transactionsColumns.put("path", new ColumnInfo(0, "path", "TEXT", 1, null, false));
            transactionsColumns.put("scheme", new ColumnInfo(0, "scheme", "TEXT", 1, null, false));
            transactionsColumns.put("responseTlsVersion", new ColumnInfo(0, "responseTlsVersion", "TEXT", 1, null, false));
            transactionsColumns.put("responseCipherSuite", new ColumnInfo(0, "responseCipherSuite", "TEXT", 1, null, false));
            transactionsColumns.put("requestPayloadSize", new ColumnInfo(0, "requestPayloadSize", "INTEGER", 1, null, false));
            transactionsColumns.put("requestContentType", new ColumnInfo(0, "requestContentType", "TEXT", 1, null, false));
            transactionsColumns.put("requestHeaders", new ColumnInfo(0, "requestHeaders", "TEXT", 1, null, false));
            transactionsColumns.put("requestHeadersSize", new ColumnInfo(0, "requestHeadersSize", "INTEGER", 1, null, false));
            transactionsColumns.put("requestBody", new ColumnInfo(0, "requestBody", "TEXT", 1, null, false));
            transactionsColumns.put("isRequestBodyEncoded", new ColumnInfo(0, "isRequestBodyEncoded", "INTEGER", 1, null, true));
            transactionsColumns.put("responseCode", new ColumnInfo(0, "responseCode", "INTEGER", 1, null, false));
            transactionsColumns.put("responseMessage", new ColumnInfo(0, "responseMessage", "TEXT", 1, null, false));
            transactionsColumns.put("error", new ColumnInfo(0, "error", "TEXT", 1, null, false));
            transactionsColumns.put("responsePayloadSize", new ColumnInfo(0, "responsePayloadSize", "INTEGER", 1, null, false));
            transactionsColumns.put("responseContentType", new ColumnInfo(0, "responseContentType", "TEXT", 1, null, false));
            transactionsColumns.put("responseHeaders", new ColumnInfo(0, "responseHeaders", "TEXT", 1, null, false));
            transactionsColumns.put("responseHeadersSize", new ColumnInfo(0, "responseHeadersSize", "INTEGER", 1, null, false));
            transactionsColumns.put("responseBody", new ColumnInfo(0, "responseBody", "TEXT", 1, null, false));
            transactionsColumns.put("isResponseBodyEncoded", new ColumnInfo(0, "isResponseBodyEncoded", "INTEGER", 1, null, true));
            // responseImageData is the only BLOB column in either schema.
            transactionsColumns.put("responseImageData", new ColumnInfo(0, "responseImageData", "BLOB", 1, null, false));
            transactionsColumns.put("graphQlDetected", new ColumnInfo(0, "graphQlDetected", "INTEGER", 1, null, true));
            HashSet transactionsForeignKeys = CommonHelpers.putAndNewSet(transactionsColumns, "graphQlOperationName", new ColumnInfo(0, "graphQlOperationName", "TEXT", 1, null, false), 0);
            HashSet _foreignKeys = transactionsForeignKeys;
            HashSet transactionsIndices = new HashSet(0);
            TableInfo transactionsExpected = new TableInfo("transactions", transactionsColumns, _foreignKeys, transactionsIndices);
            TableInfo transactionsFound;
            TableInfo _info_read = TableInfo.read(db, "transactions");
            transactionsFound = _info_read;
            if (!transactionsExpected.equals(_info_read)) {
                // The message names the entity class
                // com.chuckerteam.chucker.internal.data.entity.HttpTransaction, and returning here
                // ends validation for the Chucker branch.
                return new ConversationViewState(false, CommonHelpers.concatWithObjects("transactions(com.chuckerteam.chucker.internal.data.entity.HttpTransaction).\n Expected:\n", transactionsExpected, "\n Found:\n", transactionsFound), 0);
            }
            return new ConversationViewState(true, null, 0);
        }
        // The app path leaves all checking to validateTables, which never reads transactions, just
        // as the Chucker branch never reads the forty app tables.
        return validateTables(db);
    }
}
