/*
 * Fills one of three INSERT statements on the place table, chosen for the whole adapter by [type].
 * Room's EntityInsertionAdapter calls createQuery to compile the SQL, then calls bind for each
 * entity before running the insert. The number of placeholders in the chosen query and the indices
 * bound in the matching branch of bind must therefore agree. Type 0 spreads a flat PlaceMeta over
 * 34 parameters. The other types take a PlaceMetaEntity: its three list indexes come first, and
 * its embedded PlaceMeta fills parameters 4 to 37. AppComponents creates one adapter of each type
 * on the same database and keeps the type-0 one as beaconRepository, which saveBookmarksPage uses.
 */
package app.feed.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.place2.PlaceLocation
import app.place2.PlaceMeta
import app.place2.PlaceMetaEntity
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import app.place3.PlaceApiMapper

/**
 * Binds place rows for insertion. [type] 0 inserts a [PlaceMeta] (ignore on conflict),
 * 1 a [PlaceMetaEntity] (ignore on conflict), anything else a [PlaceMetaEntity] (replace on conflict).
 */
public class PlaceInsertAdapter(components: AppComponents, db: AppDatabase_Impl, val type: Int) : EntityInsertionAdapter<Any>(db) {
  /**
   * The AppComponents that created this adapter. Each branch of bind reads its permissionService,
   * which the database constructor of AppComponents sets to a PlaceApiMapper. The date conversion
   * itself calls PlaceApiMapper.toTimestamp on the class.
   */
  val __db: AppComponents

  init {
    this.__db = components
  }

  /**
   * Room compiles this string into the statement that bind fills. Because type is a constructor
   * val, the choice never changes for a given adapter. Any value other than 0 or 1 gets the
   * REPLACE form, for example the 2 that AppComponents passes.
   */
  public override fun createQuery(): String = when (type) {
    // 34 columns and 34 placeholders. exploreIndex, searchIndex and searchResultIndex are not in
    // the list, so a row inserted this way gets those columns' defaults. With OR IGNORE, SQLite
    // skips a row that would break a uniqueness or primary-key constraint, without an error, and
    // the existing row stays as it was.
    0-> "INSERT OR IGNORE INTO `place` (`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    // 37 columns: the three index columns first, then the same 34 as type 0 in the same order.
    // This is why every embedded parameter in bind sits 3 higher than in type 0. For example, name
    // is parameter 2 in type 0 and 5 here, and placeLongitude is 34 in type 0 and 37 here.
    1-> "INSERT OR IGNORE INTO `place` (`exploreIndex`,`searchIndex`,`searchResultIndex`,`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    else-> "INSERT OR REPLACE INTO `place` (`exploreIndex`,`searchIndex`,`searchResultIndex`,`id`,`name`,`category`,`categoryId`,`categoryImage`,`logo`,`coverPhoto`,`about`,`phoneNumberWithCountryCode`,`website`,`cacheDate`,`authMethod`,`isOpen`,`openHourTitle`,`subscribeStatus`,`isBookmark`,`statusChange`,`isSuspended`,`isCurated`,`isAutoApprove`,`shouldSeeCarecheck`,`isMuted`,`muteNotificationType`,`isTurnedOff`,`distance`,`isBeaconEnabled`,`cityId`,`topics`,`channel`,`isAutomatedCallEnabled`,`placeName`,`placeAddress`,`placeLatitude`,`placeLongitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  /**
   * Binds every placeholder of the compiled statement for one entity, so Room can run the insert
   * next. The entity is cast to the class that [type] expects. A PlaceMetaEntity passed to a
   * type-0 adapter, or a PlaceMeta passed to the others, throws ClassCastException before anything
   * is bound. Every index is bound on every path, with NULL for absent values: a compiled
   * statement keeps its earlier bindings until they are overwritten, so a skipped index would
   * carry the previous row's value.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (type) {
      0-> {
        // AppComponents.saveBookmarksPage reaches this branch with each fetched place for which
        // FeedRecordUpdateAdapter.handle returned 0.
        val _tmp: PlaceMeta = entity as PlaceMeta
        // id is passed straight to bindLong, so it is a non-null Long and needs no null check.
        // placeId at 4 is handled the same way.
        statement.bindLong(1, _tmp.id)
        val _tmpName: String? = _tmp.name
        // Each nullable text field binds NULL when absent and its text otherwise. The same pattern
        // fills parameters 3, 5 to 10, 12, 14 and 28.
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpLogo: String? = _tmp.logo
        if (_tmpLogo == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpLogo)
        }
        statement.bindLong(4, _tmp.placeId)
        val _tmpAddress: String? = _tmp.address
        if (_tmpAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpAddress)
        }
        val _tmpPhone: String? = _tmp.phone
        if (_tmpPhone == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpPhone)
        }
        val _tmpWebsite: String? = _tmp.website
        if (_tmpWebsite == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpWebsite)
        }
        val _tmpCategory: String? = _tmp.category
        if (_tmpCategory == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpCategory)
        }
        val _tmpDescription: String? = _tmp.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpDescription)
        }
        val _tmpOpeningHours: String? = _tmp.openingHours
        if (_tmpOpeningHours == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpOpeningHours)
        }
        val _tmp_1: Any = __db.permissionService
        // updatedDate goes through PlaceApiMapper.toTimestamp. Its Long? result binds as an
        // integer, or as NULL when toTimestamp returns null.
        val _tmpUpdatedDate: Long? = PlaceApiMapper.toTimestamp(_tmp.updatedDate)
        if (_tmpUpdatedDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpUpdatedDate)
        }
        val _tmpImageUrl: String? = _tmp.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpImageUrl)
        }
        val _tmp_2: Boolean? = _tmp.favorite
        // favorite is a three-state Boolean?: true binds 1, false binds 0 and null binds NULL. The
        // non-null flags below (isBookmark, isOpen, isVerified and the rest) always bind 1 or 0.
        val _tmp_3: Int? = _tmp_2?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_3.toLong())
        }
        val _tmpNote: String? = _tmp.note
        if (_tmpNote == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpNote)
        }
        // subscribe is bound as a Long without conversion. priceLevel and rank at 21 and 23 are
        // Ints widened with toLong, which cannot overflow.
        statement.bindLong(15, _tmp.subscribe)
        statement.bindLong(16, if (_tmp.isBookmark) 1L else 0L)
        // Nullable Ints (reviewCount here, visitCount at 27, sortOrder at 29) bind NULL when
        // absent and are widened to Long otherwise.
        val _tmpReviewCount: Int? = _tmp.reviewCount
        if (_tmpReviewCount == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpReviewCount.toLong())
        }
        statement.bindLong(18, if (_tmp.isOpen) 1L else 0L)
        statement.bindLong(19, if (_tmp.isVerified) 1L else 0L)
        statement.bindLong(20, if (_tmp.isPromoted) 1L else 0L)
        statement.bindLong(21, _tmp.priceLevel.toLong())
        statement.bindLong(22, if (_tmp.isFavoriteShared) 1L else 0L)
        statement.bindLong(23, _tmp.rank.toLong())
        statement.bindLong(24, if (_tmp.isHidden) 1L else 0L)
        // distance is the only nullable Double among the place's own fields. bindDouble stores it
        // as a REAL, and null binds NULL.
        val _tmpDistance: Double? = _tmp.distance
        if (_tmpDistance == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpDistance)
        }
        statement.bindLong(26, if (_tmp.isSynced) 1L else 0L)
        val _tmpVisitCount: Int? = _tmp.visitCount
        if (_tmpVisitCount == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpVisitCount.toLong())
        }
        val _tmpSource: String? = _tmp.source
        if (_tmpSource == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpSource)
        }
        val _tmpSortOrder: Int? = _tmp.sortOrder
        if (_tmpSortOrder == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpSortOrder.toLong())
        }
        statement.bindLong(30, if (_tmp.isDeleted) 1L else 0L)
        // extras is an embedded PlaceLocation flattened into the last four parameters, 31 to 34,
        // each NULL when absent.
        val _tmpExtras: PlaceLocation? = _tmp.extras
        if (_tmpExtras != null) {
          val _tmpPlaceName: String? = _tmpExtras.placeName
          if (_tmpPlaceName == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpPlaceName)
          }
          val _tmpPlaceAddress: String? = _tmpExtras.placeAddress
          if (_tmpPlaceAddress == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpPlaceAddress)
          }
          val _tmpPlaceLatitude: Double? = _tmpExtras.placeLatitude
          if (_tmpPlaceLatitude == null) {
            statement.bindNull(33)
          } else {
            statement.bindDouble(33, _tmpPlaceLatitude)
          }
          val _tmpPlaceLongitude: Double? = _tmpExtras.placeLongitude
          if (_tmpPlaceLongitude == null) {
            statement.bindNull(34)
          } else {
            statement.bindDouble(34, _tmpPlaceLongitude)
          }
        } else {
          // With no extras, all four location parameters are still bound, as NULL, so none keeps a
          // value from the previous insert.
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
      }
      // The PlaceMetaEntity layout used with OR IGNORE. The three list positions come first, each
      // a nullable Int bound as NULL or widened to Long.
      1-> {
        val _tmp_4: PlaceMetaEntity = entity as PlaceMetaEntity
        // Example: an entity with exploreIndex 5 and both other indexes null binds 5, NULL, NULL
        // at parameters 1 to 3.
        val _tmpExploreIndex: Int? = _tmp_4.exploreIndex
        if (_tmpExploreIndex == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpExploreIndex.toLong())
        }
        val _tmpSearchIndex: Int? = _tmp_4.searchIndex
        if (_tmpSearchIndex == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpSearchIndex.toLong())
        }
        val _tmpSearchResultIndex: Int? = _tmp_4.searchResultIndex
        if (_tmpSearchResultIndex == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSearchResultIndex.toLong())
        }
        // placeMeta is nullable here, unlike the type-0 entity. When it is present, each of its
        // fields binds at its type-0 index plus 3: isBookmark at 19 instead of 16, distance at 28
        // instead of 25.
        val _tmpPlaceMeta: PlaceMeta? = _tmp_4.placeMeta
        if (_tmpPlaceMeta != null) {
          statement.bindLong(4, _tmpPlaceMeta.id)
          val _tmpName_1: String? = _tmpPlaceMeta.name
          if (_tmpName_1 == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpName_1)
          }
          val _tmpLogo_1: String? = _tmpPlaceMeta.logo
          if (_tmpLogo_1 == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpLogo_1)
          }
          statement.bindLong(7, _tmpPlaceMeta.placeId)
          val _tmpAddress_1: String? = _tmpPlaceMeta.address
          if (_tmpAddress_1 == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, _tmpAddress_1)
          }
          val _tmpPhone_1: String? = _tmpPlaceMeta.phone
          if (_tmpPhone_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpPhone_1)
          }
          val _tmpWebsite_1: String? = _tmpPlaceMeta.website
          if (_tmpWebsite_1 == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpWebsite_1)
          }
          val _tmpCategory_1: String? = _tmpPlaceMeta.category
          if (_tmpCategory_1 == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpCategory_1)
          }
          val _tmpDescription_1: String? = _tmpPlaceMeta.description
          if (_tmpDescription_1 == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpDescription_1)
          }
          val _tmpOpeningHours_1: String? = _tmpPlaceMeta.openingHours
          if (_tmpOpeningHours_1 == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpOpeningHours_1)
          }
          val _tmp_5: Any = __db.permissionService
          // updatedDate sits at 14 here (11 in type 0) and is converted the same way, binding NULL
          // when toTimestamp returns null.
          val _tmpUpdatedDate_1: Long? = PlaceApiMapper.toTimestamp(_tmpPlaceMeta.updatedDate)
          if (_tmpUpdatedDate_1 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpUpdatedDate_1)
          }
          val _tmpImageUrl_1: String? = _tmpPlaceMeta.imageUrl
          if (_tmpImageUrl_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpImageUrl_1)
          }
          val _tmp_6: Boolean? = _tmpPlaceMeta.favorite
          // favorite at 16 again maps true, false and null to 1, 0 and NULL.
          val _tmp_7: Int? = _tmp_6?.let { if (it) 1 else 0 }
          if (_tmp_7 == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmp_7.toLong())
          }
          val _tmpNote_1: String? = _tmpPlaceMeta.note
          if (_tmpNote_1 == null) {
            statement.bindNull(17)
          } else {
            statement.bindString(17, _tmpNote_1)
          }
          statement.bindLong(18, _tmpPlaceMeta.subscribe)
          statement.bindLong(19, if (_tmpPlaceMeta.isBookmark) 1L else 0L)
          val _tmpReviewCount_1: Int? = _tmpPlaceMeta.reviewCount
          if (_tmpReviewCount_1 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpReviewCount_1.toLong())
          }
          statement.bindLong(21, if (_tmpPlaceMeta.isOpen) 1L else 0L)
          statement.bindLong(22, if (_tmpPlaceMeta.isVerified) 1L else 0L)
          statement.bindLong(23, if (_tmpPlaceMeta.isPromoted) 1L else 0L)
          statement.bindLong(24, _tmpPlaceMeta.priceLevel.toLong())
          statement.bindLong(25, if (_tmpPlaceMeta.isFavoriteShared) 1L else 0L)
          statement.bindLong(26, _tmpPlaceMeta.rank.toLong())
          statement.bindLong(27, if (_tmpPlaceMeta.isHidden) 1L else 0L)
          val _tmpDistance_1: Double? = _tmpPlaceMeta.distance
          if (_tmpDistance_1 == null) {
            statement.bindNull(28)
          } else {
            statement.bindDouble(28, _tmpDistance_1)
          }
          statement.bindLong(29, if (_tmpPlaceMeta.isSynced) 1L else 0L)
          val _tmpVisitCount_1: Int? = _tmpPlaceMeta.visitCount
          if (_tmpVisitCount_1 == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpVisitCount_1.toLong())
          }
          val _tmpSource_1: String? = _tmpPlaceMeta.source
          if (_tmpSource_1 == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpSource_1)
          }
          val _tmpSortOrder_1: Int? = _tmpPlaceMeta.sortOrder
          if (_tmpSortOrder_1 == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmpSortOrder_1.toLong())
          }
          statement.bindLong(33, if (_tmpPlaceMeta.isDeleted) 1L else 0L)
          // The place's embedded location fills 34 to 37, or four NULLs when extras is null.
          val _tmpExtras_1: PlaceLocation? = _tmpPlaceMeta.extras
          if (_tmpExtras_1 != null) {
            val _tmpPlaceName_1: String? = _tmpExtras_1.placeName
            if (_tmpPlaceName_1 == null) {
              statement.bindNull(34)
            } else {
              statement.bindString(34, _tmpPlaceName_1)
            }
            val _tmpPlaceAddress_1: String? = _tmpExtras_1.placeAddress
            if (_tmpPlaceAddress_1 == null) {
              statement.bindNull(35)
            } else {
              statement.bindString(35, _tmpPlaceAddress_1)
            }
            val _tmpPlaceLatitude_1: Double? = _tmpExtras_1.placeLatitude
            if (_tmpPlaceLatitude_1 == null) {
              statement.bindNull(36)
            } else {
              statement.bindDouble(36, _tmpPlaceLatitude_1)
            }
            val _tmpPlaceLongitude_1: Double? = _tmpExtras_1.placeLongitude
            if (_tmpPlaceLongitude_1 == null) {
              statement.bindNull(37)
            } else {
              statement.bindDouble(37, _tmpPlaceLongitude_1)
            }
          } else {
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
          }
        } else {
          // Without a placeMeta, all 34 parameters from 4 to 37 bind NULL, including id at 4. The
          // row then holds values only in the three index columns.
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
        }
      }
      else-> {
        // The default branch for every other type value; AppComponents passes 2. It binds exactly
        // as type 1, and only the OR REPLACE clause in createQuery differs. A row that conflicts
        // with an existing one deletes that row and is written with these values, instead of being
        // skipped.
        val _tmp_8: PlaceMetaEntity = entity as PlaceMetaEntity
        // The list positions at 1 to 3, each NULL or widened to Long. With REPLACE these values
        // overwrite the stored ones, including a NULL over a stored index.
        val _tmpExploreIndex_1: Int? = _tmp_8.exploreIndex
        if (_tmpExploreIndex_1 == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpExploreIndex_1.toLong())
        }
        val _tmpSearchIndex_1: Int? = _tmp_8.searchIndex
        if (_tmpSearchIndex_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpSearchIndex_1.toLong())
        }
        val _tmpSearchResultIndex_1: Int? = _tmp_8.searchResultIndex
        if (_tmpSearchResultIndex_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpSearchResultIndex_1.toLong())
        }
        val _tmpPlaceMeta_1: PlaceMeta? = _tmp_8.placeMeta
        // Same offset-by-3 layout as type 1: for example, phone binds at 9, website at 10 and
        // category at 11.
        if (_tmpPlaceMeta_1 != null) {
          statement.bindLong(4, _tmpPlaceMeta_1.id)
          val _tmpName_2: String? = _tmpPlaceMeta_1.name
          if (_tmpName_2 == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpName_2)
          }
          val _tmpLogo_2: String? = _tmpPlaceMeta_1.logo
          if (_tmpLogo_2 == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpLogo_2)
          }
          statement.bindLong(7, _tmpPlaceMeta_1.placeId)
          val _tmpAddress_2: String? = _tmpPlaceMeta_1.address
          if (_tmpAddress_2 == null) {
            statement.bindNull(8)
          } else {
            statement.bindString(8, _tmpAddress_2)
          }
          val _tmpPhone_2: String? = _tmpPlaceMeta_1.phone
          if (_tmpPhone_2 == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpPhone_2)
          }
          val _tmpWebsite_2: String? = _tmpPlaceMeta_1.website
          if (_tmpWebsite_2 == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpWebsite_2)
          }
          val _tmpCategory_2: String? = _tmpPlaceMeta_1.category
          if (_tmpCategory_2 == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpCategory_2)
          }
          val _tmpDescription_2: String? = _tmpPlaceMeta_1.description
          if (_tmpDescription_2 == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpDescription_2)
          }
          val _tmpOpeningHours_2: String? = _tmpPlaceMeta_1.openingHours
          if (_tmpOpeningHours_2 == null) {
            statement.bindNull(13)
          } else {
            statement.bindString(13, _tmpOpeningHours_2)
          }
          val _tmp_9: Any = __db.permissionService
          // updatedDate at 14 through PlaceApiMapper.toTimestamp, NULL when that returns null.
          val _tmpUpdatedDate_2: Long? = PlaceApiMapper.toTimestamp(_tmpPlaceMeta_1.updatedDate)
          if (_tmpUpdatedDate_2 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmpUpdatedDate_2)
          }
          val _tmpImageUrl_2: String? = _tmpPlaceMeta_1.imageUrl
          if (_tmpImageUrl_2 == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpImageUrl_2)
          }
          val _tmp_10: Boolean? = _tmpPlaceMeta_1.favorite
          // favorite maps true, false and null to 1, 0 and NULL at 16. The non-null flags from 19
          // to 33 always bind 1 or 0.
          val _tmp_11: Int? = _tmp_10?.let { if (it) 1 else 0 }
          if (_tmp_11 == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmp_11.toLong())
          }
          val _tmpNote_2: String? = _tmpPlaceMeta_1.note
          if (_tmpNote_2 == null) {
            statement.bindNull(17)
          } else {
            statement.bindString(17, _tmpNote_2)
          }
          statement.bindLong(18, _tmpPlaceMeta_1.subscribe)
          statement.bindLong(19, if (_tmpPlaceMeta_1.isBookmark) 1L else 0L)
          val _tmpReviewCount_2: Int? = _tmpPlaceMeta_1.reviewCount
          if (_tmpReviewCount_2 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmpReviewCount_2.toLong())
          }
          statement.bindLong(21, if (_tmpPlaceMeta_1.isOpen) 1L else 0L)
          statement.bindLong(22, if (_tmpPlaceMeta_1.isVerified) 1L else 0L)
          statement.bindLong(23, if (_tmpPlaceMeta_1.isPromoted) 1L else 0L)
          statement.bindLong(24, _tmpPlaceMeta_1.priceLevel.toLong())
          statement.bindLong(25, if (_tmpPlaceMeta_1.isFavoriteShared) 1L else 0L)
          statement.bindLong(26, _tmpPlaceMeta_1.rank.toLong())
          statement.bindLong(27, if (_tmpPlaceMeta_1.isHidden) 1L else 0L)
          val _tmpDistance_2: Double? = _tmpPlaceMeta_1.distance
          if (_tmpDistance_2 == null) {
            statement.bindNull(28)
          } else {
            statement.bindDouble(28, _tmpDistance_2)
          }
          statement.bindLong(29, if (_tmpPlaceMeta_1.isSynced) 1L else 0L)
          val _tmpVisitCount_2: Int? = _tmpPlaceMeta_1.visitCount
          if (_tmpVisitCount_2 == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpVisitCount_2.toLong())
          }
          val _tmpSource_2: String? = _tmpPlaceMeta_1.source
          if (_tmpSource_2 == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpSource_2)
          }
          val _tmpSortOrder_2: Int? = _tmpPlaceMeta_1.sortOrder
          if (_tmpSortOrder_2 == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmpSortOrder_2.toLong())
          }
          statement.bindLong(33, if (_tmpPlaceMeta_1.isDeleted) 1L else 0L)
          // The embedded location at 34 to 37; a null extras binds four NULLs, so no coordinate
          // from an earlier row remains.
          val _tmpExtras_2: PlaceLocation? = _tmpPlaceMeta_1.extras
          if (_tmpExtras_2 != null) {
            val _tmpPlaceName_2: String? = _tmpExtras_2.placeName
            if (_tmpPlaceName_2 == null) {
              statement.bindNull(34)
            } else {
              statement.bindString(34, _tmpPlaceName_2)
            }
            val _tmpPlaceAddress_2: String? = _tmpExtras_2.placeAddress
            if (_tmpPlaceAddress_2 == null) {
              statement.bindNull(35)
            } else {
              statement.bindString(35, _tmpPlaceAddress_2)
            }
            val _tmpPlaceLatitude_2: Double? = _tmpExtras_2.placeLatitude
            if (_tmpPlaceLatitude_2 == null) {
              statement.bindNull(36)
            } else {
              statement.bindDouble(36, _tmpPlaceLatitude_2)
            }
            val _tmpPlaceLongitude_2: Double? = _tmpExtras_2.placeLongitude
            if (_tmpPlaceLongitude_2 == null) {
              statement.bindNull(37)
            } else {
              statement.bindDouble(37, _tmpPlaceLongitude_2)
            }
          } else {
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
            statement.bindNull(37)
          }
        } else {
          // Null placeMeta: parameters 4 to 37 all bind NULL. Under OR REPLACE, the row written
          // this way has values only in its three index columns.
          statement.bindNull(4)
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          // 34 to 37 are the location columns, set to NULL along with the rest of the embedded
          // place.
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
        }
      }
    }
  }
}
