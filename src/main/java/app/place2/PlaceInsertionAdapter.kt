/*
 * Builds and fills SQLite insert statements for the `place` table, with `kind` choosing one of
 * three statements at construction. `FeedRow` receives the database, `createQuery` supplies the
 * SQL text, and `bind` fills its `?` placeholders by 1-based index from one object per call. Kind
 * 0 takes a flat `PlaceMeta` over 34 slots. Any other kind takes a `PlaceMetaEntity`: its three
 * index fields fill slots 1–3, and its nested `placeMeta` and `extras` fill the rest shifted by
 * three, for 37 slots. For a given kind, `bind` must follow the same placeholder count and column
 * order as the query `createQuery` returns.
 */
package app.place2

import app.feed.query2.ValueUtils
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import configStoreHolder.FeedRow
import remoteConfigValue6.SqlCursorStatement

/**
 * `dao` is read only for `dao.cache` to turn dates into timestamps, and `database` is passed
 * straight to `FeedRow`. `kind` is fixed for the adapter's lifetime, so one instance always
 * produces and binds a single statement shape.
 */
class PlaceInsertionAdapter(
    val dao: PlaceDao,
    database: AppDatabase_Impl,
    // 0: insert-or-ignore a PlaceMeta; 1: insert-or-ignore a PlaceMetaEntity; else: insert-or-replace a PlaceMetaEntity
    val kind : Int
) : FeedRow(database) {

    /**
     * Returns one of three constant SQL strings. Kinds other than 0 and 1, such as 2 or -1, fall
     * to the INSERT OR REPLACE form. Under SQLite rules, OR IGNORE skips a row that hits a
     * uniqueness conflict and keeps the stored row, while OR REPLACE deletes the conflicting row
     * and inserts the new one.
     */
    override fun createQuery(): String {
        return when (kind) {
            // Lists 34 columns and 34 placeholders without the three index columns, so an inserted
            // row gets the table's defaults for those columns.
            0 -> "INSERT OR IGNORE INTO `place` (`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Puts `exploreIndex`, `searchIndex` and `searchResultIndex` first, for 37 columns.
            // SQLite rejects the statement if the column count and the `?` count ever differ.
            1 -> "INSERT OR IGNORE INTO `place` (`exploreIndex`,`searchIndex`,`searchResultIndex`,`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `place` (`exploreIndex`,`searchIndex`,`searchResultIndex`,`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Casts `value` to the type that `kind` implies, so a mismatched object throws
     * ClassCastException before anything is bound. Each nullable field uses `?.let { bind… } ?:
     * bindNull`, which writes SQL NULL explicitly rather than skipping the slot. Under SQLite
     * rules, a slot left unbound on a reused statement would keep the previous row's value.
     */
    override fun bind(statement: SqlCursorStatement, value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 binds a bare `PlaceMeta` into slots 1–34 in field order.
                val entity = value as PlaceMeta
                // Non-null numeric fields are widened with `toLong()` and always bound, so they
                // never become NULL.
                statement.bindLong(1, entity.id.toLong())

                entity.name?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                entity.logo?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
                statement.bindLong(4, entity.placeId.toLong())
                entity.address?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                entity.phone?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                entity.website?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
                entity.category?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                entity.description?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
                entity.openingHours?.let { statement.bindString(10, it) } ?: statement.bindNull(10)

                // The date goes through `dao.cache.dateToTimestamp`, and whenever that returns
                // null, slot 11 gets NULL instead of a number.
                dao.cache.dateToTimestamp(entity.updatedDate)?.let {
                    statement.bindLong(11, it)
                } ?: statement.bindNull(11)
                entity.imageUrl?.let { statement.bindString(12, it) } ?: statement.bindNull(12)

                // `favorite` is a nullable Boolean, so it has three outcomes: true binds 1, false
                // binds 0, and null binds NULL. The non-null flags below only ever bind 1 or 0.
                entity.favorite?.let {
                    statement.bindLong(13, if (it) 1L else 0L)
                } ?: statement.bindNull(13)

                entity.note?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
                statement.bindLong(15, entity.subscribe.toLong())
                // Each non-null Boolean is stored as an integer. For example, `isBookmark = false`
                // binds 0 into slot 16.
                statement.bindLong(16, entity.isBookmark.let { b -> if (b) 1L else 0L })
                entity.reviewCount?.let { statement.bindLong(17, it.toLong()) } ?: statement.bindNull(17)
                statement.bindLong(18, entity.isOpen.let { b -> if (b) 1L else 0L })
                statement.bindLong(19, entity.isVerified.let { b -> if (b) 1L else 0L })
                statement.bindLong(20, entity.isPromoted.let { b -> if (b) 1L else 0L })
                statement.bindLong(21, entity.priceLevel.toLong())
                statement.bindLong(22, entity.isFavoriteShared.let { b -> if (b) 1L else 0L })
                statement.bindLong(23, entity.rank.toLong())
                statement.bindLong(24, entity.isHidden.let { b -> if (b) 1L else 0L })
                // This `bindDouble` takes the value first and the index second, the reverse of the
                // `bindLong` and `bindString` calls. Keep that order when editing these lines.
                entity.distance?.let { statement.bindDouble(it, 25) } ?: statement.bindNull(25)
                statement.bindLong(26, entity.isSynced.let { b -> if (b) 1L else 0L })
                entity.visitCount?.let { statement.bindLong(27, it.toLong()) } ?: statement.bindNull(27)
                entity.source?.let { statement.bindString(28, it) } ?: statement.bindNull(28)
                entity.sortOrder?.let { statement.bindLong(29, it.toLong()) } ?: statement.bindNull(29)
                statement.bindLong(30, entity.isDeleted.let { b -> if (b) 1L else 0L })

                // `apply` returns `extras` itself, so the elvis branch runs only when `extras` is
                // null, and then all four slots 31–34 are handed to `ValueUtils.bindInts`
                // together. Inside `apply`, `placeName` and its siblings are the properties of
                // `extras`. A present `extras` with a null member binds NULL for just that slot.
                entity.extras?.apply {
                    placeName?.let { statement.bindString(31, it) } ?: statement.bindNull(31)

                    placeAddress?.let { statement.bindString(32, it) } ?: statement.bindNull(32)

                    placeLatitude?.let { statement.bindDouble(it, 33) } ?: statement.bindNull(33)
                    placeLongitude?.let {
                        statement.bindDouble(
                            it,
                            34
                        )
                    } ?: statement.bindNull(34)

                } ?: ValueUtils.bindInts(statement, 31, 32, 33, 34)
            }


            // Kind 1 binds a `PlaceMetaEntity`. Its own three nullable indexes take slots 1–3, and
            // every `PlaceMeta` slot moves up by three. For example, `name` goes to 5 instead of
            // 2, and `placeLongitude` goes to 37 instead of 34.
            1 -> {
                val entity = value as PlaceMetaEntity

                // A null index binds NULL, and any other value binds as its Long.
                entity.exploreIndex?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
                entity.searchIndex?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                entity.searchResultIndex?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)


                // Inside this block `it` is the `placeMeta`, but each inner `?.let` shadows `it`
                // with that field's value. So in `it.name?.let { statement.bindString(5, it) }`,
                // the inner `it` is the name string.
                entity.placeMeta?.let {

                    statement.bindLong(4, it.id.toLong())

                    it.name?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                    it.logo?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                    statement.bindLong(7, it.placeId.toLong())
                    it.address?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                    it.phone?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
                    it.website?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
                    it.category?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
                    it.description?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
                    it.openingHours?.let { statement.bindString(13, it) } ?: statement.bindNull(13)

                    // Here the inner `it` is the Long timestamp, not the `placeMeta`. A null
                    // result binds NULL into slot 14.
                    dao.cache.dateToTimestamp(it.updatedDate)?.let {
                        statement.bindLong(14, it)
                    } ?: statement.bindNull(14)
                    it.imageUrl?.let { statement.bindString(15, it) } ?: statement.bindNull(15)

                    // This is the same three-way mapping as kind 0, shifted to slot 16.
                    it.favorite?.let {
                        statement.bindLong(16, if (it) 1L else 0L)
                    } ?: statement.bindNull(16)

                    it.note?.let { statement.bindString(17, it) } ?: statement.bindNull(17)
                    statement.bindLong(18, it.subscribe.toLong())
                    statement.bindLong(19, it.isBookmark.let { b -> if (b) 1L else 0L })
                    it.reviewCount?.let { statement.bindLong(20, it.toLong()) } ?: statement.bindNull(20)
                    statement.bindLong(21, it.isOpen.let { b -> if (b) 1L else 0L })
                    statement.bindLong(22, it.isVerified.let { b -> if (b) 1L else 0L })
                    statement.bindLong(23, it.isPromoted.let { b -> if (b) 1L else 0L })
                    statement.bindLong(24, it.priceLevel.toLong())
                    statement.bindLong(25, it.isFavoriteShared.let { b -> if (b) 1L else 0L })
                    statement.bindLong(26, it.rank.toLong())
                    statement.bindLong(27, it.isHidden.let { b -> if (b) 1L else 0L })
                    // Again, the value comes before the index in this `bindDouble` call.
                    it.distance?.let { statement.bindDouble(it, 28) } ?: statement.bindNull(28)
                    statement.bindLong(29, it.isSynced.let { b -> if (b) 1L else 0L })
                    it.visitCount?.let { statement.bindLong(30, it.toLong()) } ?: statement.bindNull(30)
                    it.source?.let { statement.bindString(31, it) } ?: statement.bindNull(31)
                    it.sortOrder?.let { statement.bindLong(32, it.toLong()) } ?: statement.bindNull(32)
                    statement.bindLong(33, it.isDeleted.let { b -> if (b) 1L else 0L })

                    // The location slots are 34–37 here. When `extras` is null, all four go to
                    // `ValueUtils.bindInts` together.
                    it.extras?.apply {
                        placeName?.let { statement.bindString(34, it) } ?: statement.bindNull(34)

                        placeAddress?.let { statement.bindString(35, it) } ?: statement.bindNull(35)

                        placeLatitude?.let { statement.bindDouble(it, 36) } ?: statement.bindNull(36)
                        placeLongitude?.let {
                            statement.bindDouble(
                                it,
                                37
                            )
                        } ?: statement.bindNull(37)

                    } ?: ValueUtils.bindInts(statement, 34, 35, 36, 37)

                } ?: run {
                    // This runs when `placeMeta` is null, so only slots 1–3 carry entity data.
                    // Slots 4–35 go to `ValueUtils.bindInts` in eight groups of four, covering 32
                    // slots.
                    ValueUtils.bindInts(statement, 4, 5, 6, 7)
                    ValueUtils.bindInts(statement, 8, 9, 10, 11)
                    ValueUtils.bindInts(statement, 12, 13, 14, 15)
                    ValueUtils.bindInts(statement, 16, 17, 18, 19)
                    ValueUtils.bindInts(statement, 20, 21, 22, 23)
                    ValueUtils.bindInts(statement, 24, 25, 26, 27)
                    ValueUtils.bindInts(statement, 28, 29, 30, 31)
                    ValueUtils.bindInts(statement, 32, 33, 34, 35)
                    // Slots 36 and 37 remain after the groups of four and get an explicit NULL, so
                    // all 37 placeholders are addressed.
                    statement.bindNull(36)
                    statement.bindNull(37)

                }
            }


            else -> {
                // This binding is identical to kind 1, and only the SQL differs (OR REPLACE). Edit
                // the two branches together so both keep matching the shared 37-column order.
                val entity = value as PlaceMetaEntity

                // Slots 1–3 come from the entity's own indexes, as in kind 1.
                entity.exploreIndex?.let { statement.bindLong(1, it.toLong()) } ?: statement.bindNull(1)
                entity.searchIndex?.let { statement.bindLong(2, it.toLong()) } ?: statement.bindNull(2)
                entity.searchResultIndex?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)


                // The nested `placeMeta` fills slots 4–33 and its `extras` fills 34–37, with the
                // same `it` shadowing as in kind 1.
                entity.placeMeta?.let {
                    statement.bindLong(4, it.id.toLong())

                    it.name?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                    it.logo?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                    statement.bindLong(7, it.placeId.toLong())
                    it.address?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                    it.phone?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
                    it.website?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
                    it.category?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
                    it.description?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
                    it.openingHours?.let { statement.bindString(13, it) } ?: statement.bindNull(13)

                    // The timestamp from `dao.cache` binds into slot 14, and a null result binds
                    // NULL.
                    dao.cache.dateToTimestamp(it.updatedDate)?.let {
                        statement.bindLong(14, it)
                    } ?: statement.bindNull(14)
                    it.imageUrl?.let { statement.bindString(15, it) } ?: statement.bindNull(15)

                    it.favorite?.let {
                        statement.bindLong(16, if (it) 1L else 0L)
                    } ?: statement.bindNull(16)

                    it.note?.let { statement.bindString(17, it) } ?: statement.bindNull(17)
                    statement.bindLong(18, it.subscribe.toLong())
                    statement.bindLong(19, it.isBookmark.let { b -> if (b) 1L else 0L })
                    it.reviewCount?.let { statement.bindLong(20, it.toLong()) } ?: statement.bindNull(20)
                    statement.bindLong(21, it.isOpen.let { b -> if (b) 1L else 0L })
                    statement.bindLong(22, it.isVerified.let { b -> if (b) 1L else 0L })
                    statement.bindLong(23, it.isPromoted.let { b -> if (b) 1L else 0L })
                    statement.bindLong(24, it.priceLevel.toLong())
                    statement.bindLong(25, it.isFavoriteShared.let { b -> if (b) 1L else 0L })
                    statement.bindLong(26, it.rank.toLong())
                    statement.bindLong(27, it.isHidden.let { b -> if (b) 1L else 0L })
                    it.distance?.let { statement.bindDouble(it, 28) } ?: statement.bindNull(28)
                    statement.bindLong(29, it.isSynced.let { b -> if (b) 1L else 0L })
                    it.visitCount?.let { statement.bindLong(30, it.toLong()) } ?: statement.bindNull(30)
                    it.source?.let { statement.bindString(31, it) } ?: statement.bindNull(31)
                    it.sortOrder?.let { statement.bindLong(32, it.toLong()) } ?: statement.bindNull(32)
                    statement.bindLong(33, it.isDeleted.let { b -> if (b) 1L else 0L })

                    // A null `extras` sends slots 34–37 to `ValueUtils.bindInts` together.
                    it.extras?.apply {
                        placeName?.let { statement.bindString(34, it) } ?: statement.bindNull(34)

                        placeAddress?.let { statement.bindString(35, it) } ?: statement.bindNull(35)

                        placeLatitude?.let { statement.bindDouble(it, 36) } ?: statement.bindNull(36)
                        placeLongitude?.let {
                            statement.bindDouble(
                                it,
                                37
                            )
                        } ?: statement.bindNull(37)

                    } ?: ValueUtils.bindInts(statement, 34, 35, 36, 37)

                } ?: run {
                    // A null `placeMeta` is handled exactly as in kind 1: slots 4–35 go out in
                    // groups of four, and 36–37 get NULL.
                    ValueUtils.bindInts(statement, 4, 5, 6, 7)
                    ValueUtils.bindInts(statement, 8, 9, 10, 11)
                    ValueUtils.bindInts(statement, 12, 13, 14, 15)
                    ValueUtils.bindInts(statement, 16, 17, 18, 19)
                    ValueUtils.bindInts(statement, 20, 21, 22, 23)
                    ValueUtils.bindInts(statement, 24, 25, 26, 27)
                    ValueUtils.bindInts(statement, 28, 29, 30, 31)
                    ValueUtils.bindInts(statement, 32, 33, 34, 35)
                    statement.bindNull(36)
                    statement.bindNull(37)
                }
            }

        }
    }
}
