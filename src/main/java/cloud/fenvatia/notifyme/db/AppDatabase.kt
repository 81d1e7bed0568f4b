/*
 * Declares the Room database's DAO surface: AppDatabase_Impl implements each abstract getter by
 * building and caching one DAO object per getter. The concrete functions further down forward to
 * those getters under shorter names and hold no state of their own, so a caller gets the same
 * object through either form. Getter names and return types do not line up by name (getCategoryDao
 * yields an EventDatabaseSession), so pick a getter by its return type.
 */
package cloud.fenvatia.notifyme.db

import subscriptions.EventDatabaseSession
/*
import subscriptions.SubscriptionDao
*/
import T2.v_2 as RoomDatabase
import app.beacon.DaoRegistry
import app.data.channel.ChannelDaoImpl
import data.category.CategoryDao
import data.category.CategoryDao_Impl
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
import profile.ProfileDao
import subscription2.SubscriptionDaos
import app.location.ExploreCityDao

// The parts in /* */ name DAO classes that don't compile yet (missing, or far from compiling): left out until
// they do.
abstract class AppDatabase: RoomDatabase() {
    /**
     * Reached by eventDao() below, not by categoryDao(), so those two similar names lead to
     * different objects.
     */
    abstract fun getCategoryDao(): EventDatabaseSession
    abstract fun getEventDao(): PlaceDao
    abstract fun getDealsDao(): AppComponents
    abstract fun getCityDao(): app.feed.query2.FeedDao
    abstract fun getSubscriptionPageDao(): SubscriptionDaos
    abstract fun getFilterDao(): ProfileSettingsStore
    abstract fun getLocationDao(): ProfileDao
    abstract fun getPreferenceDao(): SettingDao
    abstract fun getFeedDao(): PelnoLixDaoImpl
    abstract fun getMessageDao(): MessageDaoImpl
    abstract fun getMessageMetaDao(): MsgDaoHolder
    abstract fun getUnreadMessageDao(): UnreadMessageDaoImpl
    abstract fun getMsgTranslationDao(): VoucherDaos
    abstract fun getVoucherDao(): LocationDaoRegistry
    abstract fun getMembershipDao(): DaoHolder
    abstract fun getAccountDao(): DaoRegistry
    abstract fun getLocationDistanceDao(): DispatchHolder
    abstract fun getLocationEntryDao(): SplitStore
    abstract fun getLogDao(): ChannelDaoImpl
    abstract fun getBeaconDao(): NotificationDao
    abstract fun getFilterPageDao(): FilterCategoryDao
    abstract fun getBookmarkDao(): NotificationDaos
    abstract fun getSettingDao(): MembershipDaos
    abstract fun getHomePageDao(): SettingsNewDao
    /**
     * feed.cursor.PlaceDao is a different class from the app.place2.PlaceDao returned by
     * getEventDao; the full package name is what keeps the two apart.
     */
    abstract fun getProfileDao(): feed.cursor.PlaceDao
    abstract fun getPlaceDao(): ExploreCityDao
    /*
    abstract fun getSubscriptionDao(): SubscriptionDao
    */
    abstract fun getConversationDao(): FeedDao
    abstract fun getPandemicDao(): OtpTimestampRepository
    abstract fun getPandemicDataDao(): PandemicDataDao
    /**
     * Backs both categoryDao() and tokenDao(), so those two aliases hand out the same cached
     * instance built in AppDatabase_Impl.
     */
    abstract fun getTokenDao(): CategoryDao_Impl

    // The callers' names for the DAOs above (Room's accessor names, without the getters' prefix)
    fun categoryDao(): CategoryDao = getTokenDao()
    /**
     * Both this and categoryDao() above call getTokenDao(). categoryDao() widens the result to
     * CategoryDao, which compiles only while CategoryDao_Impl is a subtype of CategoryDao.
     */
    fun tokenDao(): CategoryDao_Impl = getTokenDao()
    fun cityDao(): app.feed.query2.FeedDao = getCityDao()
    fun subscriptionPageDao(): SubscriptionDaos = getSubscriptionPageDao()
    fun filterDao(): ProfileSettingsStore = getFilterDao()
    fun locationDao(): ProfileDao = getLocationDao()
    fun unreadMessageDao(): UnreadMessageDaoImpl = getUnreadMessageDao()
    fun msgTranslationDao(): VoucherDaos = getMsgTranslationDao()
    fun voucherDao(): LocationDaoRegistry = getVoucherDao()
    fun membershipDao(): DaoHolder = getMembershipDao()
    fun accountDao(): DaoRegistry = getAccountDao()
    fun locationEntryDao(): SplitStore = getLocationEntryDao()
    fun logDao(): ChannelDaoImpl = getLogDao()
    fun bookmarkDao(): NotificationDaos = getBookmarkDao()
    fun settingDao(): MembershipDaos = getSettingDao()
    fun homePageDao(): SettingsNewDao = getHomePageDao()
    fun placeDao(): ExploreCityDao = getPlaceDao()
    fun pandemicDataDao(): PandemicDataDao = getPandemicDataDao()
    /**
     * eventDao() returns the EventDatabaseSession from getCategoryDao(). getEventDao() (a
     * PlaceDao) has no short alias here, so renaming either getter must keep this pairing intact.
     */
    fun eventDao(): EventDatabaseSession = getCategoryDao()
    fun beaconDao(): NotificationDao = getBeaconDao()
    fun profileDao(): feed.cursor.PlaceDao = getProfileDao()
    fun conversationDao(): FeedDao = getConversationDao()
    /**
     * settingsDao() (with an s) reaches the SettingDao from getPreferenceDao. settingDao() above
     * reaches the MembershipDaos from getSettingDao, and the two are easy to swap by mistake.
     */
    fun settingsDao(): SettingDao = getPreferenceDao()
    fun pandemicDao(): OtpTimestampRepository = getPandemicDao()
}
