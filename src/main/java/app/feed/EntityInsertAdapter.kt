/*
 * Turns Room entities from many unrelated tables into INSERT OR REPLACE rows through one class.
 * The kind, fixed at construction, picks both the SQL text and the binding code. createQuery
 * returns the statement with one ? per column. bind fills those placeholders for a single entity
 * by 1-based position, in the same order as that column list, so the two when blocks must stay in
 * step for every kind. The entity passed in must be the class the kind expects, because each
 * branch casts it and a wrong type throws ClassCastException. insertAll and insertAndGetId pass
 * the work to the base class's insert and insertAndReturnId.
 */
package app.feed

import androidx.room.RoomDatabase
import app.feed.mapper.FeedDeleteRequest
import app.deals.DealsPromotionsRkEntity
import app.feed.cache.EventsRemoteKeysEntity
import app.membership2.MembershipCardEntity
import app.pandemic.location.LocationDistanceEntity
import app.pandemic.location.LocationEntry
import app.pandemic.location.LocationEntryEntity
import configStoreHolder.FeedRow
import data.category.SavedEntry
import feed.cursor.ExplorePlaceEntity
import profile.local.ProfileEntity
import remoteConfigValue6.SqlCursorStatement
import subscription2.SubscriptionPageEntity

// The DAOs' insertion adapters (androidx.room.EntityInsertionAdapter, R8-merged into one class); the kind selects the
// table: 0 voucher_status (VoucherStatus), 10 new_beacon_notification (FeedDeleteRequest), 16 profile (ProfileEntity, the
// upsert), 17 Category (SavedEntry), 28 subscription_page (SubscriptionPageEntity), 29 membership_card
// (MembershipCardEntity), 7 LocationEntryTable (LocationEntry), 8 PandemicServiceEntry (LocationEntryEntity),
// 9 LocationDistanceTable (LocationDistanceEntity), 30 events_keys (EventsRemoteKeysEntity), 26 explore_places_ids (ExplorePlaceEntity), 31 deals_promotions_key
// (DealsPromotionsRkEntity), 27 subscription (SubscriptionEntity), 13 place_bookmarks_page (PlaceBookmarksPageEntity),
// 14 place_bookmarks_order (PlaceBookmarkOrder).
class EntityInsertAdapter(database: RoomDatabase, @JvmField val kind: Int) : FeedRow(database) {
    /**
     * Every statement uses INSERT OR REPLACE, so a row that clashes with a stored row on its key
     * or a unique column replaces that row instead of failing. A kind with no branch here throws
     * IllegalStateException. Kind 5, deals_promotions_status, is handled too.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `voucher_status` (`voucherId`,`hasVoucher`) VALUES (?,?)"
        10 -> "INSERT OR REPLACE INTO `new_beacon_notification` (`feedId`,`hasNewNotification`) VALUES (?,?)"
        16 -> "INSERT OR REPLACE INTO `profile` (`id`,`firstName`,`lastName`,`email`,`countryCode`,`phoneNumber`," +
            "`birthday`,`gender`,`hideContacts`,`profilePicture`,`createdAt`,`hasSubscribe`,`isoCountryCode`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
        17 -> "INSERT OR REPLACE INTO `Category` (`id`,`name`,`isSelected`,`index`,`image`) VALUES (?,?,?,?,?)"
        28 -> "INSERT OR REPLACE INTO `subscription_page` (`id`,`total`,`perPage`,`currentPage`,`lastPage`) VALUES (?,?,?,?,?)"
        29 -> "INSERT OR REPLACE INTO `membership_card` (`id`,`cardNumber`,`expireDate`,`status`,`qrcode`,`placeId`," +
            "`placeName`,`placeLogo`,`cardName`,`cardDescription`,`cardTemplate`,`cardStatus`,`ownerId`," +
            "`ownerFirstName`,`ownerLastName`,`ownerCountryCode`,`ownerPhoneNumber`,`ownerAvatar`,`ownerGender`," +
            "`ownerAge`,`ownerBirthday`,`ownerNationality`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        7 -> "INSERT OR REPLACE INTO `LocationEntryTable` (`timeStamp`,`latitude`,`longitude`,`distance`,`accuracy`,`name`," +
            "`isMoving`) VALUES (?,?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `PandemicServiceEntry` (`place_Id`,`status`) VALUES (?,?)"
        9 -> "INSERT OR REPLACE INTO `LocationDistanceTable` (`stock`,`latitude`,`longitude`,`accuracy`) VALUES (?,?,?,?)"
        30 -> "INSERT OR REPLACE INTO `events_keys` (`id`,`nextPageKey`) VALUES (?,?)"
        31 -> "INSERT OR REPLACE INTO `deals_promotions_key` (`id`,`nextPageKey`) VALUES (?,?)"
        26 -> "INSERT OR REPLACE INTO `explore_places_ids` (`placeId`) VALUES (?)"
        5 -> "INSERT OR REPLACE INTO `deals_promotions_status` (`voucherId`,`status`) VALUES (?,?)"
        27 -> "INSERT OR REPLACE INTO `subscription` (`noFilterIndex`,`subscriptionStatus`,`id`,`logo`,`title`,`subtitle`," +
            "`isMute`,`isTurnOff`,`isCurated`,`isAutoApprove`,`channel`,`isAutomatedCallEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO `place_bookmarks_page` (`id`,`total`,`perPage`,`currentPage`,`lastPage`) VALUES (?,?,?,?,?)"
        14 -> "INSERT OR REPLACE INTO `place_bookmarks_order` (`placeId`,`index`) VALUES (?,?)"
        else -> throw IllegalStateException("No insertion adapter of kind $kind")
    }

    /**
     * Branches are chosen by the same kind as in createQuery, and each casts entity to its type
     * before binding by placeholder position. Booleans are stored as 1 or 0, and Int fields are
     * widened to Long for SQLite's integer columns.
     */
    override fun bind(statement: SqlCursorStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as VoucherStatus
                statement.bindLong(1, entity.voucherId.toLong())
                // hasVoucher is always bound as 1, so every voucher id written through this kind
                // is marked as having a voucher, whatever else the entity holds.
                statement.bindLong(2, 1L)
            }
            10 -> {
                entity as FeedDeleteRequest
                statement.bindLong(1, entity.feedId.toLong())
                statement.bindLong(2, if (entity.hasNewNotification) 1L else 0L)
            }
            16 -> {
                entity as ProfileEntity
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.firstname)
                statement.bindString(3, entity.lastname)
                statement.bindString(4, entity.email)
                statement.bindString(5, entity.countryCode)
                statement.bindString(6, entity.phone)
                statement.bindString(7, entity.birthday)
                statement.bindString(8, entity.gender)
                statement.bindLong(9, if (entity.hideContacts) 1L else 0L)
                statement.bindString(10, entity.profileImage)
                // A null createdAt is stored as an empty string, not NULL, so a profile without a
                // creation date reads back as "". isoCountryCode below keeps NULL through
                // bindText.
                statement.bindString(11, entity.createdAt.orEmpty())
                statement.bindLong(12, if (entity.hasSubscribe) 1L else 0L)
                bindText(statement, 13, entity.isoCountryCode)
            }
            17 -> {
                entity as SavedEntry
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.name)
                // Only the position links field to column: enabled fills isSelected at 3, and
                // priority fills index at 4.
                statement.bindLong(3, if (entity.enabled) 1L else 0L)
                statement.bindLong(4, entity.priority.toLong())
                bindText(statement, 5, entity.tag)
            }
            28 -> {
                entity as SubscriptionPageEntity
                // The page entity's id is already a Long. The paging meta (total, perPage,
                // currentPage, lastPage) is flattened into columns 2 to 5.
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.meta.total.toLong())
                statement.bindLong(3, entity.meta.perPage.toLong())
                statement.bindLong(4, entity.meta.currentPage.toLong())
                statement.bindLong(5, entity.meta.lastPage.toLong())
            }
            7 -> {
                entity as LocationEntry
                statement.bindLong(1, entity.timeStamp)
                statement.bindDouble(2, entity.latitude)
                statement.bindDouble(3, entity.longitude)
                statement.bindLong(4, entity.distance.toLong())
                statement.bindDouble(5, entity.accuracy.toDouble())
                statement.bindString(6, entity.name)
                statement.bindLong(7, if (entity.isMoving) 1L else 0L)
            }
            8 -> {
                entity as LocationEntryEntity
                statement.bindLong(1, entity.placeId.toLong())
                statement.bindLong(2, entity.status.toLong())
            }
            9 -> {
                entity as LocationDistanceEntity
                // stock is bound directly as a Long into the first column, ahead of the
                // coordinates.
                statement.bindLong(1, entity.stock)
                statement.bindDouble(2, entity.latitude)
                statement.bindDouble(3, entity.longitude)
                statement.bindDouble(4, entity.accuracy.toDouble())
            }
            30 -> {
                entity as EventsRemoteKeysEntity
                statement.bindLong(1, entity.id.toLong())
                // A null nextPageKey is bound as SQL NULL, not skipped. Because OR REPLACE
                // rewrites the whole row, writing an id again with a null key clears any key
                // stored earlier.
                entity.nextPageKey?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
            }
            // Only the place id is stored. Writing an id that is already there replaces its row
            // instead of adding a second one, given the replace conflict rule.
            26 -> statement.bindLong(1, (entity as ExplorePlaceEntity).placeId.toLong())
            5 -> {
                entity as app.deals.DealsAndPromotionsStatusEntity
                statement.bindLong(1, entity.voucherId.toLong())
                statement.bindLong(2, entity.status.toLong())
            }
            27 -> {
                entity as subscription2.SubscriptionEntity
                val content = entity.content
                // Values follow createQuery's column order, not field names. Positions 1 and 2
                // come from the entity itself and positions 3 to 12 from entity.content. A null
                // noFilterIndex, logoUrl or iconRes is stored as NULL, while a null description
                // becomes an empty string.
                entity.noFilterIndex?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
                statement.bindLong(2, entity.subscriptionStatus.toLong())
                statement.bindLong(3, content.id.toLong())
                content.logoUrl?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
                statement.bindString(5, content.name)
                statement.bindString(6, content.description.orEmpty())
                statement.bindLong(7, if (content.isMuted) 1L else 0L)
                statement.bindLong(8, if (content.canMute) 1L else 0L)
                statement.bindLong(9, if (content.isPinned) 1L else 0L)
                statement.bindLong(10, if (content.isSilent) 1L else 0L)
                content.iconRes?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
                statement.bindLong(12, if (content.callEnabled) 1L else 0L)
            }
            13 -> {
                entity as app.feed.dao.PlaceBookmarksPageEntity
                // Same layout as subscription_page (kind 28), except the id here is an Int widened
                // to Long.
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.meta.total.toLong())
                statement.bindLong(3, entity.meta.perPage.toLong())
                statement.bindLong(4, entity.meta.currentPage.toLong())
                statement.bindLong(5, entity.meta.lastPage.toLong())
            }
            14 -> {
                entity as app.feed.dao.PlaceBookmarkOrder
                statement.bindLong(1, entity.placeId.toLong())
                statement.bindLong(2, entity.index.toLong())
            }
            31 -> {
                entity as DealsPromotionsRkEntity
                statement.bindLong(1, entity.id.toLong())
                // As with events_keys, a null key is written as NULL and replaces any key the row
                // held before.
                entity.nextPageKey?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
            }
            else -> {
                // Kind 29, membership_card, has no branch of its own and reaches this else. Its 22
                // bindings follow the column order of kind 29's query text.
                entity as MembershipCardEntity
                statement.bindLong(1, entity.id.toLong())
                statement.bindString(2, entity.cardNumber)
                statement.bindString(3, entity.expireDate)
                statement.bindString(4, entity.status)
                statement.bindString(5, entity.qrcode)
                statement.bindLong(6, entity.placeId.toLong())
                statement.bindString(7, entity.placeName)
                statement.bindString(8, entity.placeLogo)
                statement.bindString(9, entity.cardName)
                bindText(statement, 10, entity.cardDescription)
                statement.bindLong(11, entity.cardTemplate.toLong())
                statement.bindLong(12, entity.cardStatus.toLong())
                statement.bindLong(13, entity.ownerId.toLong())
                statement.bindString(14, entity.ownerFirstName)
                statement.bindString(15, entity.ownerLastName)
                bindText(statement, 16, entity.ownerCountryCode)
                bindText(statement, 17, entity.ownerPhoneNumber)
                bindText(statement, 18, entity.ownerAvatar)
                bindText(statement, 19, entity.ownerGender)
                // ownerAge is the only nullable number in this row. A null age is stored as NULL,
                // just as bindText does for the nullable strings around it.
                entity.ownerAge?.let { statement.bindLong(20, it.toLong()) } ?: statement.bindNull(20)
                bindText(statement, 21, entity.ownerBirthday)
                bindText(statement, 22, entity.ownerNationality)
            }
        }
    }

    /**
     * Binds a nullable string: NULL for null, the text otherwise. For example, a profile with no
     * isoCountryCode gets NULL at position 13.
     */
    private fun bindText(statement: SqlCursorStatement, index: Int, value: String?) =
        value?.let { statement.bindString(index, it) } ?: statement.bindNull(index)

    /**
     * Forwards to the base class's insert. Every element passes through bind, so each must be the
     * entity type this kind expects.
     */
    fun insertAll(entities: Iterable<*>) = insert(entities)

    /**
     * Forwards a single entity to insertAndReturnId and returns the Long it yields.
     */
    fun insertAndGetId(entity: Any): Long = insertAndReturnId(entity)
}
