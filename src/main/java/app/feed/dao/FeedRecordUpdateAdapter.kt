/*
 * Binds entity values into SQLite UPDATE statements for three tables, `place`, `feed` and
 * `msg_table`, with one adapter class switching on componentId. Each constructor stores its source
 * object in dbRaw and fixes a matching componentId, with ids 0 and 2 both aimed at `place`.
 * createQuery returns the UPDATE text for that id and bind fills its placeholders, so both calls
 * see the same id. bind casts the untyped entity and dbRaw to the types that id implies, writes
 * every SET column by 1-based position, then binds the key once more for the WHERE clause.
 * Nullable values and absent nested objects become SQL NULL, and booleans become 1 or 0.
 */
package app.feed.dao

import cloud.fenvatia.database.feed.model.Feed
import cloud.fenvatia.database.feed.model.Media
import cloud.fenvatia.database.feed.model.NotificationVoucher
import cloud.fenvatia.database.feed.model.Option
import cloud.fenvatia.database.feed.model.Poll
import cloud.fenvatia.database.feed.model.Rate
import cloud.fenvatia.database.feed.model.Report
import cloud.fenvatia.database.feed.model.Voucher
import cloud.fenvatia.database.feed.model.event.NotificationEvent
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import com.google.gson.Gson
import configStoreHolder.FeedRow
import app.feed.query2.FeedDao
import app.feed.query2.ValueUtils
import io.sentry.hints.StandardProjServices
import app.json.JsonConverter
import app.place3.PlaceApiMapper
import app.message.MessageDaoImpl
import app.message.MessageEntity
import app.message.UserRole
import app.place2.PlaceDao
import app.place2.PlaceMeta
import remoteConfigValue6.SqlCursorStatement

/**
 * Extends FeedRow, passing it the database, and overrides createQuery and bind. The pair must stay
 * in step: the nth `?` in the SQL text returned for a componentId is the nth index that bind
 * writes for that same id. Adding, removing or reordering a column means changing the SQL string
 * and every later bind index together; otherwise values land in the wrong columns.
 */
class FeedRecordUpdateAdapter : FeedRow {
    // Which entity this adapter updates: 0 and 2 place, 1 feed, otherwise message.
    @JvmField
    val componentId: Int

    /**
     * Holds the constructor's source object as Any. bind casts it back to AppComponents, FeedDao,
     * PlaceDao or MessageDaoImpl according to componentId. Each cast succeeds only because the
     * constructor that set that id stored an object of that type.
     */
    @JvmField
    val dbRaw: Any

    /**
     * Selects the place update with id 0. The place branch of bind later reads dbRaw as
     * AppComponents.
     */
    constructor(
        source: AppComponents,
        database: AppDatabase_Impl
    ) : super(database) {
        // Id 0 shares its SQL text and column order with id 2, so a place update built here binds
        // the same 35 parameters as one built from a PlaceDao.
        this.componentId = 0
        this.dbRaw = source
    }

    /**
     * Selects the feed update with id 1. The feed branch of bind later casts dbRaw to FeedDao so
     * it can use that DAO's Gson instance for poll options.
     */
    constructor(
        source: FeedDao,
        database: AppDatabase_Impl
    ) : super(database) {
        this.componentId = 1
        this.dbRaw = source
    }

    /**
     * Selects id 2, the second place variant. Its binding runs through bindPlace, which casts
     * dbRaw to PlaceDao.
     */
    constructor(
        source: PlaceDao,
        database: AppDatabase_Impl
    ) : super(database) {
        this.componentId = 2
        this.dbRaw = source
    }

    /**
     * Selects id 3. Because createQuery and bind send every id other than 0, 1 and 2 to their else
     * branch, this constructor gets the message update.
     */
    constructor(
        source: MessageDaoImpl,
        database: AppDatabase_Impl
    ) : super(database) {
        this.componentId = 3
        this.dbRaw = source
    }

    /**
     * Chooses the statement text by componentId alone. It holds no per-call state, so each result
     * for a given adapter is the same string. Place and feed use SQLite's OR ABORT conflict
     * clause, which stops and rolls back only the failing statement on a constraint violation. The
     * message update uses OR REPLACE, which instead deletes any other row that would clash on a
     * uniqueness constraint and then applies the update.
     */
    public override fun createQuery(): String = when (this.componentId) {
        // Place update: 34 SET placeholders, from `id` through `placeLongitude`, plus the WHERE
        // `id` placeholder, 35 in all. `id` is both set and matched, so the key is rewritten to
        // the value used to find the row. If no row has that id, SQLite changes nothing and
        // reports no error.
        0 -> "UPDATE OR ABORT `place` SET `id` = ?,`name` = ?,`category` = ?,`categoryId` = ?,`categoryImage` = ?,`logo` = ?,`coverPhoto` = ?,`about` = ?,`phoneNumberWithCountryCode` = ?,`website` = ?,`cacheDate` = ?,`authMethod` = ?,`isOpen` = ?,`openHourTitle` = ?,`subscribeStatus` = ?,`isBookmark` = ?,`statusChange` = ?,`isSuspended` = ?,`isCurated` = ?,`isAutoApprove` = ?,`shouldSeeCarecheck` = ?,`isMuted` = ?,`muteNotificationType` = ?,`isTurnedOff` = ?,`distance` = ?,`isBeaconEnabled` = ?,`cityId` = ?,`topics` = ?,`channel` = ?,`isAutomatedCallEnabled` = ?,`placeName` = ?,`placeAddress` = ?,`placeLatitude` = ?,`placeLongitude` = ? WHERE `id` = ?"
        // Feed update: 114 SET placeholders plus the WHERE `id` placeholder, 115 in all. Prefixed
        // groups such as rate_, report_, event_, voucher_, new_voucher_ and poll_ hold flattened
        // nested objects. The unprefixed media columns `type` through `imageWidth` sit between
        // report_ and event_.
        1 -> "UPDATE OR ABORT `feed` SET `id` = ?,`notiType` = ?,`logo` = ?,`placeName` = ?,`createdAt` = ?,`title` = ?,`body` = ?,`previewBody` = ?,`description` = ?,`originalTitle` = ?,`originalBody` = ?,`originalPreviewBody` = ?,`originalDescription` = ?,`isImportant` = ?,`placeId` = ?,`translatedFrom` = ?,`isTranslated` = ?,`isBookmark` = ?,`isMediaOpened` = ?,`isRead` = ?,`isDelivered` = ?,`cancelReason` = ?,`originalCancelReason` = ?,`audioOriginURL` = ?,`audioTranslateURL` = ?,`audioLanguageNameTranslate` = ?,`audioLanguageNameOriginal` = ?,`isTtsEnabledTranslate` = ?,`isTtsEnabledOrigin` = ?,`ttsDuration` = ?,`ttsDurationOriginal` = ?,`mute` = ?,`isMute` = ?,`isTurnOff` = ?,`muteType` = ?,`topics` = ?,`audio_status` = ?,`liked` = ?,`address` = ?,`level` = ?,`scope` = ?,`sharableLink` = ?,`publicLinkTranslated` = ?,`publicLinkOriginal` = ?,`isHidden` = ?,`categoryId` = ?,`createAtLong` = ?,`allowConversation` = ?,`translationProvider` = ?,`showApologize` = ?,`expirationDate` = ?,`rate_star` = ?,`rate_message` = ?,`rate_createdAt` = ?,`report_type` = ?,`report_message` = ?,`report_createdAt` = ?,`type` = ?,`url` = ?,`images` = ?,`fileName` = ?,`fileSize` = ?,`thumbnailUrl` = ?,`imageHeight` = ?,`imageWidth` = ?,`event_location` = ?,`event_latitude` = ?,`event_longitude` = ?,`event_startTime` = ?,`event_endTime` = ?,`event_eventAction` = ?,`event_eventStatus` = ?,`voucher_title` = ?,`voucher_body` = ?,`voucher_originalTitle` = ?,`voucher_originalBody` = ?,`voucher_startTime` = ?,`voucher_endTime` = ?,`voucher_isRedeem` = ?,`voucher_redeemDate` = ?,`voucher_isUsed` = ?,`voucher_useDate` = ?,`voucher_savedDate` = ?,`voucher_cancelDate` = ?,`voucher_cancelReason` = ?,`voucher_originalCancelReason` = ?,`voucher_timeZone` = ?,`voucher_qrUrl` = ?,`voucher_voucherId` = ?,`voucher_rejectedDate` = ?,`voucher_useCount` = ?,`voucher_useLimit` = ?,`new_voucher_id` = ?,`new_voucher_theme` = ?,`new_voucher_start` = ?,`new_voucher_end` = ?,`new_voucher_translate` = ?,`new_voucher_original` = ?,`new_voucher_isUsed` = ?,`new_voucher_alertId` = ?,`new_voucher_voucherQrUrl` = ?,`new_voucher_useLimit` = ?,`new_voucher_isCanceled` = ?,`new_voucher_useCount` = ?,`new_voucher_usedDate` = ?,`new_voucher_savedDate` = ?,`new_voucher_rejectedDate` = ?,`new_voucher_voucherCode` = ?,`poll_question` = ?,`poll_type` = ?,`poll_endDate` = ?,`poll_endDateTimeZone` = ?,`poll_options` = ?,`poll_hasVoted` = ? WHERE `id` = ?"
        // This text is the same as id 0's. Only the binding path and the expected dbRaw type
        // differ between the two place variants.
        2 -> "UPDATE OR ABORT `place` SET `id` = ?,`name` = ?,`category` = ?,`categoryId` = ?,`categoryImage` = ?,`logo` = ?,`coverPhoto` = ?,`about` = ?,`phoneNumberWithCountryCode` = ?,`website` = ?,`cacheDate` = ?,`authMethod` = ?,`isOpen` = ?,`openHourTitle` = ?,`subscribeStatus` = ?,`isBookmark` = ?,`statusChange` = ?,`isSuspended` = ?,`isCurated` = ?,`isAutoApprove` = ?,`shouldSeeCarecheck` = ?,`isMuted` = ?,`muteNotificationType` = ?,`isTurnedOff` = ?,`distance` = ?,`isBeaconEnabled` = ?,`cityId` = ?,`topics` = ?,`channel` = ?,`isAutomatedCallEnabled` = ?,`placeName` = ?,`placeAddress` = ?,`placeLatitude` = ?,`placeLongitude` = ? WHERE `id` = ?"
        else -> "UPDATE OR REPLACE `msg_table` SET `uuid` = ?,`role` = ?,`senderId` = ?,`historyId` = ?,`placeId` = ?,`message` = ?,`isRead` = ?,`isSent` = ?,`isSendFailed` = ?,`isSending` = ?,`createdDate` = ?,`adminName` = ?,`adminImgProfile` = ?,`allowTranslation` = ?,`languageCode` = ?,`placeLogo` = ?,`messageSenderId` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`countryCode` = ?,`phoneNumber` = ?,`avatar` = ?,`status` = ? WHERE `uuid` = ?"
    }

    /**
     * Writes one entity into a statement built from createQuery's text for the same componentId.
     * The entity must be the type that id expects, or the cast at the top of its branch throws
     * ClassCastException before anything is bound. Every index gets a bind call on every path, so
     * no placeholder is left with a value from earlier use.
     */
    public override fun bind(
        statement: SqlCursorStatement,
        entity: Any
    ) {
        // Ids 0, 1 and 2 have their own branches, and any other value, including 3, falls to the
        // message branch, matching createQuery's else.
        when (this.componentId) {
            0 -> {
                // The cast fails fast if a non-PlaceMeta entity reaches a place adapter.
                val placeMeta = entity as PlaceMeta
                // Position 1 is the SET `id`. The same id is bound again at 35 for the WHERE
                // clause, so the two always agree.
                statement.bindLong(1, placeMeta.id)
                val name = placeMeta.name
                // Each nullable text property follows the same pattern: null binds SQL NULL,
                // otherwise the string is bound as text. An update therefore clears a column
                // whenever the entity's property is null. It never keeps the old value.
                if (name == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, name)
                }
                val category = placeMeta.logo
                if (category == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, category)
                }
                // categoryId is a non-null number widened to Long, so this column is never written
                // as NULL here.
                statement.bindLong(4, placeMeta.categoryId.toLong())
                val categoryImage = placeMeta.categoryImage
                if (categoryImage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, categoryImage)
                }
                val logo = placeMeta.phone
                if (logo == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, logo)
                }
                val coverPhoto = placeMeta.coverPhoto
                if (coverPhoto == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, coverPhoto)
                }
                val about = placeMeta.about
                if (about == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, about)
                }
                val mobilePhoneWithCode = placeMeta.mobilePhoneWithCode
                if (mobilePhoneWithCode == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, mobilePhoneWithCode)
                }
                val website = placeMeta.openingHours
                if (website == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, website)
                }
                val converters = (this.dbRaw as AppComponents).converters
                // PlaceApiMapper.fromDate turns the cacheDate into a Long that is bound as an
                // integer. A null result writes NULL to `cacheDate`.
                val cacheDate = PlaceApiMapper.fromDate(placeMeta.cacheDate)
                if (cacheDate == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, cacheDate)
                }
                val authMethod = placeMeta.authMethod
                if (authMethod == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, authMethod)
                }
                val isOpen = placeMeta.favorite
                // A nullable Boolean becomes three states: null stays NULL, true becomes 1 and
                // false becomes 0. For example, favorite = false binds 0 at 13, and favorite =
                // null binds NULL.
                val isOpenValue = if (isOpen == null) null else if (isOpen) 1 else 0
                if (isOpenValue == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, isOpenValue.toLong())
                }
                val openHourTitle = placeMeta.openHourTitle
                if (openHourTitle == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, openHourTitle)
                }
                // subscribeStatus is a non-null number and is always written, widened to Long.
                statement.bindLong(15, placeMeta.subscribeStatus.toLong())
                // Non-null Booleans map to 1 for true and 0 for false, with no NULL case.
                // isBookmark = true binds 1 at 16.
                statement.bindLong(16, if (placeMeta.isBookmark) 1L else 0L)
                val statusChange = placeMeta.statusChange
                if (statusChange == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, statusChange.toLong())
                }
                statement.bindLong(18, if (placeMeta.isSuspended) 1L else 0L)
                statement.bindLong(19, if (placeMeta.isCurated) 1L else 0L)
                statement.bindLong(20, if (placeMeta.isAutoApprove) 1L else 0L)
                // shouldSeeCarecheck and muteNotificationType are numbers here, not Booleans, so
                // they are widened with toLong rather than mapped to 1/0.
                statement.bindLong(21, placeMeta.shouldSeeCarecheck.toLong())
                statement.bindLong(22, if (placeMeta.isMuted) 1L else 0L)
                statement.bindLong(23, placeMeta.muteNotificationType.toLong())
                statement.bindLong(24, if (placeMeta.isTurnedOff) 1L else 0L)
                val distance = placeMeta.distance
                if (distance == null) {
                    statement.bindNull(25)
                } else {
                    // bindDouble takes the value first and the index second, the reverse of
                    // bindLong, bindText and bindNull in this class. Keep that order when adding
                    // REAL columns.
                    statement.bindDouble(distance, 25)
                }
                statement.bindLong(26, if (placeMeta.isBeaconEnabled) 1L else 0L)
                // cityId, statusChange and channel are nullable numbers: null binds NULL,
                // otherwise the value is widened to Long.
                val cityId = placeMeta.cityId
                if (cityId == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, cityId.toLong())
                }
                val topics = placeMeta.topics
                if (topics == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, topics)
                }
                val channel = placeMeta.channel
                if (channel == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindLong(29, channel.toLong())
                }
                statement.bindLong(30, if (placeMeta.isAutomatedCallEnabled) 1L else 0L)
                // embeddedPlaceInfo is flattened into four columns, 31 to 34. When the whole
                // object is null, those four indices go to ValueUtils.bindNulls in one call.
                // Otherwise each field is bound on its own, so a present object can still carry
                // some null fields.
                val embeddedPlaceInfo = placeMeta.embeddedPlaceInfo
                if (embeddedPlaceInfo == null) {
                    ValueUtils.bindNulls(statement, 31, 32, 33, 34)
                } else {
                    val placeName = embeddedPlaceInfo.placeName
                    if (placeName == null) {
                        statement.bindNull(31)
                    } else {
                        statement.bindText(31, placeName)
                    }
                    val placeAddress = embeddedPlaceInfo.placeAddress
                    if (placeAddress == null) {
                        statement.bindNull(32)
                    } else {
                        statement.bindText(32, placeAddress)
                    }
                    val placeLatitude = embeddedPlaceInfo.placeLatitude
                    if (placeLatitude == null) {
                        statement.bindNull(33)
                    } else {
                        // Latitude and longitude are bound as REAL when present, for example 13.75
                        // at 33, and as NULL when absent.
                        statement.bindDouble(placeLatitude, 33)
                    }
                    val placeLongitude = embeddedPlaceInfo.placeLongitude
                    if (placeLongitude == null) {
                        statement.bindNull(34)
                    } else {
                        statement.bindDouble(placeLongitude, 34)
                    }
                }
                // Position 35 is the WHERE `id` parameter. It must stay the last index, one past
                // the 34 SET columns.
                statement.bindLong(35, placeMeta.id)
            }
            1 -> {
                // The feed branch binds 115 parameters in the exact column order of createQuery's
                // feed string.
                val feed = entity as Feed
                statement.bindLong(1, feed.id)
                // The FeedDao cast relies on componentId 1 having been set by the FeedDao
                // constructor. Its gsonHolder is used later to serialize poll options.
                val feedDao = this.dbRaw as FeedDao
                val placeApiMapper = feedDao.placeApiMapper
                val notiType = feed.notiType
                // notiType is stored as text produced by PlaceApiMapper.notiTypeToString. When
                // that helper returns null, `notiType` is written as NULL.
                val notiTypeName = PlaceApiMapper.notiTypeToString(notiType)
                if (notiTypeName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, notiTypeName)
                }
                val logo2 = feed.logo
                if (logo2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, logo2)
                }
                val placeName2 = feed.placeName
                if (placeName2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, placeName2)
                }
                val createdAt = feed.createdAt
                if (createdAt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, createdAt)
                }
                val title = feed.title
                if (title == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, title)
                }
                val body = feed.body
                if (body == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, body)
                }
                val previewBody = feed.previewBody
                if (previewBody == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, previewBody)
                }
                val description = feed.description
                if (description == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, description)
                }
                val originalTitle = feed.originalTitle
                if (originalTitle == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, originalTitle)
                }
                val originalBody = feed.originalBody
                if (originalBody == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, originalBody)
                }
                val originalPreviewBody = feed.originalPreviewBody
                if (originalPreviewBody == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, originalPreviewBody)
                }
                val originalDescription = feed.originalDescription
                if (originalDescription == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, originalDescription)
                }
                statement.bindLong(14, if (feed.isImportant) 1L else 0L)
                // placeId is a non-null Long and is always written at 15, unlike the nullable text
                // fields around it.
                statement.bindLong(15, feed.placeId)
                val translatedFrom = feed.translatedFrom
                if (translatedFrom == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, translatedFrom)
                }
                statement.bindLong(17, if (feed.isTranslated) 1L else 0L)
                statement.bindLong(18, if (feed.isBookmark) 1L else 0L)
                statement.bindLong(19, if (feed.isMediaOpened) 1L else 0L)
                statement.bindLong(20, if (feed.isRead) 1L else 0L)
                statement.bindLong(21, if (feed.isDelivered) 1L else 0L)
                val cancelReason = feed.cancelReason
                if (cancelReason == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, cancelReason)
                }
                val originalCancelReason = feed.originalCancelReason
                if (originalCancelReason == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, originalCancelReason)
                }
                val audioOriginURL = feed.audioOriginURL
                if (audioOriginURL == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, audioOriginURL)
                }
                val audioTranslateURL = feed.audioTranslateURL
                if (audioTranslateURL == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, audioTranslateURL)
                }
                val audioLanguageNameTranslate = feed.audioLanguageNameTranslate
                if (audioLanguageNameTranslate == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, audioLanguageNameTranslate)
                }
                val audioLanguageNameOriginal = feed.audioLanguageNameOriginal
                if (audioLanguageNameOriginal == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, audioLanguageNameOriginal)
                }
                statement.bindLong(28, if (feed.isTtsEnabledTranslate) 1L else 0L)
                statement.bindLong(29, if (feed.isTtsEnabledOrigin) 1L else 0L)
                val ttsDuration = feed.ttsDuration
                if (ttsDuration == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, ttsDuration)
                }
                val ttsDurationOriginal = feed.ttsDurationOriginal
                if (ttsDurationOriginal == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindText(31, ttsDurationOriginal)
                }
                // `mute` gets a number from feed.mute, while `isMute` at 33 gets a 1/0 flag from a
                // separate Boolean. Both columns are written on every update.
                statement.bindLong(32, feed.mute.toLong())
                statement.bindLong(33, if (feed.isMute) 1L else 0L)
                statement.bindLong(34, if (feed.isTurnOff) 1L else 0L)
                statement.bindLong(35, feed.muteType.toLong())
                val topics2 = feed.topics
                if (topics2 == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindText(36, topics2)
                }
                val audioStatus = feed.audioStatus
                if (audioStatus == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindText(37, audioStatus)
                }
                // feed.like goes to the `liked` column, and audioStatus at 37 goes to
                // `audio_status`. Column names and property names differ here, so match by
                // position, not by name.
                statement.bindLong(38, if (feed.like) 1L else 0L)
                val address = feed.address
                if (address == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindText(39, address)
                }
                statement.bindLong(40, feed.level.toLong())
                // The scope value is written as text from StandardProjServices.scopeToString. A
                // null result writes NULL at 41.
                val scopeName = StandardProjServices.scopeToString(feed.scope)
                if (scopeName == null) {
                    statement.bindNull(41)
                } else {
                    statement.bindText(41, scopeName)
                }
                val sharableLink = feed.sharableLink
                if (sharableLink == null) {
                    statement.bindNull(42)
                } else {
                    statement.bindText(42, sharableLink)
                }
                val publicLinkTranslated = feed.publicLinkTranslated
                if (publicLinkTranslated == null) {
                    statement.bindNull(43)
                } else {
                    statement.bindText(43, publicLinkTranslated)
                }
                val publicLinkOriginal = feed.publicLinkOriginal
                if (publicLinkOriginal == null) {
                    statement.bindNull(44)
                } else {
                    statement.bindText(44, publicLinkOriginal)
                }
                statement.bindLong(45, if (feed.isHidden) 1L else 0L)
                // categoryId is nullable here, unlike the place branch's non-null categoryId. Null
                // binds NULL at 46.
                val categoryId = feed.categoryId
                if (categoryId == null) {
                    statement.bindNull(46)
                } else {
                    statement.bindLong(46, categoryId.toLong())
                }
                // createAtLong is a non-null Long, written alongside the text `createdAt` at 5.
                // Both forms of the time are kept.
                statement.bindLong(47, feed.createAtLong)
                statement.bindLong(48, if (feed.allowConversation) 1L else 0L)
                val translationProvider = feed.translationProvider
                if (translationProvider == null) {
                    statement.bindNull(49)
                } else {
                    statement.bindText(49, translationProvider)
                }
                statement.bindLong(50, if (feed.showApologize) 1L else 0L)
                // expirationDate is a nullable Long: null clears `expirationDate`, otherwise it is
                // stored as an integer.
                val expirationDate = feed.expirationDate
                if (expirationDate == null) {
                    statement.bindNull(51)
                } else {
                    statement.bindLong(51, expirationDate)
                }
                // rate is flattened into `rate_star`, `rate_message` and `rate_createdAt` at 52 to
                // 54. With a rate present, each field is bound on its own; star is an optional
                // number, and message and createdAt are optional text.
                val rate: Rate? = feed.rate
                if (rate != null) {
                    val star = rate.star
                    if (star == null) {
                        statement.bindNull(52)
                    } else {
                        statement.bindLong(52, star.toLong())
                    }
                    val message = rate.message
                    if (message == null) {
                        statement.bindNull(53)
                    } else {
                        statement.bindText(53, message)
                    }
                    val createdAt2 = rate.createdAt
                    if (createdAt2 == null) {
                        statement.bindNull(54)
                    } else {
                        statement.bindText(54, createdAt2)
                    }
                } else {
                    // With no rate, all three rate_ columns are explicitly set to NULL, so an
                    // update removes any rating previously stored on the row.
                    statement.bindNull(52)
                    statement.bindNull(53)
                    statement.bindNull(54)
                }
                // report fills 55 to 57 the same way as rate. type is an optional number, and
                // message and createdAt are optional text. A missing report clears all three.
                val report: Report? = feed.report
                if (report != null) {
                    val type = report.type
                    if (type == null) {
                        statement.bindNull(55)
                    } else {
                        statement.bindLong(55, type.toLong())
                    }
                    val message2 = report.message
                    if (message2 == null) {
                        statement.bindNull(56)
                    } else {
                        statement.bindText(56, message2)
                    }
                    val createdAt3 = report.createdAt
                    if (createdAt3 == null) {
                        statement.bindNull(57)
                    } else {
                        statement.bindText(57, createdAt3)
                    }
                } else {
                    statement.bindNull(55)
                    statement.bindNull(56)
                    statement.bindNull(57)
                }
                // media occupies the eight unprefixed columns `type` through `imageWidth`, 58 to
                // 65. These include the image list as text and the optional height and width as
                // integers.
                val media: Media? = feed.media
                if (media != null) {
                    val type2 = media.type
                    if (type2 == null) {
                        statement.bindNull(58)
                    } else {
                        statement.bindText(58, type2)
                    }
                    val url = media.url
                    if (url == null) {
                        statement.bindNull(59)
                    } else {
                        statement.bindText(59, url)
                    }
                    // The images collection is turned into a string by JsonConverter.imagesToJson
                    // before binding. A null result writes NULL at 60.
                    val string = JsonConverter.imagesToJson(media.images)
                    if (string == null) {
                        statement.bindNull(60)
                    } else {
                        statement.bindText(60, string)
                    }
                    val fileName = media.fileName
                    if (fileName == null) {
                        statement.bindNull(61)
                    } else {
                        statement.bindText(61, fileName)
                    }
                    val fileSize = media.fileSize
                    if (fileSize == null) {
                        statement.bindNull(62)
                    } else {
                        statement.bindText(62, fileSize)
                    }
                    val thumbnailUrl = media.thumbnailUrl
                    if (thumbnailUrl == null) {
                        statement.bindNull(63)
                    } else {
                        statement.bindText(63, thumbnailUrl)
                    }
                    val imageHeight = media.imageHeight
                    if (imageHeight == null) {
                        statement.bindNull(64)
                    } else {
                        statement.bindLong(64, imageHeight.toLong())
                    }
                    val imageWidth = media.imageWidth
                    if (imageWidth == null) {
                        statement.bindNull(65)
                    } else {
                        statement.bindLong(65, imageWidth.toLong())
                    }
                } else {
                    // A null media hands the eight indices to ValueUtils.bindNulls in two calls of
                    // four, 58–61 and 62–65, covering the same positions the present-media path
                    // writes.
                    ValueUtils.bindNulls(statement, 58, 59, 60, 61)
                    ValueUtils.bindNulls(statement, 62, 63, 64, 65)
                }
                // The event group covers 66 to 72. location and the two times are optional,
                // latitude and longitude are always bound as REAL, and action and status go
                // through converters to text.
                val notificationEvent: NotificationEvent? = feed.notificationEvent
                if (notificationEvent != null) {
                    // When location is present it is bound as text. When it is null, the elvis
                    // branch binds NULL at the same index. The voucher fields below use the same
                    // let/elvis shape.
                    notificationEvent.location?.let {
                        statement.bindText(66, it)
                    } ?: statement.bindNull(66)
                    // latitude and longitude are bound directly with no null check, so an event
                    // that is present always writes numbers into `event_latitude` and
                    // `event_longitude`.
                    statement.bindDouble(notificationEvent.latitude, 67)
                    statement.bindDouble(notificationEvent.longitude, 68)
                    notificationEvent.startTime?.let {
                        statement.bindLong(69, it)
                    } ?: statement.bindNull(69)
                    notificationEvent.endTime?.let {
                        statement.bindLong(70, it)
                    } ?: statement.bindNull(70)
                    val eventAction = notificationEvent.eventAction
                    // eventAction becomes text through StandardProjServices.eventActionToString,
                    // and eventStatus becomes text through PlaceApiMapper.eventStatusToString.
                    // Either null result binds NULL at its own index.
                    val eventActionValue = StandardProjServices.eventActionToString(eventAction)
                    if (eventActionValue == null) {
                        statement.bindNull(71)
                    } else {
                        statement.bindText(71, eventActionValue)
                    }
                    val eventStatus = notificationEvent.eventStatus
                    val eventStatusValue = PlaceApiMapper.eventStatusToString(eventStatus)
                    if (eventStatusValue == null) {
                        statement.bindNull(72)
                    } else {
                        statement.bindText(72, eventStatusValue)
                    }
                } else {
                    // A missing event passes 66–69 to ValueUtils.bindNulls and binds NULL at 70,
                    // 71 and 72 one by one. Together these cover all seven event_ positions.
                    ValueUtils.bindNulls(statement, 66, 67, 68, 69)
                    statement.bindNull(70)
                    statement.bindNull(71)
                    statement.bindNull(72)
                }
                // notificationVoucher fills the twenty voucher_ columns, 73 to 92. Optional text
                // and Long fields use let/elvis. isRedeem and isUsed are always written as 1/0.
                val notificationVoucher: NotificationVoucher? = feed.notificationVoucher
                if (notificationVoucher != null) {
                    notificationVoucher.title?.let {
                        statement.bindText(73, it)
                    } ?: statement.bindNull(73)
                    notificationVoucher.body?.let {
                        statement.bindText(74, it)
                    } ?: statement.bindNull(74)
                    notificationVoucher.originalTitle?.let {
                        statement.bindText(75, it)
                    } ?: statement.bindNull(75)
                    notificationVoucher.originalBody?.let {
                        statement.bindText(76, it)
                    } ?: statement.bindNull(76)
                    notificationVoucher.startTime?.let {
                        statement.bindLong(77, it)
                    } ?: statement.bindNull(77)
                    notificationVoucher.endTime?.let {
                        statement.bindLong(78, it)
                    } ?: statement.bindNull(78)
                    statement.bindLong(79, if (notificationVoucher.isRedeem) 1L else 0L)
                    notificationVoucher.redeemDate?.let {
                        statement.bindLong(80, it)
                    } ?: statement.bindNull(80)
                    statement.bindLong(81, if (notificationVoucher.isUsed) 1L else 0L)
                    notificationVoucher.useDate?.let {
                        statement.bindLong(82, it)
                    } ?: statement.bindNull(82)
                    // savedDate is bound as text, while the other voucher date fields in this
                    // group (redeemDate, useDate, cancelDate, rejectedDate) are bound as integers.
                    notificationVoucher.savedDate?.let {
                        statement.bindText(83, it)
                    } ?: statement.bindNull(83)
                    notificationVoucher.cancelDate?.let {
                        statement.bindLong(84, it)
                    } ?: statement.bindNull(84)
                    notificationVoucher.cancelReason?.let {
                        statement.bindText(85, it)
                    } ?: statement.bindNull(85)
                    notificationVoucher.originalCancelReason?.let {
                        statement.bindText(86, it)
                    } ?: statement.bindNull(86)
                    notificationVoucher.timeZone?.let {
                        statement.bindText(87, it)
                    } ?: statement.bindNull(87)
                    notificationVoucher.qrUrl?.let {
                        statement.bindText(88, it)
                    } ?: statement.bindNull(88)
                    notificationVoucher.voucherId?.let {
                        statement.bindText(89, it)
                    } ?: statement.bindNull(89)
                    notificationVoucher.rejectedDate?.let {
                        statement.bindLong(90, it)
                    } ?: statement.bindNull(90)
                    // useCount and useLimit are optional numbers widened to Long. When null they
                    // write NULL at 91 and 92.
                    notificationVoucher.useCount?.let {
                        statement.bindLong(91, it.toLong())
                    } ?: statement.bindNull(91)
                    notificationVoucher.useLimit?.let {
                        statement.bindLong(92, it.toLong())
                    } ?: statement.bindNull(92)
                } else {
                    // With no voucher, the twenty indices 73–92 go to ValueUtils.bindNulls in five
                    // groups of four, matching exactly the range the present-voucher path binds.
                    ValueUtils.bindNulls(statement, 73, 74, 75, 76)
                    ValueUtils.bindNulls(statement, 77, 78, 79, 80)
                    ValueUtils.bindNulls(statement, 81, 82, 83, 84)
                    ValueUtils.bindNulls(statement, 85, 86, 87, 88)
                    ValueUtils.bindNulls(statement, 89, 90, 91, 92)
                }
                // newVoucher fills the sixteen new_voucher_ columns, 93 to 108. id, theme, isUsed,
                // alertId, useLimit, isCanceled and useCount are non-null and always written. The
                // rest are optional.
                val newVoucher: Voucher? = feed.newVoucher
                if (newVoucher != null) {
                    statement.bindLong(93, newVoucher.id)
                    statement.bindLong(94, newVoucher.theme.toLong())
                    val start = newVoucher.start
                    if (start == null) {
                        statement.bindNull(95)
                    } else {
                        statement.bindText(95, start)
                    }
                    val end = newVoucher.end
                    if (end == null) {
                        statement.bindNull(96)
                    } else {
                        statement.bindText(96, end)
                    }
                    // translate is serialized with JsonConverter.translateToJson and original with
                    // PlaceApiMapper.originalToString. Each result is bound as text, or NULL when
                    // the helper returns null.
                    val string2 = JsonConverter.translateToJson(newVoucher.translate)
                    if (string2 == null) {
                        statement.bindNull(97)
                    } else {
                        statement.bindText(97, string2)
                    }
                    val string3 = PlaceApiMapper.originalToString(newVoucher.original)
                    if (string3 == null) {
                        statement.bindNull(98)
                    } else {
                        statement.bindText(98, string3)
                    }
                    statement.bindLong(99, if (newVoucher.isUsed) 1L else 0L)
                    // alertId is a non-null Long bound at 100. It sits between the isUsed flag and
                    // the optional voucherQrUrl text.
                    statement.bindLong(100, newVoucher.alertId)
                    val voucherQrUrl = newVoucher.voucherQrUrl
                    if (voucherQrUrl == null) {
                        statement.bindNull(101)
                    } else {
                        statement.bindText(101, voucherQrUrl)
                    }
                    statement.bindLong(102, newVoucher.useLimit.toLong())
                    statement.bindLong(103, if (newVoucher.isCanceled) 1L else 0L)
                    statement.bindLong(104, newVoucher.useCount.toLong())
                    val usedDate = newVoucher.usedDate
                    if (usedDate == null) {
                        statement.bindNull(105)
                    } else {
                        statement.bindText(105, usedDate)
                    }
                    val savedDate = newVoucher.savedDate
                    if (savedDate == null) {
                        statement.bindNull(106)
                    } else {
                        statement.bindText(106, savedDate)
                    }
                    val rejectedDate = newVoucher.rejectedDate
                    if (rejectedDate == null) {
                        statement.bindNull(107)
                    } else {
                        statement.bindText(107, rejectedDate)
                    }
                    val voucherCode = newVoucher.voucherCode
                    if (voucherCode == null) {
                        statement.bindNull(108)
                    } else {
                        statement.bindText(108, voucherCode)
                    }
                } else {
                    // A missing newVoucher passes 93–108 to ValueUtils.bindNulls in four groups of
                    // four, covering all new_voucher_ positions.
                    ValueUtils.bindNulls(statement, 93, 94, 95, 96)
                    ValueUtils.bindNulls(statement, 97, 98, 99, 100)
                    ValueUtils.bindNulls(statement, 101, 102, 103, 104)
                    ValueUtils.bindNulls(statement, 105, 106, 107, 108)
                }
                // poll fills 109 to 114: question, type and endDateTimeZone as optional text,
                // endDate as an optional Long, options as serialized text, and hasVoted as 1/0.
                val poll: Poll? = feed.poll
                if (poll != null) {
                    val question = poll.question
                    if (question == null) {
                        statement.bindNull(109)
                    } else {
                        statement.bindText(109, question)
                    }
                    val type3 = poll.type
                    if (type3 == null) {
                        statement.bindNull(110)
                    } else {
                        statement.bindText(110, type3)
                    }
                    val endDate = poll.endDate
                    if (endDate == null) {
                        statement.bindNull(111)
                    } else {
                        statement.bindLong(111, endDate)
                    }
                    val endDateTimeZone = poll.endDateTimeZone
                    if (endDateTimeZone == null) {
                        statement.bindNull(112)
                    } else {
                        statement.bindText(112, endDateTimeZone)
                    }
                    val options: List<Option> = poll.options
                    // The options list is serialized with the FeedDao's Gson instance, after
                    // casting gsonHolder.gson to Gson. A list of two Option objects becomes one
                    // JSON array string with two elements in `poll_options`.
                    val pollOptions = (feedDao.gsonHolder.gson as Gson).toJson(options)
                    if (pollOptions == null) {
                        statement.bindNull(113)
                    } else {
                        statement.bindText(113, pollOptions)
                    }
                    statement.bindLong(114, if (poll.hasVoted) 1L else 0L)
                } else {
                    // A missing poll passes 109–112 to ValueUtils.bindNulls and binds NULL at 113
                    // and 114. That clears `poll_options` and `poll_hasVoted` as well.
                    ValueUtils.bindNulls(statement, 109, 110, 111, 112)
                    statement.bindNull(113)
                    statement.bindNull(114)
                }
                // Position 115 is the WHERE `id` parameter. It repeats feed.id from position 1, so
                // the row found and the id written are the same.
                statement.bindLong(115, feed.id)
            }
            2 -> {
                // Id 2 binds through bindPlace, which writes the same 35 positions as the inline
                // id 0 branch but reads dbRaw as PlaceDao.
                bindPlace(statement, entity)
            }
            else -> {
                // The message branch binds 25 parameters: 24 SET columns of `msg_table` and the
                // WHERE `uuid`.
                val msg = entity as MessageEntity
                val uuid = msg.uuid
                // uuid is the key here and may be null. A null uuid binds NULL both at 1 and in
                // the WHERE clause.
                if (uuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, uuid)
                }
                val roleConv: JsonConverter = (this.dbRaw as MessageDaoImpl).messageConverters
                // The role is stored by its enum name.
                val role: UserRole = msg.role
                val roleName: String? = role.name
                if (roleName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, roleName)
                }
                // senderId, historyId and placeId are non-null Longs and are always written, with
                // no NULL case.
                statement.bindLong(3, msg.senderId)
                statement.bindLong(4, msg.historyId)
                statement.bindLong(5, msg.placeId)
                val msgText = msg.message
                if (msgText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, msgText)
                }
                // The four delivery flags isRead, isSent, isSendFailed and isSending each map to 1
                // or 0 at 7 through 10.
                statement.bindLong(7, if (msg.isRead) 1L else 0L)
                statement.bindLong(8, if (msg.isSent) 1L else 0L)
                statement.bindLong(9, if (msg.isSendFailed) 1L else 0L)
                statement.bindLong(10, if (msg.isSending) 1L else 0L)
                // createdDate is a non-null Long, stored as an integer at 11.
                statement.bindLong(11, msg.createdDate)
                val adminNm = msg.adminName
                if (adminNm == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, adminNm)
                }
                val adminImgUrl = msg.adminImgProfile
                if (adminImgUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, adminImgUrl)
                }
                statement.bindLong(14, if (msg.allowTranslation) 1L else 0L)
                val langCode = msg.languageCode
                if (langCode == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, langCode)
                }
                val placeLogoMsg = msg.placeLogo
                if (placeLogoMsg == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, placeLogoMsg)
                }
                // messageSender is flattened into 17 to 24. When it is present, messageSenderId
                // and status are always bound as numbers and the name, contact and avatar fields
                // are optional text.
                val sender = msg.messageSender
                if (sender != null) {
                    statement.bindLong(17, sender.messageSenderId)
                    val firstNm = sender.firstName
                    if (firstNm == null) {
                        statement.bindNull(18)
                    } else {
                        statement.bindText(18, firstNm)
                    }
                    val lastNm = sender.lastName
                    if (lastNm == null) {
                        statement.bindNull(19)
                    } else {
                        statement.bindText(19, lastNm)
                    }
                    val emailVal = sender.email
                    if (emailVal == null) {
                        statement.bindNull(20)
                    } else {
                        statement.bindText(20, emailVal)
                    }
                    val countryCd = sender.countryCode
                    if (countryCd == null) {
                        statement.bindNull(21)
                    } else {
                        statement.bindText(21, countryCd)
                    }
                    val phoneNo = sender.phoneNumber
                    if (phoneNo == null) {
                        statement.bindNull(22)
                    } else {
                        statement.bindText(22, phoneNo)
                    }
                    val avatarVal = sender.avatar
                    if (avatarVal == null) {
                        statement.bindNull(23)
                    } else {
                        statement.bindText(23, avatarVal)
                    }
                    // status is widened to Long at 24, the last SET column before the WHERE key.
                    statement.bindLong(24, sender.status.toLong())
                } else {
                    // A null sender passes 17–24 to ValueUtils.bindNulls in two groups of four,
                    // matching the eight sender columns.
                    ValueUtils.bindNulls(statement, 17, 18, 19, 20)
                    ValueUtils.bindNulls(statement, 21, 22, 23, 24)
                }
                // The uuid is read again for the WHERE parameter at 25. In SQL, `uuid = NULL` is
                // never true, so a message with a null uuid updates no row.
                val msgUuid = msg.uuid
                if (msgUuid == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, msgUuid)
                }
            }
        }
    }

    /**
     * Binds a PlaceMeta for componentId 2, writing positions 1 through 35 in the same order and
     * with the same null and 1/0 rules as the inline id 0 branch. The entity cast throws
     * ClassCastException for any other type.
     */
    private fun bindPlace(statement: SqlCursorStatement, entity: Any) {
        val placeMeta = entity as PlaceMeta
        statement.bindLong(1, placeMeta.id)
        val name = placeMeta.name
        if (name == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, name)
        }
        val category = placeMeta.logo
        if (category == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, category)
        }
        // categoryId is a non-null number and is always written as an integer at 4.
        statement.bindLong(4, placeMeta.categoryId.toLong())
        val categoryImage = placeMeta.categoryImage
        if (categoryImage == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, categoryImage)
        }
        val logo = placeMeta.phone
        if (logo == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, logo)
        }
        val coverPhoto = placeMeta.coverPhoto
        if (coverPhoto == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, coverPhoto)
        }
        val about = placeMeta.about
        if (about == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, about)
        }
        val mobilePhoneWithCode = placeMeta.mobilePhoneWithCode
        if (mobilePhoneWithCode == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, mobilePhoneWithCode)
        }
        val website = placeMeta.openingHours
        if (website == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, website)
        }
        val placeCache = (this.dbRaw as PlaceDao).cache
        // The cacheDate goes through PlaceApiMapper.fromDate here too, so both place paths store
        // the same integer form, or NULL when the result is null.
        val cacheDate = PlaceApiMapper.fromDate(placeMeta.cacheDate)
        if (cacheDate == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, cacheDate)
        }
        val authMethod = placeMeta.authMethod
        if (authMethod == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, authMethod)
        }
        val isOpen = placeMeta.favorite
        // Same tri-state mapping as the inline branch: favorite null gives NULL, true gives 1 and
        // false gives 0 at 13.
        val isOpenValue = if (isOpen == null) null else if (isOpen) 1 else 0
        if (isOpenValue == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, isOpenValue.toLong())
        }
        val openHourTitle = placeMeta.openHourTitle
        if (openHourTitle == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, openHourTitle)
        }
        statement.bindLong(15, placeMeta.subscribeStatus.toLong())
        statement.bindLong(16, if (placeMeta.isBookmark) 1L else 0L)
        val statusChange = placeMeta.statusChange
        if (statusChange == null) {
            statement.bindNull(17)
        } else {
            statement.bindLong(17, statusChange.toLong())
        }
        statement.bindLong(18, if (placeMeta.isSuspended) 1L else 0L)
        statement.bindLong(19, if (placeMeta.isCurated) 1L else 0L)
        statement.bindLong(20, if (placeMeta.isAutoApprove) 1L else 0L)
        statement.bindLong(21, placeMeta.shouldSeeCarecheck.toLong())
        statement.bindLong(22, if (placeMeta.isMuted) 1L else 0L)
        statement.bindLong(23, placeMeta.muteNotificationType.toLong())
        statement.bindLong(24, if (placeMeta.isTurnedOff) 1L else 0L)
        val distance = placeMeta.distance
        if (distance == null) {
            statement.bindNull(25)
        } else {
            // The value comes before the index, as with every bindDouble call in this class.
            statement.bindDouble(distance, 25)
        }
        statement.bindLong(26, if (placeMeta.isBeaconEnabled) 1L else 0L)
        val cityId = placeMeta.cityId
        if (cityId == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, cityId.toLong())
        }
        val topics = placeMeta.topics
        if (topics == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, topics)
        }
        val channel = placeMeta.channel
        if (channel == null) {
            statement.bindNull(29)
        } else {
            statement.bindLong(29, channel.toLong())
        }
        statement.bindLong(30, if (placeMeta.isAutomatedCallEnabled) 1L else 0L)
        // When embeddedPlaceInfo is null, 31–34 go to ValueUtils.bindNulls together. Otherwise
        // each of its four fields is bound or nulled on its own.
        val embeddedPlaceInfo = placeMeta.embeddedPlaceInfo
        if (embeddedPlaceInfo == null) {
            ValueUtils.bindNulls(statement, 31, 32, 33, 34)
        } else {
            val placeName = embeddedPlaceInfo.placeName
            if (placeName == null) {
                statement.bindNull(31)
            } else {
                statement.bindText(31, placeName)
            }
            val placeAddress = embeddedPlaceInfo.placeAddress
            if (placeAddress == null) {
                statement.bindNull(32)
            } else {
                statement.bindText(32, placeAddress)
            }
            val placeLatitude = embeddedPlaceInfo.placeLatitude
            if (placeLatitude == null) {
                statement.bindNull(33)
            } else {
                statement.bindDouble(placeLatitude, 33)
            }
            val placeLongitude = embeddedPlaceInfo.placeLongitude
            if (placeLongitude == null) {
                statement.bindNull(34)
            } else {
                statement.bindDouble(placeLongitude, 34)
            }
        }
        // The WHERE `id` parameter at 35 repeats the id bound at 1, so the row is both found and
        // rewritten with the same key.
        statement.bindLong(35, placeMeta.id)
    }
}
