/*
 * Builds one dependency per instance, chosen by a numeric type code fixed at construction. Each
 * get() call reads provider.get() once, casts the result to the type that branch expects, and
 * either wraps it in a new object (use cases, repositories, holders) or returns one DAO taken from
 * an AppDatabase. The provider must therefore supply the type that matches the code: a null result
 * fails at !! and a different type fails at the cast.
 */
package app.auth

import api.PlaceApi
import app.DatabaseHolder
import app.auth2.AppUtils
import app.db.settings.SettingsNewDao
import app.explore.PlaceLookup
import app.feed.mapper.FeedMapper
import app.feed.mapper.FeedRepository
import auth.api.AuthService
import cloud.fenvatia.notifyme.db.AppDatabase
import factory.DependencyFactory
import module.DatabaseModule
import provider.DependencyProvider
import settings.SettingsRepository
import source.ServiceSource
import wrapper.ServiceWrapper

class ServiceFactory : DependencyFactory {
    /**
     * Source of the single input object that every branch of get() consumes; the type it must
     * supply depends on type.
     */
    private val provider: DependencyProvider
    /**
     * Selects the branch in get(); 0 to 19 and 21 to 28 have their own branches, and anything
     * else, 20 included, reaches else.
     */
    private val type: Int

    constructor(provider: DependencyProvider, type: Int) {
        this.provider = provider
        this.type = type
    }

    /**
     * The module argument is not read; this constructor always fixes type 3, so the provider must
     * supply an AppDatabase and get() returns its unread message DAO.
     */
    constructor(module: DatabaseModule, provider: DependencyProvider) {
        this.provider = provider
        type = 3
    }

    // The type selects which binding is created from the provided dependency
    override fun get(): Any? {
        // For example, type 1 expects an AuthService and returns a new ForgotPasswordUseCaseImpl,
        // while type 5 expects an AppDatabase and returns accountDao() from it.
        return when (type) {
            0 -> {
                // The nullable cast followed by !! throws NullPointerException when the provider
                // returns null and ClassCastException when it returns another type.
                val t = (provider.get() as AuthService?)!!
                ResetPasswordUseCaseImpl(t)
            }
            1 -> {
                val t = (provider.get() as AuthService?)!!
                ForgotPasswordUseCaseImpl(t)
            }
            2 -> {
                val t = (provider.get() as SettingsNewDao?)!!
                SettingsRepository(t)
            }
            3 -> {
                // The DAO branches 3, 5 to 19 and 21 to 26 pass the DAO through
                // AppUtils.checkProvidesNotNull before returning it, unlike the wrapping branches.
                val dao = (provider.get() as AppDatabase?)!!.unreadMessageDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            4 -> {
                val arg = (provider.get() as AppDatabase?)!!
                // Unlike the neighbouring branches, this one wraps the whole database instead of
                // exposing a single DAO.
                DatabaseHolder(arg)
            }
            5 -> {
                val dao = (provider.get() as AppDatabase?)!!.accountDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            6 -> {
                val dao = (provider.get() as AppDatabase?)!!.tokenDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            7 -> {
                val dao = (provider.get() as AppDatabase?)!!.logDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            8 -> {
                val dao = (provider.get() as AppDatabase?)!!.locationDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            9 -> {
                val dao = (provider.get() as AppDatabase?)!!.placeDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            10 -> {
                val dao = (provider.get() as AppDatabase?)!!.profileDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            11 -> {
                val dao = (provider.get() as AppDatabase?)!!.cityDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            12 -> {
                val dao = (provider.get() as AppDatabase?)!!.settingDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            13 -> {
                val dao = (provider.get() as AppDatabase?)!!.categoryDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            14 -> {
                val dao = (provider.get() as AppDatabase?)!!.bookmarkDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            15 -> {
                val dao = (provider.get() as AppDatabase?)!!.eventDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            16 -> {
                val dao = (provider.get() as AppDatabase?)!!.beaconDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            17 -> {
                val dao = (provider.get() as AppDatabase?)!!.pandemicDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            18 -> {
                val dao = (provider.get() as AppDatabase?)!!.membershipDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            19 -> {
                val dao = (provider.get() as AppDatabase?)!!.voucherDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            21 -> {
                val dao = (provider.get() as AppDatabase?)!!.filterDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            22 -> {
                val dao = (provider.get() as AppDatabase?)!!.settingsDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            23 -> {
                val dao = (provider.get() as AppDatabase?)!!.homePageDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            24 -> {
                val dao = (provider.get() as AppDatabase?)!!.subscriptionPageDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            25 -> {
                val dao = (provider.get() as AppDatabase?)!!.conversationDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            26 -> {
                val dao = (provider.get() as AppDatabase?)!!.msgTranslationDao()
                AppUtils.checkProvidesNotNull(dao)
                dao
            }
            27 -> {
                val t = (provider.get() as PlaceApi?)!!
                PlaceLookup(t)
            }
            28 -> {
                // FeedMapper is passed as a value, the object itself rather than a new instance,
                // alongside the database.
                val firstArg = (provider.get() as AppDatabase?)!!
                val secondArg = FeedMapper
                FeedRepository(firstArg, secondArg)
            }
            else -> {
                // The provider here must supply a ServiceSource, which is wrapped in a new
                // ServiceWrapper.
                val firstArg = (provider.get() as ServiceSource?)!!
                ServiceWrapper(firstArg)
            }
        }
    }
}
