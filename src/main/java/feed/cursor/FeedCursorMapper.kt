/*
 * Converts each page of rows loaded by Room's LimitOffsetPagingSource into app objects, with the
 * kind value fixed at construction choosing the row layout. Kinds 0 to 3 build one PlaceMeta
 * inside a PlaceMetaEntity per row. For those kinds, a first cursor pass puts every row id into an
 * IdMap, the delegate's fillPlaceEntities receives that map, and the cursor is rewound. A second
 * pass then builds each result and pairs it with the value stored under its id. Any other kind
 * builds FeedItem objects around a Feed in a single pass. The delegate must be the type that the
 * chosen kind casts it to.
 */
package feed.cursor

import android.database.Cursor
import androidx.room.paging.LimitOffsetPagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import app.feed.query2.FeedDao
import app.feed.query2.FeedItem
import x.r_2 as IdMap
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.place2.PlaceMetaEntity
import feed.cursor.ExploreAndPlace as BookmarkUpdateContinuation
import feed.cursor.ExplorePlaceEntity as InfoDialogListener
import feed.cursor.PlaceDao as PlaceRelationLoader
import app.util.db.CursorColumns
import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.FeedScope
import cloud.fenvatia.database.feed.model.FeedType
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.NotificationVoucher
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.database.feed.model.Rate
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.VoucherOriginal
import cloud.fenvatia.database.feed.model.VoucherTranslate
import cloud.fenvatia.database.feed.model.event.PelnoLixAction
import cloud.fenvatia.database.feed.model.event.PelnoLixStatus
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import io.sentry.hints.i_2.Companion as FeedEnumConverter
import java.util.Date

/**
 * Loaded items are typed Any because one class serves two result shapes. Kinds 0 to 3 give
 * BookmarkUpdateContinuation items and every other kind gives FeedItem items, so whoever chooses
 * the kind must also cast what the pager delivers to match. Nothing here checks that pairing; a
 * mismatch only shows where the caller casts an item.
 */
class FeedCursorMapper : LimitOffsetPagingSource<Any> {

    // Selects which row layout convert() reads.
    @JvmField
    val kind: Int

    /**
     * Holds the object that convertRows casts and calls. For kinds 0 to 3 it must be a
     * PlaceRelationLoader, whose fillPlaceEntities receives each page's id map. For every other
     * kind it must be a FeedDao, used for its poll options converter. It is typed Any? so that one
     * field can carry either. A null or mismatched value is only noticed when convertRows reaches
     * the cast.
     */
    @JvmField
    val delegate: Any?

    constructor(
        delegate: Any?,
        query: SqlQuery,
        db: AppDatabase_Impl,
        tables: Array<String>,
        kind: Int,
    ) : super(query, db, *tables) {
        // The kind is stored without a range check, so any value outside 0 to 3, such as 4 or -1,
        // falls through to the FeedItem layout in convertRows. The query goes to the superclass
        // unchanged. The tables array is spread into the superclass's table arguments so that the
        // paging source can watch those tables for changes.
        this.kind = kind
        // The delegate is kept exactly as given, and nothing here compares its type with the kind.
        // The first check is the cast inside convertRows, when the first page is converted.
        this.delegate = delegate
    }

    /**
     * Accepts a SupportSQLiteQuery instead of a ready SqlQuery. bindQuery runs while the
     * superclass arguments are being evaluated, so the paging source receives a statement that
     * already has the query's SQL and its arguments bound. The same tables array is forwarded for
     * change tracking as in the other constructor.
     */
    constructor(
        delegate: PlaceRelationLoader?,
        query: SupportSQLiteQuery,
        db: AppDatabase_Impl,
        tables: Array<String>,
    ) : super(bindQuery(query), db, *tables) {
        // Fixing the kind at 0 routes every page from this constructor to readContents. That is
        // the only layout that still works when the projection lacks some of the place columns.
        this.kind = 0
        // The parameter is already typed PlaceRelationLoader, which is what readContents casts the
        // field to, but it is nullable. A null value fails at that cast on the first page, even an
        // empty one, because fillPlaceEntities is called after the first pass whether or not any
        // rows were seen.
        this.delegate = delegate
    }

    /**
     * Each branch starts with moveToNext, so the cursor must arrive positioned before its first
     * row. Each branch returns exactly one list element per row, in cursor order, and an empty
     * page therefore gives an empty list. The place branches walk the cursor twice and the feed
     * branch walks it once.
     */
    override fun convertRows(cursor: Cursor): List<Any> {
        // The kind picks the layout. Kind 0 reads place columns by name and allows missing ones.
        // Kinds 1 and 3 read the same place columns by name and require all of them. Kind 2 reads
        // those columns by fixed position. Any other value reads feed columns.
        return when (kind) {
            // Both constructors can reach this branch; the SupportSQLiteQuery constructor always
            // does.
            0 -> readContents(cursor)

            // Every place column is resolved by name once per page, before either pass, and the
            // index is reused for every row.
            1 -> {
                // None of these indices is compared with -1 in the loops below, unlike in
                // readContents. A kind 1 query therefore has to project every column named here.
                val exploreIndexCol = CursorColumns.columnIndexOrThrow(cursor, "exploreIndex")
                val searchIndexCol = CursorColumns.columnIndexOrThrow(cursor, "searchIndex")
                val searchResultIndexCol = CursorColumns.columnIndexOrThrow(cursor, "searchResultIndex")
                val idCol = CursorColumns.columnIndexOrThrow(cursor, "id")
                val nameCol = CursorColumns.columnIndexOrThrow(cursor, "name")
                val categoryCol = CursorColumns.columnIndexOrThrow(cursor, "category")
                val categoryIdCol = CursorColumns.columnIndexOrThrow(cursor, "categoryId")
                val categoryImageCol = CursorColumns.columnIndexOrThrow(cursor, "categoryImage")
                val logoCol = CursorColumns.columnIndexOrThrow(cursor, "logo")
                val coverPhotoCol = CursorColumns.columnIndexOrThrow(cursor, "coverPhoto")
                val aboutCol = CursorColumns.columnIndexOrThrow(cursor, "about")
                // The local name is shortened, but the string is what must match the query's
                // column name: phoneNumberWithCountryCode.
                val phoneNumberCol = CursorColumns.columnIndexOrThrow(cursor, "phoneNumberWithCountryCode")
                val websiteCol = CursorColumns.columnIndexOrThrow(cursor, "website")
                // cacheDate is read here only as an index. Each row's raw number is turned into a
                // Date later, through PlaceApiMapper.toDate.
                val cacheDateCol = CursorColumns.columnIndexOrThrow(cursor, "cacheDate")
                val authMethodCol = CursorColumns.columnIndexOrThrow(cursor, "authMethod")
                val isOpenCol = CursorColumns.columnIndexOrThrow(cursor, "isOpen")
                val openHourTitleCol = CursorColumns.columnIndexOrThrow(cursor, "openHourTitle")
                val subscribeStatusCol = CursorColumns.columnIndexOrThrow(cursor, "subscribeStatus")
                val isBookmarkCol = CursorColumns.columnIndexOrThrow(cursor, "isBookmark")
                val statusChangeCol = CursorColumns.columnIndexOrThrow(cursor, "statusChange")
                val isSuspendedCol = CursorColumns.columnIndexOrThrow(cursor, "isSuspended")
                val isCuratedCol = CursorColumns.columnIndexOrThrow(cursor, "isCurated")
                val isAutoApproveCol = CursorColumns.columnIndexOrThrow(cursor, "isAutoApprove")
                val shouldSeeCarecheckCol = CursorColumns.columnIndexOrThrow(cursor, "shouldSeeCarecheck")
                val isMutedCol = CursorColumns.columnIndexOrThrow(cursor, "isMuted")
                val muteNotificationTypeCol = CursorColumns.columnIndexOrThrow(cursor, "muteNotificationType")
                val isTurnedOffCol = CursorColumns.columnIndexOrThrow(cursor, "isTurnedOff")
                // distance is read with getDouble, so fractional values survive. Most other
                // numeric place columns are read as Int.
                val distanceCol = CursorColumns.columnIndexOrThrow(cursor, "distance")
                val isBeaconEnabledCol = CursorColumns.columnIndexOrThrow(cursor, "isBeaconEnabled")
                val cityIdCol = CursorColumns.columnIndexOrThrow(cursor, "cityId")
                val topicsCol = CursorColumns.columnIndexOrThrow(cursor, "topics")
                val channelCol = CursorColumns.columnIndexOrThrow(cursor, "channel")
                val isAutomatedCallEnabledCol = CursorColumns.columnIndexOrThrow(cursor, "isAutomatedCallEnabled")
                // The four place-prefixed columns come from the same row as the rest. They are
                // folded into one optional PlaceLocation per row, not into separate fields of
                // PlaceMeta.
                val placeNameCol = CursorColumns.columnIndexOrThrow(cursor, "placeName")
                val placeAddressCol = CursorColumns.columnIndexOrThrow(cursor, "placeAddress")
                val placeLatitudeCol = CursorColumns.columnIndexOrThrow(cursor, "placeLatitude")
                val placeLongitudeCol = CursorColumns.columnIndexOrThrow(cursor, "placeLongitude")
                // The map is keyed by place id as a Long and holds nullable values. It is created
                // empty, and every entry starts as null until the delegate fills it.
                val _rel_idMap = IdMap<InfoDialogListener?>(null)
                // First pass: only the id column is read. The aim is to register every id on this
                // page before the delegate is asked for related data, so fillPlaceEntities runs
                // once per page rather than once per row.
                while (cursor.moveToNext()) {
                    val _tmpKey: Long = cursor.getLong(idCol)
                    // Putting null only marks the id as wanted. If two rows share an id, the
                    // second put stores the same null under the same key, and both rows later read
                    // back the same related value.
                    _rel_idMap.put(_tmpKey, null)
                }
                // Rewinds to before the first row. Without this step the cursor would still sit
                // past the last row after the first pass. The second loop's moveToNext would then
                // return false at once, and the page would come back empty.
                cursor.moveToPosition(-1)
                (delegate as PlaceRelationLoader).fillPlaceEntities(_rel_idMap)
                // By this point fillPlaceEntities has received the map. The second pass reads back
                // whatever is stored under each id. The list is presized to the page's row count
                // because exactly one item is added per row.
                val _result: ArrayList<BookmarkUpdateContinuation> =
                    ArrayList<BookmarkUpdateContinuation>(cursor.count)
                // Second pass: builds one result per row. Each nullable column is tested with
                // isNull before it is read, so that SQL NULL becomes Kotlin null rather than a
                // zero or an empty value.
                while (cursor.moveToNext()) {
                    val _item: PlaceMetaEntity
                    // The three index columns are independent and each may be NULL. For example,
                    // exploreIndex 4 with the other two NULL gives PlaceMetaEntity(4, null, null,
                    // meta).
                    val _tmpExploreIndex: Int?
                    if (cursor.isNull(exploreIndexCol)) {
                        _tmpExploreIndex = null
                    } else {
                        _tmpExploreIndex = cursor.getInt(exploreIndexCol)
                    }
                    val _tmpSearchIndex: Int?
                    if (cursor.isNull(searchIndexCol)) {
                        _tmpSearchIndex = null
                    } else {
                        _tmpSearchIndex = cursor.getInt(searchIndexCol)
                    }
                    val _tmpSearchResultIndex: Int?
                    if (cursor.isNull(searchResultIndexCol)) {
                        _tmpSearchResultIndex = null
                    } else {
                        _tmpSearchResultIndex = cursor.getInt(searchResultIndexCol)
                    }
                    val _tmpId: Int
                    // The id is read as an Int for PlaceMeta, without an isNull check. The same
                    // column is read again as a Long for the relation key at the end of the loop.
                    _tmpId = cursor.getInt(idCol)
                    val _tmpName: String?
                    if (cursor.isNull(nameCol)) {
                        _tmpName = null
                    } else {
                        // name is held as nullable here but is forced non-null when PlaceMeta is
                        // built. A row with a NULL name therefore throws NullPointerException
                        // there, and the whole page fails to convert.
                        _tmpName = cursor.getString(nameCol)
                    }
                    val _tmpCategory: String?
                    if (cursor.isNull(categoryCol)) {
                        _tmpCategory = null
                    } else {
                        _tmpCategory = cursor.getString(categoryCol)
                    }
                    val _tmpCategoryId: Int
                    // categoryId is a plain Int with no isNull check, unlike the nullable text
                    // columns around it.
                    _tmpCategoryId = cursor.getInt(categoryIdCol)
                    val _tmpCategoryImage: String?
                    if (cursor.isNull(categoryImageCol)) {
                        _tmpCategoryImage = null
                    } else {
                        _tmpCategoryImage = cursor.getString(categoryImageCol)
                    }
                    val _tmpLogo: String?
                    if (cursor.isNull(logoCol)) {
                        _tmpLogo = null
                    } else {
                        _tmpLogo = cursor.getString(logoCol)
                    }
                    val _tmpCoverPhoto: String?
                    if (cursor.isNull(coverPhotoCol)) {
                        _tmpCoverPhoto = null
                    } else {
                        _tmpCoverPhoto = cursor.getString(coverPhotoCol)
                    }
                    val _tmpAbout: String?
                    if (cursor.isNull(aboutCol)) {
                        _tmpAbout = null
                    } else {
                        _tmpAbout = cursor.getString(aboutCol)
                    }
                    val _tmpPhoneNumberWithCountryCode: String?
                    if (cursor.isNull(phoneNumberCol)) {
                        _tmpPhoneNumberWithCountryCode = null
                    } else {
                        _tmpPhoneNumberWithCountryCode = cursor.getString(phoneNumberCol)
                    }
                    val _tmpWebsite: String?
                    if (cursor.isNull(websiteCol)) {
                        _tmpWebsite = null
                    } else {
                        _tmpWebsite = cursor.getString(websiteCol)
                    }
                    // _tmp holds the raw cacheDate number and stays null when the column is NULL.
                    val _tmp: Long?
                    if (cursor.isNull(cacheDateCol)) {
                        _tmp = null
                    } else {
                        _tmp = cursor.getLong(cacheDateCol)
                    }
                    // PlaceApiMapper.toDate receives the raw number, or null for a NULL column.
                    // Whatever it returns is stored as the cache date.
                    val _tmpCacheDate: Date?
                    _tmpCacheDate = PlaceApiMapper.toDate(_tmp)
                    val _tmpAuthMethod: String?
                    if (cursor.isNull(authMethodCol)) {
                        _tmpAuthMethod = null
                    } else {
                        _tmpAuthMethod = cursor.getString(authMethodCol)
                    }
                    // isOpen keeps three states. NULL becomes null, 0 becomes false, and any other
                    // number becomes true; for example, 1 gives true.
                    val _tmp_1: Int?
                    if (cursor.isNull(isOpenCol)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = cursor.getInt(isOpenCol)
                    }
                    // The null test comes first, so an absent value is not collapsed into false.
                    val _tmpIsOpen: Boolean?
                    if (_tmp_1 == null) {
                        _tmpIsOpen = null
                    } else {
                        _tmpIsOpen = _tmp_1 != 0
                    }
                    val _tmpOpenHourTitle: String?
                    if (cursor.isNull(openHourTitleCol)) {
                        _tmpOpenHourTitle = null
                    } else {
                        _tmpOpenHourTitle = cursor.getString(openHourTitleCol)
                    }
                    val _tmpSubscribeStatus: Int
                    // subscribeStatus is passed on as a number, not as a flag.
                    _tmpSubscribeStatus = cursor.getInt(subscribeStatusCol)
                    val _tmpIsBookmark: Boolean
                    // Stored as an integer, where any nonzero value reads as true: 1 or 2 gives
                    // true and 0 gives false. No isNull check is made for this column, unlike
                    // isOpen.
                    _tmpIsBookmark = cursor.getInt(isBookmarkCol) != 0
                    val _tmpStatusChange: Int?
                    if (cursor.isNull(statusChangeCol)) {
                        _tmpStatusChange = null
                    } else {
                        _tmpStatusChange = cursor.getInt(statusChangeCol)
                    }
                    val _tmpIsSuspended: Boolean
                    // The same nonzero rule applies to isSuspended, isCurated, isAutoApprove,
                    // isMuted, isTurnedOff, isBeaconEnabled and isAutomatedCallEnabled in this
                    // loop.
                    _tmpIsSuspended = cursor.getInt(isSuspendedCol) != 0
                    val _tmpIsCurated: Boolean
                    _tmpIsCurated = cursor.getInt(isCuratedCol) != 0
                    val _tmpIsAutoApprove: Boolean
                    _tmpIsAutoApprove = cursor.getInt(isAutoApproveCol) != 0
                    val _tmpShouldSeeCarecheck: Int
                    // shouldSeeCarecheck is read as an Int and passed on as is, even though its
                    // neighbours are flags.
                    _tmpShouldSeeCarecheck = cursor.getInt(shouldSeeCarecheckCol)
                    val _tmpIsMuted: Boolean
                    _tmpIsMuted = cursor.getInt(isMutedCol) != 0
                    val _tmpMuteNotificationType: Int
                    // muteNotificationType is a plain Int, kept apart from the isMuted flag read
                    // just before it.
                    _tmpMuteNotificationType = cursor.getInt(muteNotificationTypeCol)
                    val _tmpIsTurnedOff: Boolean
                    _tmpIsTurnedOff = cursor.getInt(isTurnedOffCol) != 0
                    // distance is the only nullable Double among the main place fields.
                    val _tmpDistance: Double?
                    if (cursor.isNull(distanceCol)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = cursor.getDouble(distanceCol)
                    }
                    val _tmpIsBeaconEnabled: Boolean
                    _tmpIsBeaconEnabled = cursor.getInt(isBeaconEnabledCol) != 0
                    val _tmpCityId: Int?
                    if (cursor.isNull(cityIdCol)) {
                        _tmpCityId = null
                    } else {
                        _tmpCityId = cursor.getInt(cityIdCol)
                    }
                    // topics is passed on as raw text; nothing here parses it.
                    val _tmpTopics: String?
                    if (cursor.isNull(topicsCol)) {
                        _tmpTopics = null
                    } else {
                        _tmpTopics = cursor.getString(topicsCol)
                    }
                    // channel is a nullable Int, so a NULL channel stays distinguishable from 0.
                    val _tmpChannel: Int?
                    if (cursor.isNull(channelCol)) {
                        _tmpChannel = null
                    } else {
                        _tmpChannel = cursor.getInt(channelCol)
                    }
                    val _tmpIsAutomatedCallEnabled: Boolean
                    // No isNull check here: this column is read as a flag like the other non-null
                    // booleans.
                    _tmpIsAutomatedCallEnabled = cursor.getInt(isAutomatedCallEnabledCol) != 0
                    // The location is left null only when all four place columns are NULL on this
                    // row. A single non-null column is enough to build a PlaceLocation.
                    val _tmpDefaultLocation: PlaceLocation?
                    if (cursor.isNull(placeNameCol) && cursor.isNull(placeAddressCol) && cursor.isNull(placeLatitudeCol) && cursor.isNull(
                            placeLongitudeCol
                        )
                    ) {
                        _tmpDefaultLocation = null
                    } else {
                        val _tmpName_1: String?
                        if (cursor.isNull(placeNameCol)) {
                            _tmpName_1 = null
                        } else {
                            _tmpName_1 = cursor.getString(placeNameCol)
                        }
                        val _tmpAddress: String?
                        if (cursor.isNull(placeAddressCol)) {
                            _tmpAddress = null
                        } else {
                            _tmpAddress = cursor.getString(placeAddressCol)
                        }
                        val _tmpLatitude: Double?
                        if (cursor.isNull(placeLatitudeCol)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = cursor.getDouble(placeLatitudeCol)
                        }
                        val _tmpLongitude: Double?
                        if (cursor.isNull(placeLongitudeCol)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = cursor.getDouble(placeLongitudeCol)
                        }
                        // The remaining location fields stay null. For example, a row with only
                        // placeAddress set gives PlaceLocation(null, thatAddress, null, null).
                        _tmpDefaultLocation =
                            PlaceLocation(_tmpName_1, _tmpAddress, _tmpLatitude, _tmpLongitude)
                    }
                    val _tmpPlaceMeta: PlaceMeta
                    // Arguments are positional, so their order must follow PlaceMeta's
                    // constructor. The same order is used in the other three place layouts and has
                    // to be kept in step with them when a field is added or moved.
                    _tmpPlaceMeta =
                        PlaceMeta(
                            _tmpId,
                            _tmpName!!,
                            _tmpCategory,
                            _tmpCategoryId,
                            _tmpCategoryImage,
                            _tmpLogo,
                            _tmpCoverPhoto,
                            _tmpAbout,
                            _tmpPhoneNumberWithCountryCode,
                            _tmpWebsite,
                            _tmpCacheDate,
                            _tmpAuthMethod,
                            _tmpIsOpen,
                            _tmpOpenHourTitle,
                            _tmpSubscribeStatus,
                            _tmpIsBookmark,
                            _tmpStatusChange,
                            _tmpIsSuspended,
                            _tmpIsCurated,
                            _tmpIsAutoApprove,
                            _tmpShouldSeeCarecheck,
                            _tmpIsMuted,
                            _tmpMuteNotificationType,
                            _tmpIsTurnedOff,
                            _tmpDistance,
                            _tmpIsBeaconEnabled,
                            _tmpCityId,
                            _tmpTopics,
                            _tmpChannel,
                            _tmpIsAutomatedCallEnabled,
                            _tmpDefaultLocation,
                        )
                    // The three index values wrap the PlaceMeta. The same PlaceMeta could
                    // therefore appear in several entities that differ only in their indices.
                    _item =
                        PlaceMetaEntity(
                            _tmpExploreIndex,
                            _tmpSearchIndex,
                            _tmpSearchResultIndex,
                            _tmpPlaceMeta,
                        )
                    // The related value is the only part of the result that is not read from this
                    // cursor.
                    val _tmpInfoDialogListener: InfoDialogListener?
                    val _tmpKey_1: Long
                    // Re-reads the id as a Long, the same type used when the map was filled, so
                    // that the lookup hits the key registered in the first pass.
                    _tmpKey_1 = cursor.getLong(idCol)
                    // Returns whatever is stored under this id after fillPlaceEntities. A null
                    // there is passed on as is rather than treated as an error.
                    _tmpInfoDialogListener = _rel_idMap.get(_tmpKey_1)
                    // Pairs the row's PlaceMetaEntity with its related value in the order the
                    // constructor expects.
                    val _item_1: BookmarkUpdateContinuation =
                        BookmarkUpdateContinuation(_item, _tmpInfoDialogListener)
                    // Items are appended in cursor order, so the page keeps the query's ordering.
                    _result.add(_item_1)
                }
                // The branch's value is the list, returned as the page's List<Any>.
                _result
            }

            // Kind 2 builds the same results as kind 1 but reads columns by position, with no name
            // lookups. The query must return these columns in exactly the order kind 1 looks them
            // up. Positions 0 to 2 hold the three indices, 3 holds id, 4 holds name, and 33 to 36
            // hold placeName, placeAddress, placeLatitude and placeLongitude.
            2 -> {
                // A fresh map is made for each page, so ids from earlier pages never leak into
                // this lookup.
                val _rel_idMap_1 = IdMap<InfoDialogListener?>(null)
                while (cursor.moveToNext()) {
                    val _tmpKey_2: Long
                    // Position 3 must be the id. It serves both as the relation key here and as
                    // PlaceMeta's id below. A query with another column at position 3 would feed
                    // that column into both without any error.
                    _tmpKey_2 = cursor.getLong(3)
                    _rel_idMap_1.put(_tmpKey_2, null)
                }
                // The rewind and the delegate call come between the two passes in the same order
                // as in kind 1. The delegate must therefore fill the map before any row is built.
                cursor.moveToPosition(-1)
                (delegate as PlaceRelationLoader).fillPlaceEntities(_rel_idMap_1)
                // The list is presized from the cursor count because each row adds exactly one
                // item.
                val _result_1_1: ArrayList<BookmarkUpdateContinuation> =
                    ArrayList<BookmarkUpdateContinuation>(cursor.count)
                // Each positional read below relies only on the column order; there is no check
                // that the column at a position has the expected type.
                while (cursor.moveToNext()) {
                    val _item_2: PlaceMetaEntity
                    // Positions 0, 1 and 2 map to exploreIndex, searchIndex and searchResultIndex,
                    // and each may be NULL.
                    val _tmpExploreIndex_1: Int?
                    if (cursor.isNull(0)) {
                        _tmpExploreIndex_1 = null
                    } else {
                        _tmpExploreIndex_1 = cursor.getInt(0)
                    }
                    val _tmpSearchIndex_1: Int?
                    if (cursor.isNull(1)) {
                        _tmpSearchIndex_1 = null
                    } else {
                        _tmpSearchIndex_1 = cursor.getInt(1)
                    }
                    val _tmpSearchResultIndex_1: Int?
                    if (cursor.isNull(2)) {
                        _tmpSearchResultIndex_1 = null
                    } else {
                        _tmpSearchResultIndex_1 = cursor.getInt(2)
                    }
                    val _tmpId_1: Int
                    // The id is read from position 3 as an Int, matching the Long key read from
                    // the same position.
                    _tmpId_1 = cursor.getInt(3)
                    val _tmpName_2: String?
                    if (cursor.isNull(4)) {
                        _tmpName_2 = null
                    } else {
                        _tmpName_2 = cursor.getString(4)
                    }
                    val _tmpCategory_1: String?
                    if (cursor.isNull(5)) {
                        _tmpCategory_1 = null
                    } else {
                        _tmpCategory_1 = cursor.getString(5)
                    }
                    val _tmpCategoryId_1: Int
                    // Position 6 is categoryId, read as a plain Int without a NULL check.
                    _tmpCategoryId_1 = cursor.getInt(6)
                    val _tmpCategoryImage_1: String?
                    if (cursor.isNull(7)) {
                        _tmpCategoryImage_1 = null
                    } else {
                        _tmpCategoryImage_1 = cursor.getString(7)
                    }
                    val _tmpLogo_1: String?
                    if (cursor.isNull(8)) {
                        _tmpLogo_1 = null
                    } else {
                        _tmpLogo_1 = cursor.getString(8)
                    }
                    val _tmpCoverPhoto_1: String?
                    if (cursor.isNull(9)) {
                        _tmpCoverPhoto_1 = null
                    } else {
                        _tmpCoverPhoto_1 = cursor.getString(9)
                    }
                    val _tmpAbout_1: String?
                    if (cursor.isNull(10)) {
                        _tmpAbout_1 = null
                    } else {
                        _tmpAbout_1 = cursor.getString(10)
                    }
                    val _tmpPhoneNumberWithCountryCode_1: String?
                    if (cursor.isNull(11)) {
                        _tmpPhoneNumberWithCountryCode_1 = null
                    } else {
                        _tmpPhoneNumberWithCountryCode_1 = cursor.getString(11)
                    }
                    val _tmpWebsite_1: String?
                    if (cursor.isNull(12)) {
                        _tmpWebsite_1 = null
                    } else {
                        _tmpWebsite_1 = cursor.getString(12)
                    }
                    // Position 13 holds the raw cacheDate number, which is passed through
                    // PlaceApiMapper.toDate on the next step.
                    val _tmp_15: Long?
                    if (cursor.isNull(13)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = cursor.getLong(13)
                    }
                    val _tmpCacheDate_1: Date?
                    _tmpCacheDate_1 = PlaceApiMapper.toDate(_tmp_15)
                    val _tmpAuthMethod_1: String?
                    if (cursor.isNull(14)) {
                        _tmpAuthMethod_1 = null
                    } else {
                        _tmpAuthMethod_1 = cursor.getString(14)
                    }
                    // Position 15 is isOpen and keeps the same three states as in kind 1: NULL
                    // gives null, 0 gives false, and any other value gives true.
                    val _tmp_16: Int?
                    if (cursor.isNull(15)) {
                        _tmp_16 = null
                    } else {
                        _tmp_16 = cursor.getInt(15)
                    }
                    val _tmpIsOpen_1: Boolean?
                    if (_tmp_16 == null) {
                        _tmpIsOpen_1 = null
                    } else {
                        _tmpIsOpen_1 = _tmp_16 != 0
                    }
                    val _tmpOpenHourTitle_1: String?
                    if (cursor.isNull(16)) {
                        _tmpOpenHourTitle_1 = null
                    } else {
                        _tmpOpenHourTitle_1 = cursor.getString(16)
                    }
                    val _tmpSubscribeStatus_1: Int
                    // Positions 17 to 26 mix plain ints and flags, with one nullable int at 19
                    // (statusChange). Reading a flag position as a status, or the reverse, would
                    // not fail, so only the column order keeps these straight.
                    _tmpSubscribeStatus_1 = cursor.getInt(17)
                    val _tmpIsBookmark_1: Boolean
                    // Position 18 is isBookmark. As with the other flags here, any nonzero value
                    // gives true.
                    _tmpIsBookmark_1 = cursor.getInt(18) != 0
                    val _tmpStatusChange_1: Int?
                    if (cursor.isNull(19)) {
                        _tmpStatusChange_1 = null
                    } else {
                        _tmpStatusChange_1 = cursor.getInt(19)
                    }
                    val _tmpIsSuspended_1: Boolean
                    _tmpIsSuspended_1 = cursor.getInt(20) != 0
                    val _tmpIsCurated_1: Boolean
                    _tmpIsCurated_1 = cursor.getInt(21) != 0
                    val _tmpIsAutoApprove_1: Boolean
                    _tmpIsAutoApprove_1 = cursor.getInt(22) != 0
                    val _tmpShouldSeeCarecheck_1: Int
                    _tmpShouldSeeCarecheck_1 = cursor.getInt(23)
                    val _tmpIsMuted_1: Boolean
                    _tmpIsMuted_1 = cursor.getInt(24) != 0
                    val _tmpMuteNotificationType_1: Int
                    _tmpMuteNotificationType_1 = cursor.getInt(25)
                    val _tmpIsTurnedOff_1: Boolean
                    _tmpIsTurnedOff_1 = cursor.getInt(26) != 0
                    // Position 27 is distance, the only nullable Double before the location block.
                    val _tmpDistance_1: Double?
                    if (cursor.isNull(27)) {
                        _tmpDistance_1 = null
                    } else {
                        _tmpDistance_1 = cursor.getDouble(27)
                    }
                    val _tmpIsBeaconEnabled_1: Boolean
                    // Positions 28 to 32 are isBeaconEnabled, cityId, topics, channel and
                    // isAutomatedCallEnabled. The flags among them use the nonzero rule.
                    _tmpIsBeaconEnabled_1 = cursor.getInt(28) != 0
                    val _tmpCityId_1: Int?
                    if (cursor.isNull(29)) {
                        _tmpCityId_1 = null
                    } else {
                        _tmpCityId_1 = cursor.getInt(29)
                    }
                    val _tmpTopics_1: String?
                    if (cursor.isNull(30)) {
                        _tmpTopics_1 = null
                    } else {
                        _tmpTopics_1 = cursor.getString(30)
                    }
                    val _tmpChannel_1: Int?
                    if (cursor.isNull(31)) {
                        _tmpChannel_1 = null
                    } else {
                        _tmpChannel_1 = cursor.getInt(31)
                    }
                    val _tmpIsAutomatedCallEnabled_1: Boolean
                    _tmpIsAutomatedCallEnabled_1 = cursor.getInt(32) != 0
                    // Positions 33 to 36 form the optional location. It is left null only if all
                    // four are NULL, following the same rule as in kind 1.
                    val _tmpDefaultLocation_1: PlaceLocation?
                    if ((cursor.isNull(
                            33
                        )) && cursor.isNull(34) && cursor.isNull(35) && cursor.isNull(
                            36
                        )
                    ) {
                        _tmpDefaultLocation_1 = null
                    } else {
                        val _tmpName_3: String?
                        if (cursor.isNull(33)) {
                            _tmpName_3 = null
                        } else {
                            _tmpName_3 = cursor.getString(33)
                        }
                        val _tmpAddress_1: String?
                        if (cursor.isNull(34)) {
                            _tmpAddress_1 = null
                        } else {
                            _tmpAddress_1 = cursor.getString(34)
                        }
                        val _tmpLatitude_1: Double?
                        if (cursor.isNull(35)) {
                            _tmpLatitude_1 = null
                        } else {
                            _tmpLatitude_1 = cursor.getDouble(35)
                        }
                        val _tmpLongitude_1: Double?
                        if (cursor.isNull(36)) {
                            _tmpLongitude_1 = null
                        } else {
                            _tmpLongitude_1 = cursor.getDouble(36)
                        }
                        _tmpDefaultLocation_1 =
                            PlaceLocation(_tmpName_3, _tmpAddress_1, _tmpLatitude_1, _tmpLongitude_1)
                    }
                    val _tmpPlaceMeta_1: PlaceMeta
                    // The name from position 4 is forced non-null here, so a NULL at that position
                    // throws NullPointerException and the page fails.
                    _tmpPlaceMeta_1 =
                        PlaceMeta(
                            _tmpId_1,
                            _tmpName_2!!,
                            _tmpCategory_1,
                            _tmpCategoryId_1,
                            _tmpCategoryImage_1,
                            _tmpLogo_1,
                            _tmpCoverPhoto_1,
                            _tmpAbout_1,
                            _tmpPhoneNumberWithCountryCode_1,
                            _tmpWebsite_1,
                            _tmpCacheDate_1,
                            _tmpAuthMethod_1,
                            _tmpIsOpen_1,
                            _tmpOpenHourTitle_1,
                            _tmpSubscribeStatus_1,
                            _tmpIsBookmark_1,
                            _tmpStatusChange_1,
                            _tmpIsSuspended_1,
                            _tmpIsCurated_1,
                            _tmpIsAutoApprove_1,
                            _tmpShouldSeeCarecheck_1,
                            _tmpIsMuted_1,
                            _tmpMuteNotificationType_1,
                            _tmpIsTurnedOff_1,
                            _tmpDistance_1,
                            _tmpIsBeaconEnabled_1,
                            _tmpCityId_1,
                            _tmpTopics_1,
                            _tmpChannel_1,
                            _tmpIsAutomatedCallEnabled_1,
                            _tmpDefaultLocation_1,
                        )
                    _item_2 =
                        PlaceMetaEntity(
                            _tmpExploreIndex_1,
                            _tmpSearchIndex_1,
                            _tmpSearchResultIndex_1,
                            _tmpPlaceMeta_1,
                        )
                    val _tmpInfoDialogListener_1: InfoDialogListener?
                    val _tmpKey_3: Long
                    // The key is read from position 3 again as a Long, so it matches the key put
                    // into the map during the first pass.
                    _tmpKey_3 = cursor.getLong(3)
                    // Rows whose id has no filled value get a null related value, just as in kind
                    // 1.
                    _tmpInfoDialogListener_1 = _rel_idMap_1.get(_tmpKey_3)
                    val _item_3: BookmarkUpdateContinuation =
                        BookmarkUpdateContinuation(_item_2, _tmpInfoDialogListener_1)
                    _result_1_1.add(_item_3)
                }
                // Returns this page's list; its size equals the cursor's row count.
                _result_1_1
            }

            // Kind 3 resolves the same place column names as kind 1, reads them without a -1
            // check, and runs the same two passes around fillPlaceEntities.
            3 -> {
                val _cursorIndexOfExploreIndex: Int
                // Each index is resolved once per page and reused for every row. A query for this
                // kind has to project every name listed here.
                _cursorIndexOfExploreIndex = CursorColumns.columnIndexOrThrow(cursor, "exploreIndex")
                val _cursorIndexOfSearchIndex: Int
                _cursorIndexOfSearchIndex = CursorColumns.columnIndexOrThrow(cursor, "searchIndex")
                val _cursorIndexOfSearchResultIndex: Int
                _cursorIndexOfSearchResultIndex = CursorColumns.columnIndexOrThrow(cursor, "searchResultIndex")
                val _cursorIndexOfId: Int
                _cursorIndexOfId = CursorColumns.columnIndexOrThrow(cursor, "id")
                val _cursorIndexOfName: Int
                _cursorIndexOfName = CursorColumns.columnIndexOrThrow(cursor, "name")
                val _cursorIndexOfCategory: Int
                _cursorIndexOfCategory = CursorColumns.columnIndexOrThrow(cursor, "category")
                val _cursorIndexOfCategoryId: Int
                _cursorIndexOfCategoryId = CursorColumns.columnIndexOrThrow(cursor, "categoryId")
                val _cursorIndexOfCategoryImage: Int
                _cursorIndexOfCategoryImage = CursorColumns.columnIndexOrThrow(cursor, "categoryImage")
                val _cursorIndexOfLogo: Int
                _cursorIndexOfLogo = CursorColumns.columnIndexOrThrow(cursor, "logo")
                val _cursorIndexOfCoverPhoto: Int
                _cursorIndexOfCoverPhoto = CursorColumns.columnIndexOrThrow(cursor, "coverPhoto")
                val _cursorIndexOfAbout: Int
                _cursorIndexOfAbout = CursorColumns.columnIndexOrThrow(cursor, "about")
                val _cursorIndexOfPhoneNumberWithCountryCode: Int
                // The string phoneNumberWithCountryCode must match the query's column name,
                // because that string, not the variable name, is what gets resolved.
                _cursorIndexOfPhoneNumberWithCountryCode =
                    CursorColumns.columnIndexOrThrow(cursor, "phoneNumberWithCountryCode")
                val _cursorIndexOfWebsite: Int
                _cursorIndexOfWebsite = CursorColumns.columnIndexOrThrow(cursor, "website")
                val _cursorIndexOfCacheDate: Int
                _cursorIndexOfCacheDate = CursorColumns.columnIndexOrThrow(cursor, "cacheDate")
                val _cursorIndexOfAuthMethod: Int
                _cursorIndexOfAuthMethod = CursorColumns.columnIndexOrThrow(cursor, "authMethod")
                val _cursorIndexOfIsOpen: Int
                _cursorIndexOfIsOpen = CursorColumns.columnIndexOrThrow(cursor, "isOpen")
                val _cursorIndexOfOpenHourTitle: Int
                _cursorIndexOfOpenHourTitle = CursorColumns.columnIndexOrThrow(cursor, "openHourTitle")
                val _cursorIndexOfSubscribeStatus: Int
                _cursorIndexOfSubscribeStatus = CursorColumns.columnIndexOrThrow(cursor, "subscribeStatus")
                val _cursorIndexOfIsBookmark: Int
                _cursorIndexOfIsBookmark = CursorColumns.columnIndexOrThrow(cursor, "isBookmark")
                val _cursorIndexOfStatusChange: Int
                _cursorIndexOfStatusChange = CursorColumns.columnIndexOrThrow(cursor, "statusChange")
                val _cursorIndexOfIsSuspended: Int
                _cursorIndexOfIsSuspended = CursorColumns.columnIndexOrThrow(cursor, "isSuspended")
                val _cursorIndexOfIsCurated: Int
                _cursorIndexOfIsCurated = CursorColumns.columnIndexOrThrow(cursor, "isCurated")
                val _cursorIndexOfIsAutoApprove: Int
                _cursorIndexOfIsAutoApprove = CursorColumns.columnIndexOrThrow(cursor, "isAutoApprove")
                val _cursorIndexOfShouldSeeCarecheck: Int
                _cursorIndexOfShouldSeeCarecheck = CursorColumns.columnIndexOrThrow(cursor, "shouldSeeCarecheck")
                val _cursorIndexOfIsMuted: Int
                _cursorIndexOfIsMuted = CursorColumns.columnIndexOrThrow(cursor, "isMuted")
                val _cursorIndexOfMuteNotificationType: Int
                _cursorIndexOfMuteNotificationType = CursorColumns.columnIndexOrThrow(cursor, "muteNotificationType")
                val _cursorIndexOfIsTurnedOff: Int
                _cursorIndexOfIsTurnedOff = CursorColumns.columnIndexOrThrow(cursor, "isTurnedOff")
                val _cursorIndexOfDistance: Int
                _cursorIndexOfDistance = CursorColumns.columnIndexOrThrow(cursor, "distance")
                val _cursorIndexOfIsBeaconEnabled: Int
                _cursorIndexOfIsBeaconEnabled = CursorColumns.columnIndexOrThrow(cursor, "isBeaconEnabled")
                val _cursorIndexOfCityId: Int
                _cursorIndexOfCityId = CursorColumns.columnIndexOrThrow(cursor, "cityId")
                val _cursorIndexOfTopics: Int
                _cursorIndexOfTopics = CursorColumns.columnIndexOrThrow(cursor, "topics")
                val _cursorIndexOfChannel: Int
                _cursorIndexOfChannel = CursorColumns.columnIndexOrThrow(cursor, "channel")
                val _cursorIndexOfIsAutomatedCallEnabled: Int
                _cursorIndexOfIsAutomatedCallEnabled =
                    CursorColumns.columnIndexOrThrow(cursor, "isAutomatedCallEnabled")
                val _cursorIndexOfPlaceName: Int
                _cursorIndexOfPlaceName = CursorColumns.columnIndexOrThrow(cursor, "placeName")
                val _cursorIndexOfPlaceAddress: Int
                _cursorIndexOfPlaceAddress = CursorColumns.columnIndexOrThrow(cursor, "placeAddress")
                val _cursorIndexOfPlaceLatitude: Int
                _cursorIndexOfPlaceLatitude = CursorColumns.columnIndexOrThrow(cursor, "placeLatitude")
                val _cursorIndexOfPlaceLongitude: Int
                _cursorIndexOfPlaceLongitude = CursorColumns.columnIndexOrThrow(cursor, "placeLongitude")
                // A new map is built for each page, keyed by the Long id and filled with null
                // placeholders.
                val _rel_idMap_2 = IdMap<InfoDialogListener?>(null)
                // First pass: only ids are collected, so the delegate sees the whole page's ids at
                // once.
                while (cursor.moveToNext()) {
                    val _tmpKey_4: Long
                    _tmpKey_4 = cursor.getLong(_cursorIndexOfId)
                    _rel_idMap_2.put(_tmpKey_4, null)
                }
                // Returns the cursor to before the first row so the second loop sees every row
                // again; the delegate is then called with the filled-in key set.
                cursor.moveToPosition(-1)
                (delegate as PlaceRelationLoader).fillPlaceEntities(_rel_idMap_2)
                // Presized to the row count, since each row gives exactly one item.
                val _result_2: ArrayList<BookmarkUpdateContinuation> =
                    ArrayList<BookmarkUpdateContinuation>(cursor.count)
                // Second pass: builds each PlaceMeta and pairs it with the related value stored
                // under its id.
                while (cursor.moveToNext()) {
                    val _item_4: PlaceMetaEntity
                    val _tmpExploreIndex_2: Int?
                    if (cursor.isNull(_cursorIndexOfExploreIndex)) {
                        _tmpExploreIndex_2 = null
                    } else {
                        _tmpExploreIndex_2 = cursor.getInt(_cursorIndexOfExploreIndex)
                    }
                    val _tmpSearchIndex_2: Int?
                    if (cursor.isNull(_cursorIndexOfSearchIndex)) {
                        _tmpSearchIndex_2 = null
                    } else {
                        _tmpSearchIndex_2 = cursor.getInt(_cursorIndexOfSearchIndex)
                    }
                    val _tmpSearchResultIndex_2: Int?
                    if (cursor.isNull(_cursorIndexOfSearchResultIndex)) {
                        _tmpSearchResultIndex_2 = null
                    } else {
                        _tmpSearchResultIndex_2 = cursor.getInt(_cursorIndexOfSearchResultIndex)
                    }
                    val _tmpId_2: Int
                    // The id is read as an Int for PlaceMeta, while the relation key is read from
                    // the same column as a Long.
                    _tmpId_2 = cursor.getInt(_cursorIndexOfId)
                    val _tmpName_4: String?
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName_4 = null
                    } else {
                        _tmpName_4 = cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpCategory_2: String?
                    if (cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory_2 = null
                    } else {
                        _tmpCategory_2 = cursor.getString(_cursorIndexOfCategory)
                    }
                    val _tmpCategoryId_2: Int
                    _tmpCategoryId_2 = cursor.getInt(_cursorIndexOfCategoryId)
                    val _tmpCategoryImage_2: String?
                    if (cursor.isNull(_cursorIndexOfCategoryImage)) {
                        _tmpCategoryImage_2 = null
                    } else {
                        _tmpCategoryImage_2 = cursor.getString(_cursorIndexOfCategoryImage)
                    }
                    val _tmpLogo_2: String?
                    if (cursor.isNull(_cursorIndexOfLogo)) {
                        _tmpLogo_2 = null
                    } else {
                        _tmpLogo_2 = cursor.getString(_cursorIndexOfLogo)
                    }
                    val _tmpCoverPhoto_2: String?
                    if (cursor.isNull(_cursorIndexOfCoverPhoto)) {
                        _tmpCoverPhoto_2 = null
                    } else {
                        _tmpCoverPhoto_2 = cursor.getString(_cursorIndexOfCoverPhoto)
                    }
                    val _tmpAbout_2: String?
                    if (cursor.isNull(_cursorIndexOfAbout)) {
                        _tmpAbout_2 = null
                    } else {
                        _tmpAbout_2 = cursor.getString(_cursorIndexOfAbout)
                    }
                    val _tmpPhoneNumberWithCountryCode_2: String?
                    if (cursor.isNull(_cursorIndexOfPhoneNumberWithCountryCode)) {
                        _tmpPhoneNumberWithCountryCode_2 = null
                    } else {
                        _tmpPhoneNumberWithCountryCode_2 =
                            cursor.getString(_cursorIndexOfPhoneNumberWithCountryCode)
                    }
                    val _tmpWebsite_2: String?
                    if (cursor.isNull(_cursorIndexOfWebsite)) {
                        _tmpWebsite_2 = null
                    } else {
                        _tmpWebsite_2 = cursor.getString(_cursorIndexOfWebsite)
                    }
                    // The raw cacheDate number stays null when the column is NULL, and is then
                    // handed to PlaceApiMapper.toDate.
                    val _tmp_29: Long?
                    if (cursor.isNull(_cursorIndexOfCacheDate)) {
                        _tmp_29 = null
                    } else {
                        _tmp_29 = cursor.getLong(_cursorIndexOfCacheDate)
                    }
                    // Whatever toDate returns for the raw value, including for null, becomes the
                    // cache date.
                    val _tmpCacheDate_2: Date?
                    _tmpCacheDate_2 = PlaceApiMapper.toDate(_tmp_29)
                    val _tmpAuthMethod_2: String?
                    if (cursor.isNull(_cursorIndexOfAuthMethod)) {
                        _tmpAuthMethod_2 = null
                    } else {
                        _tmpAuthMethod_2 = cursor.getString(_cursorIndexOfAuthMethod)
                    }
                    // isOpen keeps its three states: NULL gives null, 0 gives false, and any other
                    // number gives true.
                    val _tmp_30: Int?
                    if (cursor.isNull(_cursorIndexOfIsOpen)) {
                        _tmp_30 = null
                    } else {
                        _tmp_30 = cursor.getInt(_cursorIndexOfIsOpen)
                    }
                    val _tmpIsOpen_2: Boolean?
                    if (_tmp_30 == null) {
                        _tmpIsOpen_2 = null
                    } else {
                        _tmpIsOpen_2 = _tmp_30 != 0
                    }
                    val _tmpOpenHourTitle_2: String?
                    if (cursor.isNull(_cursorIndexOfOpenHourTitle)) {
                        _tmpOpenHourTitle_2 = null
                    } else {
                        _tmpOpenHourTitle_2 = cursor.getString(_cursorIndexOfOpenHourTitle)
                    }
                    val _tmpSubscribeStatus_2: Int
                    _tmpSubscribeStatus_2 = cursor.getInt(_cursorIndexOfSubscribeStatus)
                    val _tmpIsBookmark_2: Boolean
                    // Flags such as isBookmark are not checked for NULL; any nonzero value reads
                    // as true.
                    _tmpIsBookmark_2 = cursor.getInt(_cursorIndexOfIsBookmark) != 0
                    val _tmpStatusChange_2: Int?
                    if (cursor.isNull(_cursorIndexOfStatusChange)) {
                        _tmpStatusChange_2 = null
                    } else {
                        _tmpStatusChange_2 = cursor.getInt(_cursorIndexOfStatusChange)
                    }
                    val _tmpIsSuspended_2: Boolean
                    _tmpIsSuspended_2 = cursor.getInt(_cursorIndexOfIsSuspended) != 0
                    val _tmpIsCurated_2: Boolean
                    _tmpIsCurated_2 = cursor.getInt(_cursorIndexOfIsCurated) != 0
                    val _tmpIsAutoApprove_2: Boolean
                    _tmpIsAutoApprove_2 = cursor.getInt(_cursorIndexOfIsAutoApprove) != 0
                    val _tmpShouldSeeCarecheck_2: Int
                    _tmpShouldSeeCarecheck_2 = cursor.getInt(_cursorIndexOfShouldSeeCarecheck)
                    val _tmpIsMuted_2: Boolean
                    _tmpIsMuted_2 = cursor.getInt(_cursorIndexOfIsMuted) != 0
                    val _tmpMuteNotificationType_2: Int
                    _tmpMuteNotificationType_2 =
                        cursor.getInt(_cursorIndexOfMuteNotificationType)
                    val _tmpIsTurnedOff_2: Boolean
                    _tmpIsTurnedOff_2 = cursor.getInt(_cursorIndexOfIsTurnedOff) != 0
                    // distance stays a nullable Double, so an unknown distance is kept apart from
                    // 0.0.
                    val _tmpDistance_2: Double?
                    if (cursor.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance_2 = null
                    } else {
                        _tmpDistance_2 = cursor.getDouble(_cursorIndexOfDistance)
                    }
                    val _tmpIsBeaconEnabled_2: Boolean
                    _tmpIsBeaconEnabled_2 = cursor.getInt(_cursorIndexOfIsBeaconEnabled) != 0
                    val _tmpCityId_2: Int?
                    if (cursor.isNull(_cursorIndexOfCityId)) {
                        _tmpCityId_2 = null
                    } else {
                        _tmpCityId_2 = cursor.getInt(_cursorIndexOfCityId)
                    }
                    val _tmpTopics_2: String?
                    if (cursor.isNull(_cursorIndexOfTopics)) {
                        _tmpTopics_2 = null
                    } else {
                        _tmpTopics_2 = cursor.getString(_cursorIndexOfTopics)
                    }
                    val _tmpChannel_2: Int?
                    if (cursor.isNull(_cursorIndexOfChannel)) {
                        _tmpChannel_2 = null
                    } else {
                        _tmpChannel_2 = cursor.getInt(_cursorIndexOfChannel)
                    }
                    val _tmpIsAutomatedCallEnabled_2: Boolean
                    // isAutomatedCallEnabled uses the nonzero rule with no isNull check.
                    _tmpIsAutomatedCallEnabled_2 = cursor.getInt(_cursorIndexOfIsAutomatedCallEnabled) != 0
                    // The location is null only when all four place columns are NULL. For example,
                    // only placeLatitude and placeLongitude set gives PlaceLocation(null, null,
                    // lat, lng).
                    val _tmpDefaultLocation_2: PlaceLocation?
                    if ((cursor.isNull(_cursorIndexOfPlaceName)) && cursor.isNull(
                            _cursorIndexOfPlaceAddress
                        ) && cursor.isNull(
                            _cursorIndexOfPlaceLatitude
                        ) && cursor.isNull(
                            _cursorIndexOfPlaceLongitude
                        )
                    ) {
                        _tmpDefaultLocation_2 = null
                    } else {
                        val _tmpName_5: String?
                        if (cursor.isNull(_cursorIndexOfPlaceName)) {
                            _tmpName_5 = null
                        } else {
                            _tmpName_5 = cursor.getString(_cursorIndexOfPlaceName)
                        }
                        val _tmpAddress_2: String?
                        if (cursor.isNull(_cursorIndexOfPlaceAddress)) {
                            _tmpAddress_2 = null
                        } else {
                            _tmpAddress_2 = cursor.getString(_cursorIndexOfPlaceAddress)
                        }
                        val _tmpLatitude_2: Double?
                        if (cursor.isNull(_cursorIndexOfPlaceLatitude)) {
                            _tmpLatitude_2 = null
                        } else {
                            _tmpLatitude_2 = cursor.getDouble(_cursorIndexOfPlaceLatitude)
                        }
                        val _tmpLongitude_2: Double?
                        if (cursor.isNull(_cursorIndexOfPlaceLongitude)) {
                            _tmpLongitude_2 = null
                        } else {
                            _tmpLongitude_2 = cursor.getDouble(_cursorIndexOfPlaceLongitude)
                        }
                        _tmpDefaultLocation_2 =
                            PlaceLocation(_tmpName_5, _tmpAddress_2, _tmpLatitude_2, _tmpLongitude_2)
                    }
                    val _tmpPlaceMeta_2: PlaceMeta
                    // The name is forced non-null as in the other place layouts, so a NULL name
                    // throws and fails the page.
                    _tmpPlaceMeta_2 =
                        PlaceMeta(
                            _tmpId_2,
                            _tmpName_4!!,
                            _tmpCategory_2,
                            _tmpCategoryId_2,
                            _tmpCategoryImage_2,
                            _tmpLogo_2,
                            _tmpCoverPhoto_2,
                            _tmpAbout_2,
                            _tmpPhoneNumberWithCountryCode_2,
                            _tmpWebsite_2,
                            _tmpCacheDate_2,
                            _tmpAuthMethod_2,
                            _tmpIsOpen_2,
                            _tmpOpenHourTitle_2,
                            _tmpSubscribeStatus_2,
                            _tmpIsBookmark_2,
                            _tmpStatusChange_2,
                            _tmpIsSuspended_2,
                            _tmpIsCurated_2,
                            _tmpIsAutoApprove_2,
                            _tmpShouldSeeCarecheck_2,
                            _tmpIsMuted_2,
                            _tmpMuteNotificationType_2,
                            _tmpIsTurnedOff_2,
                            _tmpDistance_2,
                            _tmpIsBeaconEnabled_2,
                            _tmpCityId_2,
                            _tmpTopics_2,
                            _tmpChannel_2,
                            _tmpIsAutomatedCallEnabled_2,
                            _tmpDefaultLocation_2,
                        )
                    // The three nullable index values wrap the PlaceMeta in the same order as in
                    // kinds 1 and 2.
                    _item_4 =
                        PlaceMetaEntity(
                            _tmpExploreIndex_2,
                            _tmpSearchIndex_2,
                            _tmpSearchResultIndex_2,
                            _tmpPlaceMeta_2,
                        )
                    val _tmpInfoDialogListener_2: InfoDialogListener?
                    val _tmpKey_5: Long
                    // The same id column, read as a Long, finds the entry registered in the first
                    // pass.
                    _tmpKey_5 = cursor.getLong(_cursorIndexOfId)
                    _tmpInfoDialogListener_2 = _rel_idMap_2.get(_tmpKey_5)
                    val _item_5: BookmarkUpdateContinuation =
                        BookmarkUpdateContinuation(_item_4, _tmpInfoDialogListener_2)
                    // Appends in cursor order, one item per row.
                    _result_2.add(_item_5)
                }
                // The branch yields the built list as the page's result.
                _result_2
            }

            else -> {
                // Every kind other than 0 to 3 lands here and reads feed rows. All feed, rate,
                // report, media, event, voucher, new voucher and poll columns are resolved by name
                // once per page. None is checked for -1, so the query must project every name used
                // here.
                val isOnHomeCol = CursorColumns.columnIndexOrThrow(cursor, "isOnHome")
                val bookmarkIndexCol = CursorColumns.columnIndexOrThrow(cursor, "bookmarkIndex")
                val placeIndexCol = CursorColumns.columnIndexOrThrow(cursor, "placeIndex")
                val pageCol = CursorColumns.columnIndexOrThrow(cursor, "page")
                val idCol = CursorColumns.columnIndexOrThrow(cursor, "id")
                // notiType is raw text that is later turned into a FeedType for each row.
                val notiTypeCol = CursorColumns.columnIndexOrThrow(cursor, "notiType")
                val logoCol = CursorColumns.columnIndexOrThrow(cursor, "logo")
                val placeNameCol = CursorColumns.columnIndexOrThrow(cursor, "placeName")
                val createdAtCol = CursorColumns.columnIndexOrThrow(cursor, "createdAt")
                val titleCol = CursorColumns.columnIndexOrThrow(cursor, "title")
                val bodyCol = CursorColumns.columnIndexOrThrow(cursor, "body")
                val previewBodyCol = CursorColumns.columnIndexOrThrow(cursor, "previewBody")
                val descriptionCol = CursorColumns.columnIndexOrThrow(cursor, "description")
                val originalTitleCol = CursorColumns.columnIndexOrThrow(cursor, "originalTitle")
                val originalBodyCol = CursorColumns.columnIndexOrThrow(cursor, "originalBody")
                val originalPreviewBodyCol = CursorColumns.columnIndexOrThrow(cursor, "originalPreviewBody")
                val originalDescriptionCol = CursorColumns.columnIndexOrThrow(cursor, "originalDescription")
                val isImportantCol = CursorColumns.columnIndexOrThrow(cursor, "isImportant")
                val placeIdCol = CursorColumns.columnIndexOrThrow(cursor, "placeId")
                val translatedFromCol = CursorColumns.columnIndexOrThrow(cursor, "translatedFrom")
                val isTranslatedCol = CursorColumns.columnIndexOrThrow(cursor, "isTranslated")
                val isBookmarkCol = CursorColumns.columnIndexOrThrow(cursor, "isBookmark")
                val isMediaOpenedCol = CursorColumns.columnIndexOrThrow(cursor, "isMediaOpened")
                val isReadCol = CursorColumns.columnIndexOrThrow(cursor, "isRead")
                val isDeliveredCol = CursorColumns.columnIndexOrThrow(cursor, "isDelivered")
                val cancelReasonCol = CursorColumns.columnIndexOrThrow(cursor, "cancelReason")
                val originalCancelReasonCol = CursorColumns.columnIndexOrThrow(cursor, "originalCancelReason")
                // The column names here must match the projection exactly, including mixed forms
                // such as audioOriginURL and audio_status.
                val audioOriginUrlCol = CursorColumns.columnIndexOrThrow(cursor, "audioOriginURL")
                val audioTranslateUrlCol = CursorColumns.columnIndexOrThrow(cursor, "audioTranslateURL")
                val audioLanguageNameTranslateCol = CursorColumns.columnIndexOrThrow(cursor, "audioLanguageNameTranslate")
                val audioLanguageNameOriginalCol = CursorColumns.columnIndexOrThrow(cursor, "audioLanguageNameOriginal")
                val isTtsEnabledTranslateCol = CursorColumns.columnIndexOrThrow(cursor, "isTtsEnabledTranslate")
                val isTtsEnabledOriginCol = CursorColumns.columnIndexOrThrow(cursor, "isTtsEnabledOrigin")
                val ttsDurationCol = CursorColumns.columnIndexOrThrow(cursor, "ttsDuration")
                val ttsDurationOriginalCol = CursorColumns.columnIndexOrThrow(cursor, "ttsDurationOriginal")
                val muteCol = CursorColumns.columnIndexOrThrow(cursor, "mute")
                val isMuteCol = CursorColumns.columnIndexOrThrow(cursor, "isMute")
                val isTurnOffCol = CursorColumns.columnIndexOrThrow(cursor, "isTurnOff")
                val muteTypeCol = CursorColumns.columnIndexOrThrow(cursor, "muteType")
                val topicsCol = CursorColumns.columnIndexOrThrow(cursor, "topics")
                // This name uses an underscore while most feed columns are camelCase; the string
                // must match the query as written.
                val audioStatusCol = CursorColumns.columnIndexOrThrow(cursor, "audio_status")
                val likedCol = CursorColumns.columnIndexOrThrow(cursor, "liked")
                // Despite the variable's name, this is simply the index of the address column.
                val get_correct_addressCol = CursorColumns.columnIndexOrThrow(cursor, "address")
                val levelCol = CursorColumns.columnIndexOrThrow(cursor, "level")
                val scopeCol = CursorColumns.columnIndexOrThrow(cursor, "scope")
                val sharable_linkCol = CursorColumns.columnIndexOrThrow(cursor, "sharableLink")
                val public_link_translatedCol = CursorColumns.columnIndexOrThrow(cursor, "publicLinkTranslated")
                val public_link_originalCol = CursorColumns.columnIndexOrThrow(cursor, "publicLinkOriginal")
                val isHiddenCol = CursorColumns.columnIndexOrThrow(cursor, "isHidden")
                val categoryIdCol = CursorColumns.columnIndexOrThrow(cursor, "categoryId")
                val create_at_longCol = CursorColumns.columnIndexOrThrow(cursor, "createAtLong")
                val allow_conversationCol = CursorColumns.columnIndexOrThrow(cursor, "allowConversation")
                val translation_providerCol = CursorColumns.columnIndexOrThrow(cursor, "translationProvider")
                val show_apologizeCol = CursorColumns.columnIndexOrThrow(cursor, "showApologize")
                // Resolves expirationDate, which is stored as the feed's nullable expire date.
                val expireDateCol = CursorColumns.columnIndexOrThrow(cursor, "expirationDate")
                // The three rate_ prefixed columns are folded into one optional Rate per row.
                val rateStarCol = CursorColumns.columnIndexOrThrow(cursor, "rate_star")
                val rateMessageCol = CursorColumns.columnIndexOrThrow(cursor, "rate_message")
                val rateCreatedAtCol = CursorColumns.columnIndexOrThrow(cursor, "rate_createdAt")
                // The three report_ prefixed columns are folded into one optional Report per row.
                val reportTypeCol = CursorColumns.columnIndexOrThrow(cursor, "report_type")
                val reportMessageCol = CursorColumns.columnIndexOrThrow(cursor, "report_message")
                val reportCreatedAtCol = CursorColumns.columnIndexOrThrow(cursor, "report_createdAt")
                // The media columns carry no prefix: type, url, images, fileName, fileSize,
                // thumbnailUrl, imageHeight and imageWidth together form one optional Media.
                val mediaTypeCol = CursorColumns.columnIndexOrThrow(cursor, "type")
                val mediaUrlCol = CursorColumns.columnIndexOrThrow(cursor, "url")
                val imagesCol = CursorColumns.columnIndexOrThrow(cursor, "images")
                val fileNameCol = CursorColumns.columnIndexOrThrow(cursor, "fileName")
                val fileSizeCol = CursorColumns.columnIndexOrThrow(cursor, "fileSize")
                val thumbnailUrlCol = CursorColumns.columnIndexOrThrow(cursor, "thumbnailUrl")
                val imageHeightCol = CursorColumns.columnIndexOrThrow(cursor, "imageHeight")
                val imageWidthCol = CursorColumns.columnIndexOrThrow(cursor, "imageWidth")
                // The seven event_ prefixed columns form one optional NotificationEvent per row.
                val locationCol = CursorColumns.columnIndexOrThrow(cursor, "event_location")
                val latitudeCol = CursorColumns.columnIndexOrThrow(cursor, "event_latitude")
                val longitudeCol = CursorColumns.columnIndexOrThrow(cursor, "event_longitude")
                val startTimeCol = CursorColumns.columnIndexOrThrow(cursor, "event_startTime")
                val endTimeCol = CursorColumns.columnIndexOrThrow(cursor, "event_endTime")
                val eventActionCol = CursorColumns.columnIndexOrThrow(cursor, "event_eventAction")
                val eventStatusCol = CursorColumns.columnIndexOrThrow(cursor, "event_eventStatus")
                // The twenty voucher_ prefixed columns form the optional NotificationVoucher. They
                // are separate from the new_voucher_ set, which forms a Voucher.
                val titleCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_title")
                val bodyCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_body")
                val originalTitleCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_originalTitle")
                val originalBodyCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_originalBody")
                val startTimeCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_startTime")
                val endTimeCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_endTime")
                val isRedeemCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_isRedeem")
                val redeemDateCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_redeemDate")
                val isUsedCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_isUsed")
                val useDateCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_useDate")
                val savedDateCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_savedDate")
                val cancelDateCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_cancelDate")
                val cancelReasonCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_cancelReason")
                val originalCancelReasonCol_1 = CursorColumns.columnIndexOrThrow(cursor, "voucher_originalCancelReason")
                val timeZoneCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_timeZone")
                val qrUrlCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_qrUrl")
                val voucherIdCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_voucherId")
                val rejectedDateCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_rejectedDate")
                val useCountCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_useCount")
                val useLimitCol = CursorColumns.columnIndexOrThrow(cursor, "voucher_useLimit")
                // The new_voucher_ prefixed columns form the optional Voucher. Some of its fields
                // share a base name with voucher_ columns but are read from different positions.
                val idCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_id")
                val themeCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_theme")
                val startCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_start")
                val endCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_end")
                val translateCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_translate")
                val originalCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_original")
                val isUsedCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_isUsed")
                val alertIdCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_alertId")
                val voucherQrUrlCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_voucherQrUrl")
                val useLimitCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_useLimit")
                val isCanceledCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_isCanceled")
                val useCountCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_useCount")
                val usedDateCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_usedDate")
                val savedDateCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_savedDate")
                val rejectedDateCol_1 = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_rejectedDate")
                val voucherCodeCol = CursorColumns.columnIndexOrThrow(cursor, "new_voucher_voucherCode")
                // The six poll_ prefixed columns form the optional Poll.
                val questionCol = CursorColumns.columnIndexOrThrow(cursor, "poll_question")
                val typeCol = CursorColumns.columnIndexOrThrow(cursor, "poll_type")
                val endDateCol = CursorColumns.columnIndexOrThrow(cursor, "poll_endDate")
                val endDateTimeZoneCol = CursorColumns.columnIndexOrThrow(cursor, "poll_endDateTimeZone")
                val pollOptionsCol = CursorColumns.columnIndexOrThrow(cursor, "poll_options")
                val hasVotedCol = CursorColumns.columnIndexOrThrow(cursor, "poll_hasVoted")
                // The list is presized to the row count. This layout needs no relation map, so the
                // cursor is walked only once.
                val _result_3: ArrayList<FeedItem> = ArrayList<FeedItem>(cursor.count)
                // Single pass: each row yields one FeedItem in cursor order.
                while (cursor.moveToNext()) {
                    val _item_6: FeedItem
                    // isOnHome keeps three states through a nullable Int: NULL gives null, 0 gives
                    // false, and any other value gives true.
                    val _tmp_53: Int?
                    if (cursor.isNull(isOnHomeCol)) {
                        _tmp_53 = null
                    } else {
                        _tmp_53 = cursor.getInt(isOnHomeCol)
                    }
                    // The null test comes before the comparison with zero, so a missing flag stays
                    // null instead of false.
                    val _tmpIsOnHome: Boolean?
                    if (_tmp_53 == null) {
                        _tmpIsOnHome = null
                    } else {
                        _tmpIsOnHome = _tmp_53 != 0
                    }
                    val _tmpBookmarkIndex: Int?
                    if (cursor.isNull(bookmarkIndexCol)) {
                        _tmpBookmarkIndex = null
                    } else {
                        _tmpBookmarkIndex = cursor.getInt(bookmarkIndexCol)
                    }
                    val _tmpPlaceIndex: Int?
                    if (cursor.isNull(placeIndexCol)) {
                        _tmpPlaceIndex = null
                    } else {
                        _tmpPlaceIndex = cursor.getInt(placeIndexCol)
                    }
                    // The page column is stored as a nullable page id in the FeedItem, not in the
                    // Feed.
                    val _tmpPageId: Int?
                    if (cursor.isNull(pageCol)) {
                        _tmpPageId = null
                    } else {
                        _tmpPageId = cursor.getInt(pageCol)
                    }
                    // The feed id is read as an Int with no NULL check.
                    val _tmpId: Int
                    _tmpId = cursor.getInt(idCol)
                    // The cast sits inside the row loop. On an empty page the delegate is never
                    // touched; otherwise it must be a FeedDao, or a ClassCastException is thrown
                    // on the first row.
                    val _feedDao: FeedDao = delegate as FeedDao
                    val _placeApiMapper: PlaceApiMapper
                    _placeApiMapper = _feedDao.placeApiMapper
                    // The raw notiType text stays null when the column is NULL.
                    val _tmpNotiType: String?
                    if (cursor.isNull(notiTypeCol)) {
                        _tmpNotiType = null
                    } else {
                        _tmpNotiType = cursor.getString(notiTypeCol)
                    }
                    // The Feed's type is whatever PlaceApiMapper.toFeedType returns for the raw
                    // text. The declared type is non-null FeedType, even when the input is null.
                    val _tmpFeedType: FeedType
                    _tmpFeedType = PlaceApiMapper.toFeedType(_tmpNotiType)
                    val _tmpLogo_3: String?
                    if (cursor.isNull(logoCol)) {
                        _tmpLogo_3 = null
                    } else {
                        _tmpLogo_3 = cursor.getString(logoCol)
                    }
                    val _tmpPlaceName: String?
                    if (cursor.isNull(placeNameCol)) {
                        _tmpPlaceName = null
                    } else {
                        _tmpPlaceName = cursor.getString(placeNameCol)
                    }
                    val _tmpCreatedAt: String?
                    if (cursor.isNull(createdAtCol)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = cursor.getString(createdAtCol)
                    }
                    // Title, body, previewBody and description are all nullable, and each has an
                    // original counterpart read just after.
                    val _tmpTitle: String?
                    if (cursor.isNull(titleCol)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = cursor.getString(titleCol)
                    }
                    val _tmpBody: String?
                    if (cursor.isNull(bodyCol)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = cursor.getString(bodyCol)
                    }
                    val _tmpPreviewBody: String?
                    if (cursor.isNull(previewBodyCol)) {
                        _tmpPreviewBody = null
                    } else {
                        _tmpPreviewBody = cursor.getString(previewBodyCol)
                    }
                    val _tmpDescription: String?
                    if (cursor.isNull(descriptionCol)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = cursor.getString(descriptionCol)
                    }
                    // The original texts are read from their own columns; nothing here derives
                    // them from the translated ones.
                    val _tmpOriginalTitle: String?
                    if (cursor.isNull(originalTitleCol)) {
                        _tmpOriginalTitle = null
                    } else {
                        _tmpOriginalTitle = cursor.getString(originalTitleCol)
                    }
                    val _tmpOriginalBody: String?
                    if (cursor.isNull(originalBodyCol)) {
                        _tmpOriginalBody = null
                    } else {
                        _tmpOriginalBody = cursor.getString(originalBodyCol)
                    }
                    val _tmpOriginalPreviewBody: String?
                    if (cursor.isNull(originalPreviewBodyCol)) {
                        _tmpOriginalPreviewBody = null
                    } else {
                        _tmpOriginalPreviewBody = cursor.getString(originalPreviewBodyCol)
                    }
                    val _tmpOriginalDescription: String?
                    if (cursor.isNull(originalDescriptionCol)) {
                        _tmpOriginalDescription = null
                    } else {
                        _tmpOriginalDescription = cursor.getString(originalDescriptionCol)
                    }
                    // isImportant is a flag read with the nonzero rule and no NULL check.
                    val _tmpIsImportant: Boolean
                    _tmpIsImportant = cursor.getInt(isImportantCol) != 0
                    // placeId is a plain Int, read even when other place details are NULL.
                    val _tmpPlaceId: Int
                    _tmpPlaceId = cursor.getInt(placeIdCol)
                    val _tmpTranslatedFrom: String?
                    if (cursor.isNull(translatedFromCol)) {
                        _tmpTranslatedFrom = null
                    } else {
                        _tmpTranslatedFrom = cursor.getString(translatedFromCol)
                    }
                    // Every non-null flag from here on, such as isTranslated, isRead and
                    // isDelivered, reads 0 as false and any other number as true.
                    val _tmpIsTranslated: Boolean
                    _tmpIsTranslated = cursor.getInt(isTranslatedCol) != 0
                    val _tmpIsBookmark_3: Boolean
                    _tmpIsBookmark_3 = cursor.getInt(isBookmarkCol) != 0
                    val _tmpIsMediaOpened: Boolean
                    _tmpIsMediaOpened = cursor.getInt(isMediaOpenedCol) != 0
                    val _tmpIsRead: Boolean
                    _tmpIsRead = cursor.getInt(isReadCol) != 0
                    val _tmpIsDelivered: Boolean
                    _tmpIsDelivered = cursor.getInt(isDeliveredCol) != 0
                    val _tmpCancelReason: String?
                    if (cursor.isNull(cancelReasonCol)) {
                        _tmpCancelReason = null
                    } else {
                        _tmpCancelReason = cursor.getString(cancelReasonCol)
                    }
                    val _tmpOriginalCancelReason: String?
                    if (cursor.isNull(originalCancelReasonCol)) {
                        _tmpOriginalCancelReason = null
                    } else {
                        _tmpOriginalCancelReason = cursor.getString(originalCancelReasonCol)
                    }
                    val _tmpAudioOriginURL: String?
                    if (cursor.isNull(audioOriginUrlCol)) {
                        _tmpAudioOriginURL = null
                    } else {
                        _tmpAudioOriginURL = cursor.getString(audioOriginUrlCol)
                    }
                    val _tmpAudioTranslateURL: String?
                    if (cursor.isNull(audioTranslateUrlCol)) {
                        _tmpAudioTranslateURL = null
                    } else {
                        _tmpAudioTranslateURL = cursor.getString(audioTranslateUrlCol)
                    }
                    // The translated and original audio language names are nullable here, but both
                    // are forced non-null when the Feed is built. A NULL in either column throws
                    // NullPointerException for the page.
                    val _tmpAudioLanguageNameTranslate: String?
                    if (cursor.isNull(audioLanguageNameTranslateCol)) {
                        _tmpAudioLanguageNameTranslate = null
                    } else {
                        _tmpAudioLanguageNameTranslate =
                            cursor.getString(audioLanguageNameTranslateCol)
                    }
                    val _tmpAudioLanguageNameOriginal: String?
                    if (cursor.isNull(audioLanguageNameOriginalCol)) {
                        _tmpAudioLanguageNameOriginal = null
                    } else {
                        _tmpAudioLanguageNameOriginal =
                            cursor.getString(audioLanguageNameOriginalCol)
                    }
                    // The two text-to-speech flags use the nonzero rule without NULL checks.
                    val _tmpIsTtsEnabledTranslate: Boolean
                    _tmpIsTtsEnabledTranslate =
                        cursor.getInt(isTtsEnabledTranslateCol) != 0
                    val _tmpIsTtsEnabledOrigin: Boolean
                    _tmpIsTtsEnabledOrigin =
                        cursor.getInt(isTtsEnabledOriginCol) != 0
                    val _tmpTTSDuration: String?
                    if (cursor.isNull(ttsDurationCol)) {
                        _tmpTTSDuration = null
                    } else {
                        _tmpTTSDuration = cursor.getString(ttsDurationCol)
                    }
                    val _tmpTTSDurationOriginal: String?
                    if (cursor.isNull(ttsDurationOriginalCol)) {
                        _tmpTTSDurationOriginal = null
                    } else {
                        _tmpTTSDurationOriginal = cursor.getString(ttsDurationOriginalCol)
                    }
                    // mute is an Int, while isMute and isTurnOff are flags and muteType is another
                    // Int; all four come from separate columns.
                    val _tmpMute: Int
                    _tmpMute = cursor.getInt(muteCol)
                    val _tmpIsMute: Boolean
                    _tmpIsMute = cursor.getInt(isMuteCol) != 0
                    val _tmpIsTurnOff: Boolean
                    _tmpIsTurnOff = cursor.getInt(isTurnOffCol) != 0
                    val _tmpMuteType: Int
                    _tmpMuteType = cursor.getInt(muteTypeCol)
                    // topics is kept as raw text for the Feed.
                    val _tmpTopics_3: String?
                    if (cursor.isNull(topicsCol)) {
                        _tmpTopics_3 = null
                    } else {
                        _tmpTopics_3 = cursor.getString(topicsCol)
                    }
                    val _tmpAudioStatus: String?
                    if (cursor.isNull(audioStatusCol)) {
                        _tmpAudioStatus = null
                    } else {
                        _tmpAudioStatus = cursor.getString(audioStatusCol)
                    }
                    // liked is a flag read with the nonzero rule.
                    val _tmpLiked: Boolean
                    _tmpLiked = cursor.getInt(likedCol) != 0
                    val _tmpAddress_3: String?
                    if (cursor.isNull(get_correct_addressCol)) {
                        _tmpAddress_3 = null
                    } else {
                        _tmpAddress_3 = cursor.getString(get_correct_addressCol)
                    }
                    val _tmpLevel: Int
                    _tmpLevel = cursor.getInt(levelCol)
                    // The scope text is read into _tmpNotiType_1, a variable whose name does not
                    // reflect that it holds the scope column.
                    val _tmpScope: FeedScope
                    val _tmpNotiType_1: String?
                    if (cursor.isNull(scopeCol)) {
                        _tmpNotiType_1 = null
                    } else {
                        _tmpNotiType_1 = cursor.getString(scopeCol)
                    }
                    // The converted scope is forced non-null, so a null result throws
                    // NullPointerException and fails the page.
                    _tmpScope = FeedEnumConverter.u(_tmpNotiType_1)!!
                    val _tmpSharableLink: String?
                    if (cursor.isNull(sharable_linkCol)) {
                        _tmpSharableLink = null
                    } else {
                        _tmpSharableLink = cursor.getString(sharable_linkCol)
                    }
                    val _tmpPublicLinkTranslated: String?
                    if (cursor.isNull(public_link_translatedCol)) {
                        _tmpPublicLinkTranslated = null
                    } else {
                        _tmpPublicLinkTranslated = cursor.getString(public_link_translatedCol)
                    }
                    val _tmpPublicLinkOriginal: String?
                    if (cursor.isNull(public_link_originalCol)) {
                        _tmpPublicLinkOriginal = null
                    } else {
                        _tmpPublicLinkOriginal = cursor.getString(public_link_originalCol)
                    }
                    // isHidden uses the nonzero rule.
                    val _tmpIsHidden: Boolean
                    _tmpIsHidden = cursor.getInt(isHiddenCol) != 0
                    // categoryId is nullable in this layout, unlike the place layouts where it is
                    // a plain Int.
                    val _tmpCategoryId: Int?
                    if (cursor.isNull(categoryIdCol)) {
                        _tmpCategoryId = null
                    } else {
                        _tmpCategoryId = cursor.getInt(categoryIdCol)
                    }
                    // createAtLong is a plain Long with no NULL check, kept next to the text
                    // createdAt.
                    val _tmpCreateAtLong: Long
                    _tmpCreateAtLong = cursor.getLong(create_at_longCol)
                    val _tmpAllowConversation: Boolean
                    _tmpAllowConversation = cursor.getInt(allow_conversationCol) != 0
                    val _tmpTranslationProvider: String?
                    if (cursor.isNull(translation_providerCol)) {
                        _tmpTranslationProvider = null
                    } else {
                        _tmpTranslationProvider = cursor.getString(translation_providerCol)
                    }
                    val _tmpShowApologize: Boolean
                    _tmpShowApologize = cursor.getInt(show_apologizeCol) != 0
                    // The expiration date stays a nullable Long, so a row without one keeps null.
                    val _tmpExpireDate: Long?
                    if (cursor.isNull(expireDateCol)) {
                        _tmpExpireDate = null
                    } else {
                        _tmpExpireDate = cursor.getLong(expireDateCol)
                    }
                    // The Rate is null only when star, message and createdAt are all NULL. For
                    // example, rate_star 5 with the other two NULL gives Rate(5, null, null).
                    val _tmpRate: Rate?
                    if (cursor.isNull(rateStarCol) && cursor.isNull(rateMessageCol) && cursor.isNull(
                            rateCreatedAtCol
                        )
                    ) {
                        _tmpRate = null
                    } else {
                        val _tmpStar: Int?
                        if (cursor.isNull(rateStarCol)) {
                            _tmpStar = null
                        } else {
                            _tmpStar = cursor.getInt(rateStarCol)
                        }
                        val _tmpMessage: String?
                        if (cursor.isNull(rateMessageCol)) {
                            _tmpMessage = null
                        } else {
                            _tmpMessage = cursor.getString(rateMessageCol)
                        }
                        val _tmpCreatedAt_1: String?
                        if (cursor.isNull(rateCreatedAtCol)) {
                            _tmpCreatedAt_1 = null
                        } else {
                            _tmpCreatedAt_1 = cursor.getString(rateCreatedAtCol)
                        }
                        // Each rate field keeps its own NULL, so a partly filled rate is passed on
                        // as is.
                        _tmpRate =
                            Rate(_tmpStar, _tmpMessage, _tmpCreatedAt_1)
                    }
                    // Same rule as Rate: the Report is null only when type, message and createdAt
                    // are all NULL.
                    val _tmpReport: Report?
                    if (cursor.isNull(reportTypeCol) && cursor.isNull(reportMessageCol) && cursor.isNull(
                            reportCreatedAtCol
                        )
                    ) {
                        _tmpReport = null
                    } else {
                        val _tmpType: Int?
                        if (cursor.isNull(reportTypeCol)) {
                            _tmpType = null
                        } else {
                            _tmpType = cursor.getInt(reportTypeCol)
                        }
                        val _tmpMessage_1: String?
                        if (cursor.isNull(reportMessageCol)) {
                            _tmpMessage_1 = null
                        } else {
                            _tmpMessage_1 = cursor.getString(reportMessageCol)
                        }
                        val _tmpCreatedAt_2: String?
                        if (cursor.isNull(reportCreatedAtCol)) {
                            _tmpCreatedAt_2 = null
                        } else {
                            _tmpCreatedAt_2 = cursor.getString(reportCreatedAtCol)
                        }
                        _tmpReport =
                            Report(_tmpType, _tmpMessage_1, _tmpCreatedAt_2)
                    }
                    // The Media is built when any of its eight columns is non-null. Its type is
                    // then forced non-null, so a row with a url but a NULL type throws
                    // NullPointerException.
                    val _tmpMedia: Media?
                    if ((cursor.isNull(
                            mediaTypeCol
                        )) && cursor.isNull(mediaUrlCol) && cursor.isNull(imagesCol) && cursor.isNull(
                            fileNameCol
                        ) && cursor.isNull(
                            fileSizeCol
                        ) && cursor.isNull(thumbnailUrlCol) && cursor.isNull(
                            imageHeightCol
                        ) && cursor.isNull(imageWidthCol)
                    ) {
                        // A row with no media columns set gets a null Media, not an empty one.
                        _tmpMedia = null
                    } else {
                        val _tmpType_1: String?
                        if (cursor.isNull(mediaTypeCol)) {
                            _tmpType_1 = null
                        } else {
                            _tmpType_1 = cursor.getString(mediaTypeCol)
                        }
                        val _tmpUrl: String?
                        if (cursor.isNull(mediaUrlCol)) {
                            _tmpUrl = null
                        } else {
                            _tmpUrl = cursor.getString(mediaUrlCol)
                        }
                        // The images text is read into _tmpNotiType_2, a variable whose name does
                        // not reflect that it holds the images column, and stays null for NULL.
                        val _tmpNotiType_2: String?
                        if (cursor.isNull(imagesCol)) {
                            _tmpNotiType_2 = null
                        } else {
                            _tmpNotiType_2 = cursor.getString(imagesCol)
                        }
                        // JsonConverter.toImageList receives the raw images text, or null, and its
                        // result becomes the media's image list.
                        val _tmpImages = JsonConverter.toImageList(_tmpNotiType_2)
                        val _tmpFileName: String?
                        if (cursor.isNull(fileNameCol)) {
                            _tmpFileName = null
                        } else {
                            _tmpFileName = cursor.getString(fileNameCol)
                        }
                        val _tmpFileSize: String?
                        if (cursor.isNull(fileSizeCol)) {
                            _tmpFileSize = null
                        } else {
                            _tmpFileSize = cursor.getString(fileSizeCol)
                        }
                        val _tmpThumbnailUrl: String?
                        if (cursor.isNull(thumbnailUrlCol)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = cursor.getString(thumbnailUrlCol)
                        }
                        // Image height and width are nullable Longs, so an unknown size stays
                        // apart from 0.
                        val _tmpImageHeight: Long?
                        if (cursor.isNull(imageHeightCol)) {
                            _tmpImageHeight = null
                        } else {
                            _tmpImageHeight = cursor.getLong(imageHeightCol)
                        }
                        val _tmpImageWidth: Long?
                        if (cursor.isNull(imageWidthCol)) {
                            _tmpImageWidth = null
                        } else {
                            _tmpImageWidth = cursor.getLong(imageWidthCol)
                        }
                        // Type is the only media argument forced non-null; url, file details and
                        // sizes may all be null.
                        _tmpMedia =
                            Media(
                                _tmpType_1!!,
                                _tmpUrl,
                                _tmpImages,
                                _tmpFileName,
                                _tmpFileSize,
                                _tmpThumbnailUrl,
                                _tmpImageHeight,
                                _tmpImageWidth,
                            )
                    }
                    // The NotificationEvent is null only when all seven event columns are NULL;
                    // any one non-null column is enough to build it.
                    val _tmpEvent: NotificationEvent?
                    if ((cursor.isNull(
                            locationCol
                        )) && cursor.isNull(latitudeCol) && cursor.isNull(longitudeCol) && cursor.isNull(
                            startTimeCol
                        ) && cursor.isNull(
                            endTimeCol
                        ) && cursor.isNull(eventActionCol) && cursor.isNull(eventStatusCol)
                    ) {
                        _tmpEvent = null
                    } else {
                        val _tmpLocation: String?
                        if (cursor.isNull(locationCol)) {
                            _tmpLocation = null
                        } else {
                            _tmpLocation = cursor.getString(locationCol)
                        }
                        // Latitude and longitude are read as Float with getFloat and without an
                        // isNull check, unlike the Double place coordinates.
                        val _tmpLatitude_3: Float
                        _tmpLatitude_3 = cursor.getFloat(latitudeCol)
                        val _tmpLongitude_3: Float
                        _tmpLongitude_3 = cursor.getFloat(longitudeCol)
                        val _tmpStartTime: Long?
                        if (cursor.isNull(startTimeCol)) {
                            _tmpStartTime = null
                        } else {
                            _tmpStartTime = cursor.getLong(startTimeCol)
                        }
                        val _tmpEndTime: Long?
                        if (cursor.isNull(endTimeCol)) {
                            _tmpEndTime = null
                        } else {
                            _tmpEndTime = cursor.getLong(endTimeCol)
                        }
                        // The event action text goes into _tmpNotiType_3, a variable whose name
                        // does not reflect that it holds the event action.
                        val _tmpEventAction: PelnoLixAction
                        val _tmpNotiType_3: String?
                        if (cursor.isNull(eventActionCol)) {
                            _tmpNotiType_3 = null
                        } else {
                            _tmpNotiType_3 = cursor.getString(eventActionCol)
                        }
                        // The converted action is forced non-null, so a built event whose
                        // conversion yields null fails with NullPointerException.
                        _tmpEventAction = FeedEnumConverter.v(_tmpNotiType_3)!!
                        // The event status, unlike the action, may be null.
                        val _tmpEventStatus: PelnoLixStatus?
                        val _tmpNotiType_4: String?
                        if (cursor.isNull(eventStatusCol)) {
                            _tmpNotiType_4 = null
                        } else {
                            _tmpNotiType_4 = cursor.getString(eventStatusCol)
                        }
                        // PlaceApiMapper.toEventStatus receives the raw status text, or null, and
                        // its result is stored without any null check.
                        _tmpEventStatus = PlaceApiMapper.toEventStatus(_tmpNotiType_4)
                        // The event's arguments follow NotificationEvent's constructor order:
                        // location first, then coordinates, times, action and status.
                        _tmpEvent =
                            NotificationEvent(
                                _tmpLocation,
                                _tmpLatitude_3,
                                _tmpLongitude_3,
                                _tmpStartTime,
                                _tmpEndTime,
                                _tmpEventAction,
                                _tmpEventStatus,
                            )
                    }
                    // The NotificationVoucher is null only when all twenty voucher_ columns are
                    // NULL. One non-null column, for example voucher_qrUrl, is enough to build it,
                    // leaving the rest as null or as flag defaults.
                    val _tmpVoucher: NotificationVoucher?
                    if ((cursor.isNull(
                            titleCol_1
                        )) && cursor.isNull(bodyCol_1) && cursor.isNull(
                            originalTitleCol_1
                        ) && cursor.isNull(
                            originalBodyCol_1
                        ) && cursor.isNull(startTimeCol_1) && cursor.isNull(endTimeCol_1) && cursor.isNull(
                            isRedeemCol
                        ) && cursor.isNull(redeemDateCol) && cursor.isNull(isUsedCol) && cursor.isNull(
                            useDateCol
                        ) && cursor.isNull(savedDateCol) && cursor.isNull(cancelDateCol) && cursor.isNull(
                            cancelReasonCol_1
                        ) && cursor.isNull(originalCancelReasonCol_1) && cursor.isNull(timeZoneCol) && cursor.isNull(
                            qrUrlCol
                        ) && cursor.isNull(voucherIdCol) && cursor.isNull(rejectedDateCol) && cursor.isNull(
                            useCountCol
                        ) && cursor.isNull(useLimitCol)
                    ) {
                        _tmpVoucher = null
                    } else {
                        val _tmpTitle_1: String?
                        if (cursor.isNull(titleCol_1)) {
                            _tmpTitle_1 = null
                        } else {
                            _tmpTitle_1 = cursor.getString(titleCol_1)
                        }
                        val _tmpBody_1: String?
                        if (cursor.isNull(bodyCol_1)) {
                            _tmpBody_1 = null
                        } else {
                            _tmpBody_1 = cursor.getString(bodyCol_1)
                        }
                        val _tmpOriginalTitle_1: String?
                        if (cursor.isNull(originalTitleCol_1)) {
                            _tmpOriginalTitle_1 = null
                        } else {
                            _tmpOriginalTitle_1 = cursor.getString(originalTitleCol_1)
                        }
                        val _tmpOriginalBody_1: String?
                        if (cursor.isNull(originalBodyCol_1)) {
                            _tmpOriginalBody_1 = null
                        } else {
                            _tmpOriginalBody_1 = cursor.getString(originalBodyCol_1)
                        }
                        val _tmpStartTime_1: Long?
                        if (cursor.isNull(startTimeCol_1)) {
                            _tmpStartTime_1 = null
                        } else {
                            _tmpStartTime_1 = cursor.getLong(startTimeCol_1)
                        }
                        val _tmpEndTime_1: Long?
                        if (cursor.isNull(endTimeCol_1)) {
                            _tmpEndTime_1 = null
                        } else {
                            _tmpEndTime_1 = cursor.getLong(endTimeCol_1)
                        }
                        // isRedeem and isUsed are flags read with the nonzero rule inside the
                        // voucher.
                        val _tmpIsRedeem: Boolean
                        _tmpIsRedeem = cursor.getInt(isRedeemCol) != 0
                        val _tmpRedeemDate: Long?
                        if (cursor.isNull(redeemDateCol)) {
                            _tmpRedeemDate = null
                        } else {
                            _tmpRedeemDate = cursor.getLong(redeemDateCol)
                        }
                        val _tmpIsUsed: Boolean
                        _tmpIsUsed = cursor.getInt(isUsedCol) != 0
                        val _tmpUseDate: Long?
                        if (cursor.isNull(useDateCol)) {
                            _tmpUseDate = null
                        } else {
                            _tmpUseDate = cursor.getLong(useDateCol)
                        }
                        // savedDate is read as text, while the other voucher dates here are
                        // nullable Longs.
                        val _tmpSavedDate: String?
                        if (cursor.isNull(savedDateCol)) {
                            _tmpSavedDate = null
                        } else {
                            _tmpSavedDate = cursor.getString(savedDateCol)
                        }
                        // cancelDate is a nullable Long, kept null when the column is NULL.
                        val _tmpCancelDate: Long?
                        if (cursor.isNull(cancelDateCol)) {
                            _tmpCancelDate = null
                        } else {
                            _tmpCancelDate = cursor.getLong(cancelDateCol)
                        }
                        val _tmpCancelReason_1: String?
                        if (cursor.isNull(cancelReasonCol_1)) {
                            _tmpCancelReason_1 = null
                        } else {
                            _tmpCancelReason_1 = cursor.getString(cancelReasonCol_1)
                        }
                        val _tmpOriginalCancelReason_1: String?
                        if (cursor.isNull(originalCancelReasonCol_1)) {
                            _tmpOriginalCancelReason_1 = null
                        } else {
                            _tmpOriginalCancelReason_1 = cursor.getString(originalCancelReasonCol_1)
                        }
                        val _tmpTimeZone: String?
                        if (cursor.isNull(timeZoneCol)) {
                            _tmpTimeZone = null
                        } else {
                            _tmpTimeZone = cursor.getString(timeZoneCol)
                        }
                        val _tmpQrUrl: String?
                        if (cursor.isNull(qrUrlCol)) {
                            _tmpQrUrl = null
                        } else {
                            _tmpQrUrl = cursor.getString(qrUrlCol)
                        }
                        val _tmpVoucherId: String?
                        if (cursor.isNull(voucherIdCol)) {
                            _tmpVoucherId = null
                        } else {
                            _tmpVoucherId = cursor.getString(voucherIdCol)
                        }
                        val _tmpRejectedDate: Long?
                        if (cursor.isNull(rejectedDateCol)) {
                            _tmpRejectedDate = null
                        } else {
                            _tmpRejectedDate = cursor.getLong(rejectedDateCol)
                        }
                        val _tmpUseCount: Int?
                        if (cursor.isNull(useCountCol)) {
                            _tmpUseCount = null
                        } else {
                            _tmpUseCount = cursor.getInt(useCountCol)
                        }
                        val _tmpUseLimit: Int?
                        if (cursor.isNull(useLimitCol)) {
                            _tmpUseLimit = null
                        } else {
                            _tmpUseLimit = cursor.getInt(useLimitCol)
                        }
                        // Arguments are positional and must follow NotificationVoucher's
                        // constructor order.
                        _tmpVoucher =
                            NotificationVoucher(
                                _tmpTitle_1,
                                _tmpBody_1,
                                _tmpOriginalTitle_1,
                                _tmpOriginalBody_1,
                                _tmpStartTime_1,
                                _tmpEndTime_1,
                                _tmpIsRedeem,
                                _tmpRedeemDate,
                                _tmpIsUsed,
                                _tmpUseDate,
                                _tmpSavedDate,
                                _tmpCancelDate,
                                _tmpCancelReason_1,
                                _tmpOriginalCancelReason_1,
                                _tmpTimeZone,
                                _tmpQrUrl,
                                _tmpVoucherId,
                                _tmpRejectedDate,
                                _tmpUseCount,
                                _tmpUseLimit,
                            )
                    }
                    // The Voucher is null only when all sixteen new_voucher_ columns are NULL.
                    // Once it is built, id, theme, useLimit, useCount and alertId are read as
                    // plain Ints without NULL checks.
                    val _tmpNewVoucher: Voucher?
                    if ((cursor.isNull(
                            idCol_1
                        )) && cursor.isNull(themeCol) && cursor.isNull(startCol) && cursor.isNull(
                            endCol
                        ) && cursor.isNull(
                            translateCol
                        ) && cursor.isNull(originalCol) && cursor.isNull(isUsedCol_1) && cursor.isNull(
                            alertIdCol
                        ) && cursor.isNull(voucherQrUrlCol) && cursor.isNull(useLimitCol_1) && cursor.isNull(
                            isCanceledCol
                        ) && cursor.isNull(useCountCol_1) && cursor.isNull(usedDateCol) && cursor.isNull(
                            savedDateCol_1
                        ) && cursor.isNull(rejectedDateCol_1) && cursor.isNull(voucherCodeCol)
                    ) {
                        _tmpNewVoucher = null
                    } else {
                        // The voucher id comes from new_voucher_id, not from the feed's id column.
                        val _tmpId_3: Int
                        _tmpId_3 = cursor.getInt(idCol_1)
                        // theme is a plain Int.
                        val _tmpTheme: Int
                        _tmpTheme = cursor.getInt(themeCol)
                        val _tmpStart: String?
                        if (cursor.isNull(startCol)) {
                            _tmpStart = null
                        } else {
                            _tmpStart = cursor.getString(startCol)
                        }
                        val _tmpEnd: String?
                        if (cursor.isNull(endCol)) {
                            _tmpEnd = null
                        } else {
                            _tmpEnd = cursor.getString(endCol)
                        }
                        // The translate text goes into _tmpNotiType_5, a variable whose name does
                        // not reflect that it holds the translate column.
                        val _tmpTranslateFormat: VoucherTranslate?
                        val _tmpNotiType_5: String?
                        if (cursor.isNull(translateCol)) {
                            _tmpNotiType_5 = null
                        } else {
                            _tmpNotiType_5 = cursor.getString(translateCol)
                        }
                        // JsonConverter.toVoucherTranslate receives the raw text, or null, and the
                        // result is allowed to be null.
                        _tmpTranslateFormat = JsonConverter.toVoucherTranslate(_tmpNotiType_5)
                        // The original format is declared non-null, unlike the translated one.
                        val _tmpOriginalFormat: VoucherOriginal
                        val _tmpNotiType_6: String?
                        if (cursor.isNull(originalCol)) {
                            _tmpNotiType_6 = null
                        } else {
                            _tmpNotiType_6 = cursor.getString(originalCol)
                        }
                        // PlaceApiMapper.toVoucherOriginal receives the raw original text, or
                        // null, and its result must be a VoucherOriginal.
                        _tmpOriginalFormat = PlaceApiMapper.toVoucherOriginal(_tmpNotiType_6)
                        val _tmpIsUsed_1: Boolean
                        _tmpIsUsed_1 = cursor.getInt(isUsedCol_1) != 0
                        val _tmpAlertId: Int
                        _tmpAlertId = cursor.getInt(alertIdCol)
                        val _tmpVoucherQrUrl: String?
                        if (cursor.isNull(voucherQrUrlCol)) {
                            _tmpVoucherQrUrl = null
                        } else {
                            _tmpVoucherQrUrl = cursor.getString(voucherQrUrlCol)
                        }
                        // useLimit and useCount are plain Ints here, whereas the voucher_ set
                        // reads them as nullable.
                        val _tmpUseLimit_1: Int
                        _tmpUseLimit_1 = cursor.getInt(useLimitCol_1)
                        val _tmpIsCanceled: Boolean
                        _tmpIsCanceled = cursor.getInt(isCanceledCol) != 0
                        val _tmpUseCount_1: Int
                        _tmpUseCount_1 = cursor.getInt(useCountCol_1)
                        val _tmpUsedDate: String?
                        if (cursor.isNull(usedDateCol)) {
                            _tmpUsedDate = null
                        } else {
                            _tmpUsedDate = cursor.getString(usedDateCol)
                        }
                        val _tmpSavedDate_1: String?
                        if (cursor.isNull(savedDateCol_1)) {
                            _tmpSavedDate_1 = null
                        } else {
                            _tmpSavedDate_1 = cursor.getString(savedDateCol_1)
                        }
                        // The used, saved and rejected dates of this voucher are text, not
                        // numbers.
                        val _tmpRejectedDate_1: String?
                        if (cursor.isNull(rejectedDateCol_1)) {
                            _tmpRejectedDate_1 = null
                        } else {
                            _tmpRejectedDate_1 = cursor.getString(rejectedDateCol_1)
                        }
                        val _tmpVoucherCode: String?
                        if (cursor.isNull(voucherCodeCol)) {
                            _tmpVoucherCode = null
                        } else {
                            _tmpVoucherCode = cursor.getString(voucherCodeCol)
                        }
                        // start, end and voucherQrUrl are forced non-null. A built Voucher with
                        // any of them NULL throws NullPointerException and fails the page.
                        _tmpNewVoucher =
                            Voucher(
                                _tmpId_3,
                                _tmpTheme,
                                _tmpStart!!,
                                _tmpEnd!!,
                                _tmpTranslateFormat,
                                _tmpOriginalFormat,
                                _tmpIsUsed_1,
                                _tmpAlertId,
                                _tmpVoucherQrUrl!!,
                                _tmpUseLimit_1,
                                _tmpIsCanceled,
                                _tmpUseCount_1,
                                _tmpUsedDate,
                                _tmpSavedDate_1,
                                _tmpRejectedDate_1,
                                _tmpVoucherCode,
                            )
                    }
                    // The Poll is null only when all six poll_ columns are NULL.
                    val _tmpPoll: Poll?
                    if ((cursor.isNull(
                            questionCol
                        )) && cursor.isNull(typeCol) && cursor.isNull(endDateCol) && cursor.isNull(
                            endDateTimeZoneCol
                        ) && cursor.isNull(
                            pollOptionsCol
                        ) && cursor.isNull(hasVotedCol)
                    ) {
                        _tmpPoll = null
                    } else {
                        val _tmpQuestion: String?
                        if (cursor.isNull(questionCol)) {
                            _tmpQuestion = null
                        } else {
                            _tmpQuestion = cursor.getString(questionCol)
                        }
                        val _tmpType_2: String?
                        if (cursor.isNull(typeCol)) {
                            _tmpType_2 = null
                        } else {
                            _tmpType_2 = cursor.getString(typeCol)
                        }
                        val _tmpEndDate: Long?
                        if (cursor.isNull(endDateCol)) {
                            _tmpEndDate = null
                        } else {
                            _tmpEndDate = cursor.getLong(endDateCol)
                        }
                        val _tmpEndDateTimeZone: String?
                        if (cursor.isNull(endDateTimeZoneCol)) {
                            _tmpEndDateTimeZone = null
                        } else {
                            _tmpEndDateTimeZone = cursor.getString(endDateTimeZoneCol)
                        }
                        // The options text goes into _tmpNotiType_7, a variable whose name does
                        // not reflect that it holds the poll options, and stays null for NULL.
                        val _tmpNotiType_7: String?
                        if (cursor.isNull(pollOptionsCol)) {
                            _tmpNotiType_7 = null
                        } else {
                            _tmpNotiType_7 = cursor.getString(pollOptionsCol)
                        }
                        // The options converter is obtained from FeedDao through a static accessor
                        // that takes the dao instance.
                        val _tmpOptions = FeedDao.pollOptionsConverter(_feedDao).toPollOptions(_tmpNotiType_7)
                        // hasVoted uses the nonzero rule without a NULL check.
                        val _tmpHasVoted: Boolean
                        _tmpHasVoted = cursor.getInt(hasVotedCol) != 0
                        // The options are forced non-null, so a built poll whose options convert
                        // to null throws NullPointerException.
                        _tmpPoll =
                            Poll(
                                _tmpQuestion,
                                _tmpType_2,
                                _tmpEndDate,
                                _tmpEndDateTimeZone,
                                _tmpOptions!!,
                                _tmpHasVoted,
                            )
                    }
                    // Arguments follow Feed's constructor order, not the order in which columns
                    // were resolved; for example, translationProvider and expireDate come near the
                    // end. placeName, createdAt, both audio language names and sharableLink are
                    // forced non-null, so a NULL in any of them throws for the page.
                    val _tmp_73: Feed = Feed(
                        _tmpId,
                        _tmpFeedType,
                        _tmpLogo_3,
                        _tmpPlaceName!!,
                        _tmpCreatedAt!!,
                        _tmpTitle,
                        _tmpBody,
                        _tmpPreviewBody,
                        _tmpDescription,
                        _tmpOriginalTitle,
                        _tmpOriginalBody,
                        _tmpOriginalPreviewBody,
                        _tmpOriginalDescription,
                        _tmpIsImportant,
                        _tmpPlaceId,
                        _tmpTranslatedFrom,
                        _tmpIsTranslated,
                        _tmpIsBookmark_3,
                        _tmpIsMediaOpened,
                        _tmpIsRead,
                        _tmpIsDelivered,
                        _tmpCancelReason,
                        _tmpOriginalCancelReason,
                        _tmpAudioOriginURL,
                        _tmpAudioTranslateURL,
                        _tmpAudioLanguageNameTranslate!!,
                        _tmpAudioLanguageNameOriginal!!,
                        _tmpIsTtsEnabledTranslate,
                        _tmpIsTtsEnabledOrigin,
                        _tmpTTSDuration,
                        _tmpTTSDurationOriginal,
                        _tmpMute,
                        _tmpIsMute,
                        _tmpIsTurnOff,
                        _tmpMuteType,
                        _tmpTopics_3,
                        _tmpAudioStatus,
                        _tmpLiked,
                        _tmpRate,
                        _tmpReport,
                        _tmpAddress_3,
                        _tmpMedia,
                        _tmpLevel,
                        _tmpScope,
                        _tmpSharableLink!!,
                        _tmpPublicLinkTranslated,
                        _tmpPublicLinkOriginal,
                        _tmpIsHidden,
                        _tmpCategoryId,
                        _tmpCreateAtLong,
                        _tmpAllowConversation,
                        _tmpEvent,
                        _tmpVoucher,
                        _tmpNewVoucher,
                        _tmpTranslationProvider,
                        _tmpPoll,
                        _tmpShowApologize,
                        _tmpExpireDate,
                    )
                    // The four nullable positional values (isOnHome, bookmarkIndex, placeIndex and
                    // the page id) wrap the Feed.
                    _item_6 = FeedItem(
                        _tmpIsOnHome,
                        _tmpBookmarkIndex,
                        _tmpPlaceIndex,
                        _tmpPageId,
                        _tmp_73,
                    )
                    // One FeedItem is appended per row, in cursor order.
                    _result_3.add(_item_6)
                }
                // The branch yields the FeedItem list as the page's List<Any>.
                _result_3
            }
        }
    }

    // Columns may be absent from this cursor, so every lookup tolerates an index of -1.
    private fun readContents(cursor: Cursor): ArrayList<BookmarkUpdateContinuation> {
        // These lookups use columnIndex rather than columnIndexOrThrow. A missing nullable column
        // becomes null, a missing Int becomes 0 and a missing flag becomes false. For example, a
        // projection without isCurated gives isCurated false on every row.
        val _cursorIndexOfExploreIndex: Int
        _cursorIndexOfExploreIndex = CursorColumns.columnIndex(cursor, "exploreIndex")
        val _cursorIndexOfSearchIndex: Int
        _cursorIndexOfSearchIndex = CursorColumns.columnIndex(cursor, "searchIndex")
        val _cursorIndexOfSearchResultIndex: Int
        _cursorIndexOfSearchResultIndex = CursorColumns.columnIndex(cursor, "searchResultIndex")
        val _cursorIndexOfId: Int
        _cursorIndexOfId = CursorColumns.columnIndex(cursor, "id")
        val _cursorIndexOfName: Int
        _cursorIndexOfName = CursorColumns.columnIndex(cursor, "name")
        val _cursorIndexOfCategory: Int
        _cursorIndexOfCategory = CursorColumns.columnIndex(cursor, "category")
        val _cursorIndexOfCategoryId: Int
        _cursorIndexOfCategoryId = CursorColumns.columnIndex(cursor, "categoryId")
        val _cursorIndexOfCategoryImage: Int
        _cursorIndexOfCategoryImage = CursorColumns.columnIndex(cursor, "categoryImage")
        val _cursorIndexOfLogo: Int
        _cursorIndexOfLogo = CursorColumns.columnIndex(cursor, "logo")
        val _cursorIndexOfCoverPhoto: Int
        _cursorIndexOfCoverPhoto = CursorColumns.columnIndex(cursor, "coverPhoto")
        val _cursorIndexOfAbout: Int
        _cursorIndexOfAbout = CursorColumns.columnIndex(cursor, "about")
        val _cursorIndexOfPhoneNumberWithCountryCode: Int
        _cursorIndexOfPhoneNumberWithCountryCode =
            CursorColumns.columnIndex(cursor, "phoneNumberWithCountryCode")
        val _cursorIndexOfWebsite: Int
        _cursorIndexOfWebsite = CursorColumns.columnIndex(cursor, "website")
        val _cursorIndexOfCacheDate: Int
        _cursorIndexOfCacheDate = CursorColumns.columnIndex(cursor, "cacheDate")
        val _cursorIndexOfAuthMethod: Int
        _cursorIndexOfAuthMethod = CursorColumns.columnIndex(cursor, "authMethod")
        val _cursorIndexOfIsOpen: Int
        _cursorIndexOfIsOpen = CursorColumns.columnIndex(cursor, "isOpen")
        val _cursorIndexOfOpenHourTitle: Int
        _cursorIndexOfOpenHourTitle = CursorColumns.columnIndex(cursor, "openHourTitle")
        val _cursorIndexOfSubscribeStatus: Int
        _cursorIndexOfSubscribeStatus = CursorColumns.columnIndex(cursor, "subscribeStatus")
        val _cursorIndexOfIsBookmark: Int
        _cursorIndexOfIsBookmark = CursorColumns.columnIndex(cursor, "isBookmark")
        val _cursorIndexOfStatusChange: Int
        _cursorIndexOfStatusChange = CursorColumns.columnIndex(cursor, "statusChange")
        val _cursorIndexOfIsSuspended: Int
        _cursorIndexOfIsSuspended = CursorColumns.columnIndex(cursor, "isSuspended")
        val _cursorIndexOfIsCurated: Int
        _cursorIndexOfIsCurated = CursorColumns.columnIndex(cursor, "isCurated")
        val _cursorIndexOfIsAutoApprove: Int
        _cursorIndexOfIsAutoApprove = CursorColumns.columnIndex(cursor, "isAutoApprove")
        val _cursorIndexOfShouldSeeCarecheck: Int
        _cursorIndexOfShouldSeeCarecheck = CursorColumns.columnIndex(cursor, "shouldSeeCarecheck")
        val _cursorIndexOfIsMuted: Int
        _cursorIndexOfIsMuted = CursorColumns.columnIndex(cursor, "isMuted")
        val _cursorIndexOfMuteNotificationType: Int
        _cursorIndexOfMuteNotificationType = CursorColumns.columnIndex(cursor, "muteNotificationType")
        val _cursorIndexOfIsTurnedOff: Int
        _cursorIndexOfIsTurnedOff = CursorColumns.columnIndex(cursor, "isTurnedOff")
        val _cursorIndexOfDistance: Int
        _cursorIndexOfDistance = CursorColumns.columnIndex(cursor, "distance")
        val _cursorIndexOfIsBeaconEnabled: Int
        _cursorIndexOfIsBeaconEnabled = CursorColumns.columnIndex(cursor, "isBeaconEnabled")
        val _cursorIndexOfCityId: Int
        _cursorIndexOfCityId = CursorColumns.columnIndex(cursor, "cityId")
        val _cursorIndexOfTopics: Int
        _cursorIndexOfTopics = CursorColumns.columnIndex(cursor, "topics")
        val _cursorIndexOfChannel: Int
        _cursorIndexOfChannel = CursorColumns.columnIndex(cursor, "channel")
        val _cursorIndexOfIsAutomatedCallEnabled: Int
        _cursorIndexOfIsAutomatedCallEnabled = CursorColumns.columnIndex(cursor, "isAutomatedCallEnabled")
        val _cursorIndexOfPlaceName: Int
        _cursorIndexOfPlaceName = CursorColumns.columnIndex(cursor, "placeName")
        val _cursorIndexOfPlaceAddress: Int
        _cursorIndexOfPlaceAddress = CursorColumns.columnIndex(cursor, "placeAddress")
        val _cursorIndexOfPlaceLatitude: Int
        _cursorIndexOfPlaceLatitude = CursorColumns.columnIndex(cursor, "placeLatitude")
        val _cursorIndexOfPlaceLongitude: Int
        _cursorIndexOfPlaceLongitude = CursorColumns.columnIndex(cursor, "placeLongitude")
        // The same null-placeholder map as in the named layouts is built fresh for each page.
        val _rel_idMap: IdMap<InfoDialogListener?> = IdMap(null)
        while (cursor.moveToNext()) {
            val _tmpKey: Long
            // This read has no -1 check, so the projection has to include id for the relation
            // pass.
            _tmpKey = cursor.getLong(_cursorIndexOfId)
            _rel_idMap.put(_tmpKey, null)
        }
        // The rewind lets the second loop start again from the first row after the first pass has
        // run to the end.
        cursor.moveToPosition(-1)
        (delegate as PlaceRelationLoader).fillPlaceEntities(_rel_idMap)
        // Presized to the row count; each row adds exactly one item.
        val _result: ArrayList<BookmarkUpdateContinuation> = ArrayList<BookmarkUpdateContinuation>(cursor.count)
        while (cursor.moveToNext()) {
            val _item: PlaceMetaEntity
            // Each check below tests for -1 first. Since || stops at the first true operand,
            // isNull is never called with a nonexistent index.
            val _tmpExploreIndex: Int?
            if (_cursorIndexOfExploreIndex == -1 || cursor.isNull(_cursorIndexOfExploreIndex)) {
                _tmpExploreIndex = null
            } else {
                _tmpExploreIndex = cursor.getInt(_cursorIndexOfExploreIndex)
            }
            val _tmpSearchIndex: Int?
            if (_cursorIndexOfSearchIndex == -1 || cursor.isNull(_cursorIndexOfSearchIndex)) {
                _tmpSearchIndex = null
            } else {
                _tmpSearchIndex = cursor.getInt(_cursorIndexOfSearchIndex)
            }
            val _tmpSearchResultIndex: Int?
            if (_cursorIndexOfSearchResultIndex == -1 || cursor.isNull(_cursorIndexOfSearchResultIndex)) {
                _tmpSearchResultIndex = null
            } else {
                _tmpSearchResultIndex = cursor.getInt(_cursorIndexOfSearchResultIndex)
            }
            // A missing id column gives 0 as the PlaceMeta id.
            val _tmpId: Int
            if (_cursorIndexOfId == -1) {
                _tmpId = 0
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId)
            }
            // A missing or NULL name still reaches the non-null assertion in PlaceMeta and throws,
            // so name is required even in this layout.
            val _tmpName: String?
            if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName)
            }
            val _tmpCategory: String?
            if (_cursorIndexOfCategory == -1 || cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null
            } else {
                _tmpCategory = cursor.getString(_cursorIndexOfCategory)
            }
            // A missing categoryId gives 0; a present one is read without a NULL check.
            val _tmpCategoryId: Int
            if (_cursorIndexOfCategoryId == -1) {
                _tmpCategoryId = 0
            } else {
                _tmpCategoryId = cursor.getInt(_cursorIndexOfCategoryId)
            }
            val _tmpCategoryImage: String?
            if (_cursorIndexOfCategoryImage == -1 || cursor.isNull(_cursorIndexOfCategoryImage)) {
                _tmpCategoryImage = null
            } else {
                _tmpCategoryImage = cursor.getString(_cursorIndexOfCategoryImage)
            }
            val _tmpLogo: String?
            if (_cursorIndexOfLogo == -1 || cursor.isNull(_cursorIndexOfLogo)) {
                _tmpLogo = null
            } else {
                _tmpLogo = cursor.getString(_cursorIndexOfLogo)
            }
            val _tmpCoverPhoto: String?
            if (_cursorIndexOfCoverPhoto == -1 || cursor.isNull(_cursorIndexOfCoverPhoto)) {
                _tmpCoverPhoto = null
            } else {
                _tmpCoverPhoto = cursor.getString(_cursorIndexOfCoverPhoto)
            }
            val _tmpAbout: String?
            if (_cursorIndexOfAbout == -1 || cursor.isNull(_cursorIndexOfAbout)) {
                _tmpAbout = null
            } else {
                _tmpAbout = cursor.getString(_cursorIndexOfAbout)
            }
            val _tmpPhoneNumberWithCountryCode: String?
            if (_cursorIndexOfPhoneNumberWithCountryCode == -1 || cursor.isNull(_cursorIndexOfPhoneNumberWithCountryCode)) {
                _tmpPhoneNumberWithCountryCode = null
            } else {
                _tmpPhoneNumberWithCountryCode =
                    cursor.getString(_cursorIndexOfPhoneNumberWithCountryCode)
            }
            val _tmpWebsite: String?
            if (_cursorIndexOfWebsite == -1 || cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null
            } else {
                _tmpWebsite = cursor.getString(_cursorIndexOfWebsite)
            }
            // A missing cacheDate column gives null without calling toDate. A present but NULL
            // column still goes through PlaceApiMapper.toDate with null.
            val _tmpCacheDate: Date?
            if (_cursorIndexOfCacheDate == -1) {
                _tmpCacheDate = null
            } else {
                val _tmp: Long?
                if (cursor.isNull(_cursorIndexOfCacheDate)) {
                    _tmp = null
                } else {
                    _tmp = cursor.getLong(_cursorIndexOfCacheDate)
                }
                _tmpCacheDate = PlaceApiMapper.toDate(_tmp)
            }
            val _tmpAuthMethod: String?
            if (_cursorIndexOfAuthMethod == -1 || cursor.isNull(_cursorIndexOfAuthMethod)) {
                _tmpAuthMethod = null
            } else {
                _tmpAuthMethod = cursor.getString(_cursorIndexOfAuthMethod)
            }
            // A missing isOpen column gives null directly; a present one keeps the null, false or
            // true states.
            val _tmpIsOpen: Boolean?
            if (_cursorIndexOfIsOpen == -1) {
                _tmpIsOpen = null
            } else {
                val _tmp_1: Int?
                if (cursor.isNull(_cursorIndexOfIsOpen)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsOpen)
                }
                // For example, a stored 0 gives false, 1 gives true, and NULL gives null.
                if (_tmp_1 == null) {
                    _tmpIsOpen = null
                } else {
                    _tmpIsOpen = _tmp_1 != 0
                }
            }
            val _tmpOpenHourTitle: String?
            if (_cursorIndexOfOpenHourTitle == -1 || cursor.isNull(_cursorIndexOfOpenHourTitle)) {
                _tmpOpenHourTitle = null
            } else {
                _tmpOpenHourTitle = cursor.getString(_cursorIndexOfOpenHourTitle)
            }
            // Missing Int columns default to 0, so a projection without subscribeStatus gives 0
            // for every row.
            val _tmpSubscribeStatus: Int
            if (_cursorIndexOfSubscribeStatus == -1) {
                _tmpSubscribeStatus = 0
            } else {
                _tmpSubscribeStatus = cursor.getInt(_cursorIndexOfSubscribeStatus)
            }
            // Missing flag columns default to false; present ones use the nonzero rule.
            val _tmpIsBookmark: Boolean
            if (_cursorIndexOfIsBookmark == -1) {
                _tmpIsBookmark = false
            } else {
                _tmpIsBookmark = cursor.getInt(_cursorIndexOfIsBookmark) != 0
            }
            val _tmpStatusChange: Int?
            if (_cursorIndexOfStatusChange == -1 || cursor.isNull(_cursorIndexOfStatusChange)) {
                _tmpStatusChange = null
            } else {
                _tmpStatusChange = cursor.getInt(_cursorIndexOfStatusChange)
            }
            val _tmpIsSuspended: Boolean
            if (_cursorIndexOfIsSuspended == -1) {
                _tmpIsSuspended = false
            } else {
                _tmpIsSuspended = cursor.getInt(_cursorIndexOfIsSuspended) != 0
            }
            val _tmpIsCurated: Boolean
            if (_cursorIndexOfIsCurated == -1) {
                _tmpIsCurated = false
            } else {
                _tmpIsCurated = cursor.getInt(_cursorIndexOfIsCurated) != 0
            }
            val _tmpIsAutoApprove: Boolean
            if (_cursorIndexOfIsAutoApprove == -1) {
                _tmpIsAutoApprove = false
            } else {
                _tmpIsAutoApprove = cursor.getInt(_cursorIndexOfIsAutoApprove) != 0
            }
            val _tmpShouldSeeCarecheck: Int
            if (_cursorIndexOfShouldSeeCarecheck == -1) {
                _tmpShouldSeeCarecheck = 0
            } else {
                _tmpShouldSeeCarecheck = cursor.getInt(_cursorIndexOfShouldSeeCarecheck)
            }
            val _tmpIsMuted: Boolean
            if (_cursorIndexOfIsMuted == -1) {
                _tmpIsMuted = false
            } else {
                _tmpIsMuted = cursor.getInt(_cursorIndexOfIsMuted) != 0
            }
            val _tmpMuteNotificationType: Int
            if (_cursorIndexOfMuteNotificationType == -1) {
                _tmpMuteNotificationType = 0
            } else {
                _tmpMuteNotificationType =
                    cursor.getInt(_cursorIndexOfMuteNotificationType)
            }
            val _tmpIsTurnedOff: Boolean
            if (_cursorIndexOfIsTurnedOff == -1) {
                _tmpIsTurnedOff = false
            } else {
                _tmpIsTurnedOff = cursor.getInt(_cursorIndexOfIsTurnedOff) != 0
            }
            // A missing distance column and a NULL distance both give null.
            val _tmpDistance: Double?
            if (_cursorIndexOfDistance == -1 || cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null
            } else {
                _tmpDistance = cursor.getDouble(_cursorIndexOfDistance)
            }
            val _tmpIsBeaconEnabled: Boolean
            if (_cursorIndexOfIsBeaconEnabled == -1) {
                _tmpIsBeaconEnabled = false
            } else {
                _tmpIsBeaconEnabled = cursor.getInt(_cursorIndexOfIsBeaconEnabled) != 0
            }
            val _tmpCityId: Int?
            if (_cursorIndexOfCityId == -1 || cursor.isNull(_cursorIndexOfCityId)) {
                _tmpCityId = null
            } else {
                _tmpCityId = cursor.getInt(_cursorIndexOfCityId)
            }
            val _tmpTopics: String?
            if (_cursorIndexOfTopics == -1 || cursor.isNull(_cursorIndexOfTopics)) {
                _tmpTopics = null
            } else {
                _tmpTopics = cursor.getString(_cursorIndexOfTopics)
            }
            val _tmpChannel: Int?
            if (_cursorIndexOfChannel == -1 || cursor.isNull(_cursorIndexOfChannel)) {
                _tmpChannel = null
            } else {
                _tmpChannel = cursor.getInt(_cursorIndexOfChannel)
            }
            // && short-circuits, so getInt never runs with -1. A missing column gives false; a
            // present one gives true for any nonzero value.
            val _tmpIsAutomatedCallEnabled: Boolean
            _tmpIsAutomatedCallEnabled =
                _cursorIndexOfIsAutomatedCallEnabled != -1 && cursor.getInt(_cursorIndexOfIsAutomatedCallEnabled) != 0
            // A missing place column counts the same as a NULL one. A projection without any of
            // the four therefore gives a null location for every row.
            val _tmpDefaultLocation: PlaceLocation?
            if ((_cursorIndexOfPlaceName == -1 || cursor.isNull(_cursorIndexOfPlaceName)) && (_cursorIndexOfPlaceAddress == -1 || cursor.isNull(
                    _cursorIndexOfPlaceAddress
                )) && (_cursorIndexOfPlaceLatitude == -1 || cursor.isNull(
                    _cursorIndexOfPlaceLatitude
                )) && (_cursorIndexOfPlaceLongitude == -1 || cursor.isNull(
                    _cursorIndexOfPlaceLongitude
                ))
            ) {
                _tmpDefaultLocation = null
            } else {
                val _tmpName_1: String?
                if (_cursorIndexOfPlaceName == -1 || cursor.isNull(_cursorIndexOfPlaceName)) {
                    _tmpName_1 = null
                } else {
                    _tmpName_1 = cursor.getString(_cursorIndexOfPlaceName)
                }
                val _tmpAddress: String?
                if (_cursorIndexOfPlaceAddress == -1 || cursor.isNull(_cursorIndexOfPlaceAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = cursor.getString(_cursorIndexOfPlaceAddress)
                }
                val _tmpLatitude: Double?
                if (_cursorIndexOfPlaceLatitude == -1 || cursor.isNull(_cursorIndexOfPlaceLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = cursor.getDouble(_cursorIndexOfPlaceLatitude)
                }
                val _tmpLongitude: Double?
                if (_cursorIndexOfPlaceLongitude == -1 || cursor.isNull(_cursorIndexOfPlaceLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = cursor.getDouble(_cursorIndexOfPlaceLongitude)
                }
                // At least one of the four fields is non-null here, because the all-missing case
                // was handled above.
                _tmpDefaultLocation =
                    PlaceLocation(_tmpName_1, _tmpAddress, _tmpLatitude, _tmpLongitude)
            }
            val _tmpPlaceMeta: PlaceMeta
            // The order matches the other place layouts. Defaults from missing columns, such as 0
            // ids or false flags, reach PlaceMeta like real values.
            _tmpPlaceMeta =
                PlaceMeta(
                    _tmpId,
                    _tmpName!!,
                    _tmpCategory,
                    _tmpCategoryId,
                    _tmpCategoryImage,
                    _tmpLogo,
                    _tmpCoverPhoto,
                    _tmpAbout,
                    _tmpPhoneNumberWithCountryCode,
                    _tmpWebsite,
                    _tmpCacheDate,
                    _tmpAuthMethod,
                    _tmpIsOpen,
                    _tmpOpenHourTitle,
                    _tmpSubscribeStatus,
                    _tmpIsBookmark,
                    _tmpStatusChange,
                    _tmpIsSuspended,
                    _tmpIsCurated,
                    _tmpIsAutoApprove,
                    _tmpShouldSeeCarecheck,
                    _tmpIsMuted,
                    _tmpMuteNotificationType,
                    _tmpIsTurnedOff,
                    _tmpDistance,
                    _tmpIsBeaconEnabled,
                    _tmpCityId,
                    _tmpTopics,
                    _tmpChannel,
                    _tmpIsAutomatedCallEnabled,
                    _tmpDefaultLocation,
                )
            // The three index values, null when their columns are missing, wrap the PlaceMeta.
            _item =
                PlaceMetaEntity(
                    _tmpExploreIndex,
                    _tmpSearchIndex,
                    _tmpSearchResultIndex,
                    _tmpPlaceMeta,
                )
            val _tmpInfoDialogListener: InfoDialogListener?
            val _tmpKey_1: Long
            // The Long re-read of the id matches the key type put in the first pass.
            _tmpKey_1 = cursor.getLong(_cursorIndexOfId)
            // Returns the value stored under this id after fillPlaceEntities; a null is passed on
            // unchanged.
            _tmpInfoDialogListener = _rel_idMap.get(_tmpKey_1)
            val _item_1: BookmarkUpdateContinuation = BookmarkUpdateContinuation(_item, _tmpInfoDialogListener)
            _result.add(_item_1)
        }
        // Returns one item per row, in cursor order.
        return _result
    }

    /**
     * bindQuery sits in the companion because the second constructor calls it while evaluating the
     * superclass constructor's arguments, before the instance exists, when instance members cannot
     * be used.
     */
    public companion object {
        // Builds a statement with the query's SQL and argument count, then binds its arguments into it.
        private fun bindQuery(tagged: SupportSQLiteQuery): SqlQuery {
            val _sql: String
            // The SQL text is copied from the query as is; nothing is added to it here.
            _sql = tagged.sql
            val _argCount: Int
            // The argument count tells acquireQuery how many bind slots the statement needs.
            _argCount = tagged.argCount
            val _statement: SqlQuery
            // The count comes first and the SQL second in this call. The statement must exist
            // before binding, because bindTo writes into it.
            _statement = RoomDbUtil.acquireQuery(_argCount, _sql)
            // bindTo copies the query's arguments into the statement. It must run before the
            // statement is returned, or the paging source would receive an unbound query.
            tagged.bindTo(_statement)
            // The returned statement becomes the query of the paging source, which adds the paging
            // limits itself.
            return _statement
        }
    }
}
