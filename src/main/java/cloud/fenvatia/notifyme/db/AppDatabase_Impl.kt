/*
 * Implements the Room database declared in AppDatabase: it builds the SQLite open helper that
 * checks the stored schema hash, registers the tables with the invalidation tracker, wipes them on
 * request and lazily builds each DAO. Each getter reads its @Volatile field first; only on a miss
 * does it lock the database object, check again and construct the DAO with this database, so
 * concurrent first calls still build a single DAO. clearAllTables and createInvalidationTracker
 * name the same 40 tables in the same order, and a new table has to be added to both. No automatic
 * migrations are declared, and no DAO requires a type converter.
 */
package cloud.fenvatia.notifyme.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.RoomOpenHelper
import subscriptions.EventDatabaseSession
/*
import subscriptions.SubscriptionDao
*/
import profile.ProfileDao
import app.DatabaseOpenDelegate
import app.beacon.DaoRegistry
import app.beacon.NavigationHelper
import data.category.CategoryDao_Impl
import app.data.channel.ChannelDaoImpl
import app.data.moshi.PelnoLixDaoImpl
import app.database.profile.ProfileSettingsStore
import app.dao.DaoHolder
import app.db.settings.SettingDao
import app.db.settings.SettingsNewDao
import app.feed.FeedDao
import app.feed.VoucherDaos
import app.feed.dao.AppComponents
import app.feed.mapper.NotificationDaos
import app.membership2.MembershipDaos
import app.message.MessageDaoImpl
import app.message.MsgDaoHolder
import app.message.UnreadMessageDaoImpl
import app.notifications.db.NotificationDao
import app.otp.OtpTimestampRepository
import app.pandemic.location.LocationDaoRegistry
import app.place2.PlaceDao
import app.state.DispatchHolder
import app.state.PandemicDataDao
import app.state.SplitStore
import filter.FilterCategoryDao
import subscription2.SubscriptionDaos
import app.location.ExploreCityDao
import java.util.Arrays
import java.util.Collections

// The parts in /* */ name DAO classes that don't compile yet (missing, or far from compiling): left out until
// they do.
public class AppDatabase_Impl : AppDatabase() {
  // DAO instances, created on first use while holding the database lock
  @Volatile @JvmField public var _feedDao: PelnoLixDaoImpl? = null

  /*
  @Volatile @JvmField public var _subscriptionDao: SubscriptionDao? = null
  */

  @Volatile @JvmField public var _placeDao: ExploreCityDao? = null

  @Volatile @JvmField public var _profileDao: feed.cursor.PlaceDao? = null

  /**
   * Backs getFilterPageDao(). Field names here do not always match the getter that fills them, so
   * locate a field through its getter.
   */
  @Volatile @JvmField public var _notificationDao: FilterCategoryDao? = null

  @Volatile @JvmField public var _cityDao: app.feed.query2.FeedDao? = null

  @Volatile @JvmField public var _voucherDao: LocationDaoRegistry? = null

  @Volatile @JvmField public var _settingDao: MembershipDaos? = null

  @Volatile @JvmField public var _categoryDao: EventDatabaseSession? = null

  @Volatile @JvmField public var _beaconDao: NotificationDao? = null


  @Volatile @JvmField public var _pandemicDao: OtpTimestampRepository? = null

  @Volatile @JvmField public var _dealsDao: AppComponents? = null

  @Volatile @JvmField public var _eventDao: PlaceDao? = null
  @Volatile @JvmField public var _messageDao: MessageDaoImpl? = null

  @Volatile @JvmField public var _membershipDao: DaoHolder? = null

  @Volatile @JvmField public var _filterDao: ProfileSettingsStore? = null

  @Volatile @JvmField public var _locationDao: ProfileDao? = null

  @Volatile @JvmField public var _preferenceDao: SettingDao? = null

  @Volatile @JvmField public var _homePageDao: SettingsNewDao? = null

  @Volatile @JvmField public var _subscriptionPageDao: SubscriptionDaos? = null

  @Volatile @JvmField public var _unreadMessageDao: UnreadMessageDaoImpl? = null

  @Volatile @JvmField public var _conversationDao: FeedDao? = null

  @Volatile @JvmField public var _msgTranslationDao: VoucherDaos? = null

  @Volatile @JvmField public var _accountDao: DaoRegistry? = null

  @Volatile @JvmField public var _bookmarkDao: NotificationDaos? = null

  @Volatile @JvmField public var _tokenDao: CategoryDao_Impl? = null

  @Volatile @JvmField public var _logDao: ChannelDaoImpl? = null

  @Volatile @JvmField public var _messageMetaDao: MsgDaoHolder? = null

  @Volatile @JvmField public var _locationDistanceDao: DispatchHolder? = null

  @Volatile @JvmField public var _pandemicDataDao: PandemicDataDao? = null

  @Volatile @JvmField public var _locationEntryDao: SplitStore? = null

  /**
   * Deletes every row from all 40 tables inside one transaction, then reclaims disk space; the
   * table definitions themselves stay in place.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and the vacuum below run synchronously.
    assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // Uses the database's own beginTransaction so Room's bookkeeping sees it. If any DELETE
      // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls back every
      // delete, leaving all tables as they were.
      beginTransaction()
      // These names must match the ones registered in createInvalidationTracker; a table left out
      // here keeps its rows after a clear.
      _db.execSQL("DELETE FROM `Category`")
      _db.execSQL("DELETE FROM `place`")
      _db.execSQL("DELETE FROM `preferred_channel`")
      _db.execSQL("DELETE FROM `subscription`")
      _db.execSQL("DELETE FROM `subscription_page`")
      _db.execSQL("DELETE FROM `feed`")
      _db.execSQL("DELETE FROM `home_page`")
      _db.execSQL("DELETE FROM `notification_bookmarks_page`")
      _db.execSQL("DELETE FROM `place_bookmarks_page`")
      _db.execSQL("DELETE FROM `profile`")
      _db.execSQL("DELETE FROM `place_bookmarks_order`")
      _db.execSQL("DELETE FROM `msg_table`")
      _db.execSQL("DELETE FROM `conversation_table`")
      _db.execSQL("DELETE FROM `voucher_status`")
      _db.execSQL("DELETE FROM `LocationEntryTable`")
      _db.execSQL("DELETE FROM `LocationDistanceTable`")
      _db.execSQL("DELETE FROM `pandemic_data`")
      _db.execSQL("DELETE FROM `msg_preview_table`")
      _db.execSQL("DELETE FROM `msg_meta_table`")
      _db.execSQL("DELETE FROM `beacon_log`")
      _db.execSQL("DELETE FROM `beacon_statistic_realtime`")
      _db.execSQL("DELETE FROM `filter_category_table`")
      _db.execSQL("DELETE FROM `filter_group_table`")
      _db.execSQL("DELETE FROM `membership_card`")
      _db.execSQL("DELETE FROM `notifications`")
      _db.execSQL("DELETE FROM `my_events`")
      _db.execSQL("DELETE FROM `events_keys`")
      _db.execSQL("DELETE FROM `explore_places_ids`")
      _db.execSQL("DELETE FROM `city`")
      _db.execSQL("DELETE FROM `country`")
      _db.execSQL("DELETE FROM `deals_promotions`")
      _db.execSQL("DELETE FROM `deals_promotions_key`")
      _db.execSQL("DELETE FROM `deals_promotions_status`")
      _db.execSQL("DELETE FROM `new_beacon_notification`")
      _db.execSQL("DELETE FROM `setting`")
      _db.execSQL("DELETE FROM `unread_msg_table`")
      _db.execSQL("DELETE FROM `PandemicServiceEntry`")
      _db.execSQL("DELETE FROM `voucher`")
      _db.execSQL("DELETE FROM `msg_translation_table`")
      _db.execSQL("DELETE FROM `otp_timestamp`")
      // Marks the transaction for commit; reached only when all 40 DELETE statements have
      // succeeded.
      setTransactionSuccessful()
    } finally {
      // Commits or rolls back, and in both cases the checkpoint and vacuum below still run, even
      // after a failed delete.
      endTransaction()
      // A FULL WAL checkpoint copies the write-ahead log into the main database file, so the
      // VACUUM that follows works on the committed state. The returned cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so the vacuum is skipped when this call was
      // nested in an outer transaction that is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to release the pages freed by the deletes.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the tables whose changes Room watches to refresh observable queries. The empty maps mean
   * no shadow tables or views are tracked, and a table missing from this list changes without
   * notifying observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Category", "place", "preferred_channel",
        "subscription", "subscription_page", "feed", "home_page", "notification_bookmarks_page",
        "place_bookmarks_page", "profile", "place_bookmarks_order", "msg_table", "conversation_table",
        "voucher_status", "LocationEntryTable", "LocationDistanceTable", "pandemic_data", "msg_preview_table",
        "msg_meta_table", "beacon_log", "beacon_statistic_realtime", "filter_category_table",
        "filter_group_table", "membership_card", "notifications", "my_events", "events_keys",
        "explore_places_ids", "city", "country", "deals_promotions", "deals_promotions_key",
        "deals_promotions_status", "new_beacon_notification", "setting", "unread_msg_table",
        "PandemicServiceEntry", "voucher", "msg_translation_table", "otp_timestamp")
  }

  /**
   * Builds the SQLite helper that Room opens the file through. RoomOpenHelper drives the open
   * through DatabaseOpenDelegate and compares the identity hash stored in the file with the first
   * hash, also accepting the legacy one; it fails the open when neither matches, so the first hash
   * must change whenever the schema does.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema identity hash and legacy identity hash
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseOpenDelegate(this),
        "02744e81126de473fa0c027540f5ca0c", "51f0d3c3401c1d1fd81ecd3c8ce647c5")
    // Only the context, file name and callback are passed on, and the other options keep the
    // Configuration defaults; a null config.name gives an in-memory database.
    val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(
			config.context,
			config.name,
			_openCallback
		)
    // The factory carried in the builder's configuration picks the actual SQLite implementation,
    // so swapping factories changes the driver without touching this class.
    return config.sqliteOpenHelperFactory.create(_helperConfig)
  }

  /**
   * Ignores the given specs and returns an empty list, so every version step must be covered by
   * the migrations held in the DatabaseConfiguration.
   */
  public override fun getAutoMigrations(linkedHashMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return Arrays.asList(*arrayOf<Migration>())
  }

  /**
   * Empty set: with no automatic migrations, there is no spec class the builder has to supply.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Tells Room which type converter classes each DAO needs so the builder can check they were
   * provided; every list here is empty, so no converter is required.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CategoryDao_Impl::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlaceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AppComponents::class.java, Collections.emptyList())
    _typeConvertersMap.put(app.feed.query2.FeedDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SubscriptionDaos::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProfileSettingsStore::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProfileDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SettingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PelnoLixDaoImpl::class.java, Collections.emptyList())
    _typeConvertersMap.put(MessageDaoImpl::class.java, Collections.emptyList())
    _typeConvertersMap.put(MsgDaoHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(UnreadMessageDaoImpl::class.java, Collections.emptyList())
    _typeConvertersMap.put(VoucherDaos::class.java, Collections.emptyList())
    _typeConvertersMap.put(LocationDaoRegistry::class.java, Collections.emptyList())
    _typeConvertersMap.put(DaoHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(DaoRegistry::class.java, Collections.emptyList())
    _typeConvertersMap.put(NavigationHelper::class.java, Collections.emptyList())
    _typeConvertersMap.put(ExploreCityDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(feed.cursor.PlaceDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(FilterCategoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SettingsNewDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MembershipDaos::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationDaos::class.java, Collections.emptyList())
    _typeConvertersMap.put(DispatchHolder::class.java, Collections.emptyList())
    /*
    _typeConvertersMap.put(SubscriptionDao::class.java, Collections.emptyList())
    */
    _typeConvertersMap.put(EventDatabaseSession::class.java, Collections.emptyList())
    _typeConvertersMap.put(SplitStore::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChannelDaoImpl::class.java, Collections.emptyList())
    _typeConvertersMap.put(FeedDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PandemicDataDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(OtpTimestampRepository::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * The fast path returns the cached DAO without locking. On a miss, the lock on this database
   * orders the creators, the inner null check stops a second construction when another thread won
   * the race, and the DAO is constructed with this database. All getters share this one lock, so
   * first calls to different DAOs wait for each other.
   */
  public override fun getAccountDao(): DaoRegistry {
    _accountDao?.let { return it }
    synchronized(this) {
      if (_accountDao == null) {
        _accountDao = DaoRegistry(this)
      }
      // The field was filled inside this same lock just above, so the !! holds unless the public
      // field is cleared from outside.
      return _accountDao!!
    }
  }

  /**
   * Reached through cityDao() in AppDatabase; it returns app.feed.query2.FeedDao, not the
   * app.feed.FeedDao built by getConversationDao.
   */
  public override fun getCityDao(): app.feed.query2.FeedDao {
    _cityDao?.let { return it }
    synchronized(this) {
      if (_cityDao == null) {
        _cityDao = app.feed.query2.FeedDao(this)
      }
      return _cityDao!!
    }
  }

  public override fun getPlaceDao(): ExploreCityDao {
    _placeDao?.let { return it }
    synchronized(this) {
      if (_placeDao == null) {
        _placeDao = ExploreCityDao(this)
      }
      return _placeDao!!
    }
  }

  /**
   * Builds an app.place2.PlaceDao and has no short alias in AppDatabase, so callers use this
   * getter name directly.
   */
  public override fun getEventDao(): PlaceDao {
    _eventDao?.let { return it }
    synchronized(this) {
      if (_eventDao == null) {
        _eventDao = PlaceDao(this)
      }
      return _eventDao!!
    }
  }

  public override fun getBookmarkDao(): NotificationDaos {
    _bookmarkDao?.let { return it }
    synchronized(this) {
      if (_bookmarkDao == null) {
        _bookmarkDao = NotificationDaos(this)
      }
      return _bookmarkDao!!
    }
  }

  public override fun getSettingDao(): MembershipDaos {
    _settingDao?.let { return it }
    synchronized(this) {
      if (_settingDao == null) {
        _settingDao = MembershipDaos(this)
      }
      return _settingDao!!
    }
  }

  public override fun getHomePageDao(): SettingsNewDao {
    _homePageDao?.let { return it }
    synchronized(this) {
      if (_homePageDao == null) {
        _homePageDao = SettingsNewDao(this)
      }
      return _homePageDao!!
    }
  }

  /**
   * Builds feed.cursor.PlaceDao, a different class from the one getEventDao returns; both are
   * named PlaceDao, so keep the package prefix.
   */
  public override fun getProfileDao(): feed.cursor.PlaceDao {
    _profileDao?.let { return it }
    synchronized(this) {
      if (_profileDao == null) {
        _profileDao = feed.cursor.PlaceDao(this)
      }
      return _profileDao!!
    }
  }

  public override fun getMsgTranslationDao(): VoucherDaos {
    _msgTranslationDao?.let { return it }
    synchronized(this) {
      if (_msgTranslationDao == null) {
        _msgTranslationDao = VoucherDaos(this)
      }
      return _msgTranslationDao!!
    }
  }

  public override fun getMessageDao(): MessageDaoImpl {
    _messageDao?.let { return it }
    synchronized(this) {
      if (_messageDao == null) {
        _messageDao = MessageDaoImpl(this)
      }
      return _messageDao!!
    }
  }

  public override fun getUnreadMessageDao(): UnreadMessageDaoImpl {
    _unreadMessageDao?.let { return it }
    synchronized(this) {
      if (_unreadMessageDao == null) {
        _unreadMessageDao = UnreadMessageDaoImpl(this)
      }
      return _unreadMessageDao!!
    }
  }

  public override fun getVoucherDao(): LocationDaoRegistry {
    _voucherDao?.let { return it }
    synchronized(this) {
      if (_voucherDao == null) {
        _voucherDao = LocationDaoRegistry(this)
      }
      return _voucherDao!!
    }
  }

  public override fun getLocationDistanceDao(): DispatchHolder {
    _locationDistanceDao?.let { return it }
    synchronized(this) {
      if (_locationDistanceDao == null) {
        _locationDistanceDao = DispatchHolder(this)
      }
      return _locationDistanceDao!!
    }
  }

  public override fun getMembershipDao(): DaoHolder {
    _membershipDao?.let { return it }
    synchronized(this) {
      if (_membershipDao == null) {
        _membershipDao = DaoHolder(this)
      }
      return _membershipDao!!
    }
  }

  public override fun getLocationEntryDao(): SplitStore {
    _locationEntryDao?.let { return it }
    synchronized(this) {
      if (_locationEntryDao == null) {
        _locationEntryDao = SplitStore(this)
      }
      return _locationEntryDao!!
    }
  }

  public override fun getLogDao(): ChannelDaoImpl {
    _logDao?.let { return it }
    synchronized(this) {
      if (_logDao == null) {
        _logDao = ChannelDaoImpl(this)
      }
      return _logDao!!
    }
  }

  /**
   * The EventDatabaseSession built here is what AppDatabase.eventDao() returns, not what
   * categoryDao() returns.
   */
  public override fun getCategoryDao(): EventDatabaseSession {
    _categoryDao?.let { return it }
    synchronized(this) {
      if (_categoryDao == null) {
        _categoryDao = EventDatabaseSession(this)
      }
      return _categoryDao!!
    }
  }

  public override fun getBeaconDao(): NotificationDao {
    _beaconDao?.let { return it }
    synchronized(this) {
      if (_beaconDao == null) {
        _beaconDao = NotificationDao(this)
      }
      return _beaconDao!!
    }
  }

  /*
  public override fun getSubscriptionDao(): SubscriptionDao {
    _subscriptionDao?.let { return it }
    synchronized(this) {
      if (_subscriptionDao == null) {
        _subscriptionDao = SubscriptionDao(this)
      }
      return _subscriptionDao!!
    }
  }
  */

  public override fun getConversationDao(): FeedDao {
    // Returns app.feed.FeedDao, a class unrelated by package to the app.feed.query2.FeedDao that
    // getCityDao builds.
    _conversationDao?.let { return it }
    synchronized(this) {
      if (_conversationDao == null) {
        _conversationDao = FeedDao(this)
      }
      return _conversationDao!!
    }
  }

  public override fun getPandemicDao(): OtpTimestampRepository {
    _pandemicDao?.let { return it }
    synchronized(this) {
      if (_pandemicDao == null) {
        _pandemicDao = OtpTimestampRepository(this)
      }
      return _pandemicDao!!
    }
  }

  /**
   * Caches its FilterCategoryDao in _notificationDao, so no field named after the filter page
   * exists.
   */
  public override fun getFilterPageDao(): FilterCategoryDao {
    _notificationDao?.let { return it }
    synchronized(this) {
      if (_notificationDao == null) {
        _notificationDao = FilterCategoryDao(this)
      }
      return _notificationDao!!
    }
  }

  /**
   * Both categoryDao() and tokenDao() in AppDatabase land here, so they share this one
   * CategoryDao_Impl.
   */
  public override fun getTokenDao(): CategoryDao_Impl {
    _tokenDao?.let { return it }
    synchronized(this) {
      if (_tokenDao == null) {
        _tokenDao = CategoryDao_Impl(this)
      }
      return _tokenDao!!
    }
  }

  public override fun getDealsDao(): AppComponents {
    _dealsDao?.let { return it }
    synchronized(this) {
      if (_dealsDao == null) {
        _dealsDao = AppComponents(this)
      }
      return _dealsDao!!
    }
  }

  public override fun getFilterDao(): ProfileSettingsStore {
    _filterDao?.let { return it }
    synchronized(this) {
      if (_filterDao == null) {
        _filterDao = ProfileSettingsStore(this)
      }
      return _filterDao!!
    }
  }

  public override fun getLocationDao(): ProfileDao {
    _locationDao?.let { return it }
    synchronized(this) {
      if (_locationDao == null) {
        _locationDao = ProfileDao(this)
      }
      return _locationDao!!
    }
  }

  /**
   * Backs settingsDao() in AppDatabase. getSettingDao, by contrast, returns MembershipDaos and
   * backs settingDao().
   */
  public override fun getPreferenceDao(): SettingDao {
    _preferenceDao?.let { return it }
    synchronized(this) {
      if (_preferenceDao == null) {
        _preferenceDao = SettingDao(this)
      }
      return _preferenceDao!!
    }
  }

  /**
   * Builds PelnoLixDaoImpl into _feedDao. The name getFeedDao does not lead to the FeedDao type,
   * which comes from getConversationDao.
   */
  public override fun getFeedDao(): PelnoLixDaoImpl {
    _feedDao?.let { return it }
    synchronized(this) {
      if (_feedDao == null) {
        _feedDao = PelnoLixDaoImpl(this)
      }
      return _feedDao!!
    }
  }

  public override fun getSubscriptionPageDao(): SubscriptionDaos {
    _subscriptionPageDao?.let { return it }
    synchronized(this) {
      if (_subscriptionPageDao == null) {
        _subscriptionPageDao = SubscriptionDaos(this)
      }
      return _subscriptionPageDao!!
    }
  }

  public override fun getMessageMetaDao(): MsgDaoHolder {
    _messageMetaDao?.let { return it }
    synchronized(this) {
      if (_messageMetaDao == null) {
        _messageMetaDao = MsgDaoHolder(this)
      }
      return _messageMetaDao!!
    }
  }

  public override fun getPandemicDataDao(): PandemicDataDao {
    _pandemicDataDao?.let { return it }
    synchronized(this) {
      if (_pandemicDataDao == null) {
        _pandemicDataDao = PandemicDataDao(this)
      }
      return _pandemicDataDao!!
    }
  }
}
