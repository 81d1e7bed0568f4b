/*
 * Builds one of twenty kinds of objects, picked by an integer id, from three held sources named
 * primary, secondary and tertiary. The constructors only store the sources and the id. The work
 * happens in get(), where the branch for that id casts each source to the factory or provider type
 * it expects, calls get() on it, casts the result and passes it to the target's constructor. The
 * id and the kinds of sources passed in must therefore agree, or get() fails with a
 * ClassCastException. get() constructs a new target object on every call, and some branches take
 * another DependencyFactory as a source.
 */
package app.auth

import account.AccountRepository
import analytics.AnalyticsTracker
import android.content.Context
import androidx.fragment.app.f0_2
import androidx.lifecycle.n0_2
import category.CategoryRepository
import channel.ChannelRepository
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.api.error.AppErrorParser
import cloud.fenvatia.notifyme.api.error.AppErrorParser_Factory
import cloud.fenvatia.notifyme.db.AppDatabase
import com.google.gson.Gson
import config.ConfigRepository
import database.DatabaseHelper
import datarepo.LocalRepository
import device.DeviceRepository
import deviceapi.DeviceApi
import errors.ErrorHandler
import errors.ErrorPresenter
import errorview.ErrorViewHandler
import explore.ExploreRepository
import explore.ExploreViewModel
import factory.InstanceFactory
import geofence.GeofenceRepository
import home.HomeViewModel
import inject.InstanceProvider
import languagesetting.LanguageRepository
import languagesetting.LanguageViewModel
import locale.LocaleManager
import location.LocationProvider
import location.LocationTracker
import loginmodule.LoginRepositoryFactory
import main.MainFactory
import main.MainRepository
import main.MainViewModel
import mapper.EntityMapper
import message.UnreadMessageDao
import messagemodule.MessageModule
import module.AppContextModule
import navigation.AppNavController
import notification.NotificationRepository
import place.PlaceRepository
import app.profile.ProfileRepository
import profile.ProfileViewModel
import registration.DeviceRegistration
import repository.LoginRepository
import app.inject.factory.RepositoryFactory
import resources.ResourceProvider
import resources.ResourceProviderFactory
import screen.ScreenHelper
import screen.ScreenPresenter
import screendata.ScreenRepository
import services.AppService
import services.LanguageService
import services.SyncService
import session.SessionController
import session.SessionManager
import session.SessionPrefs
import session.SessionStore
import settings.SettingsViewModel
import store.AuthStore
import storemodule.StoreFactory
import subscription.SubscriptionRepository
import subscription.SubscriptionRepositoryFactory
import subscriptiondata.SubscriptionDao
import subscriptionlist.SubscriptionViewModel
import time.TimeProvider
import ui.ChannelViewModel
import ui.UiFactory
import ui.UiStateMapper
import unread.UnreadCountRepository
import voucher.VoucherRepository
import voucherdetail.VoucherDetailViewModel
import wallet.WalletRepository
import walletmodule.WalletRepositoryFactory

/** Creates the instance selected by [id] from the held dependencies. */
class DependencyFactory : InstanceFactory<Any> {
    /**
     * Fixed at construction, it picks the branch in get() and must match the kinds of the three
     * sources.
     */
    val id: Int
    val tertiary: InstanceProvider<*>
    /**
     * Typed Any because some branches use it as a plain object rather than a provider, such as id
     * 6, which reads scope from a MessageModule held here.
     */
    val primary: Any
    val secondary: InstanceProvider<*>

    /**
     * Parameter order differs between constructors, so arguments land in fields by name, not by
     * position. Here the first argument becomes tertiary.
     */
    constructor(tertiary: InstanceProvider<*>, primary: InstanceProvider<*>, secondary: InstanceProvider<*>, id: Int) {
        this.id = id
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Lets primary be any object, such as the MessageModule that id 6 reads.
     */
    constructor(primary: Any, secondary: InstanceFactory<*>, tertiary: InstanceProvider<*>, id: Int) {
        this.id = id
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    constructor(primary: InstanceFactory<*>, tertiary: InstanceProvider<*>, secondary: InstanceFactory<*>, id: Int) {
        this.id = id
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Always sets id 18, the DeviceRegistration branch. Its casts expect a DeviceApi from
     * tertiary, an AuthStore from this StoreFactory and a DeviceRepository from primary.
     */
    constructor(tertiary: InstanceProvider<*>, secondary: StoreFactory, primary: InstanceProvider<*>) {
        this.id = 18
        this.tertiary = tertiary
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Each branch reads the sources in its own order and may leave one of them unused.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val loginRepository = (primary as LoginRepositoryFactory).get() as LoginRepository
                val authStore = (secondary as StoreFactory).get() as AuthStore
                val gson = tertiary.get() as Gson
                PasskeyLoginUseCase3(loginRepository, authStore, gson)
            }
            1 -> {
                val screenRepository = (primary as RepositoryFactory).get() as ScreenRepository
                // secondary must itself be a DependencyFactory with id 2, the only branch that
                // returns a ScreenHelper. Any other id makes this cast fail.
                val screenHelper = (secondary as DependencyFactory).get() as ScreenHelper
                val errorPresenter = (tertiary as MainFactory).get() as ErrorPresenter
                ScreenPresenter(screenRepository, screenHelper, errorPresenter)
            }
            2 -> {
                // The Context comes from the static provideContext call on the held
                // AppContextModule, not from the factory's get().
                val context: Context = ContextModuleFactory.provideContext(
                    (primary as ContextModuleFactory).module as AppContextModule
                )
                val resProvider = (secondary as ResourceProviderFactory).get() as ResourceProvider
                val navController = tertiary.get() as AppNavController
                ScreenHelper(context, resProvider, navController)
            }
            3 -> {
                val syncService = tertiary.get() as SyncService
                // primary is cast back to InstanceProvider here because the field stores it as
                // Any.
                val database = (primary as InstanceProvider<*>).get() as AppDatabase
                val entityMapper = (secondary as SharedFactory).get() as EntityMapper
                LocalRepository(syncService, database, entityMapper)
            }
            4 -> {
                val configRepository = tertiary.get() as ConfigRepository
                val accountRepository = (primary as SharedFactory).get() as AccountRepository
                val sessionManager = (secondary as StoreFactory).get() as SessionManager
                HomeViewModel(configRepository, accountRepository, sessionManager)
            }
            5 -> {
                val channelRepository = (primary as ChannelRepositoryFactory).get() as ChannelRepository
                val navController = tertiary.get() as AppNavController
                // ContextModuleFactory.get() is cast to different types across branches:
                // UiStateMapper here, VoucherRepository in id 7 and NotificationRepository in id
                // 8. Each branch therefore needs a ContextModuleFactory that yields that result.
                val uiStateMapper = (secondary as ContextModuleFactory).get() as UiStateMapper
                ChannelViewModel(channelRepository, navController, uiStateMapper)
            }
            6 -> {
                val authStore = (secondary as StoreFactory).get() as AuthStore
                val unreadMessageDao = (tertiary as SharedFactory).get() as UnreadMessageDao
                // primary is used directly as the module, not as a factory, and its scope is
                // passed to the repository.
                val module = primary as MessageModule
                UnreadCountRepository(authStore, module.scope, unreadMessageDao)
            }
            7 -> {
                // A fresh TimeProvider is made on each call rather than taken from a source. Ids 8
                // and 15 do the same.
                val timeProvider = TimeProvider()
                val voucherRepository = (primary as ContextModuleFactory).get() as VoucherRepository
                val walletRepository = (secondary as WalletRepositoryFactory).get() as WalletRepository
                val analyticsTracker = tertiary.get() as AnalyticsTracker
                VoucherDetailViewModel(timeProvider, voucherRepository, walletRepository, analyticsTracker)
            }
            8 -> {
                // The App comes from the application field of the AppContextModule held by
                // primary's ContextModuleFactory. The cast fails if that application is not an
                // App.
                val app = ((primary as ContextModuleFactory).module as AppContextModule).application as App
                val mainRepository = (secondary as MainFactory).get() as MainRepository
                val notificationRepository = (tertiary as ContextModuleFactory).get() as NotificationRepository
                val timeProvider = TimeProvider()
                MainViewModel(app, mainRepository, notificationRepository, timeProvider)
            }
            9 -> {
                val app = ((primary as ContextModuleFactory).module as AppContextModule).application as App
                val authClient = (secondary as AuthClientFactory).get() as AuthClient
                val databaseHelper = (tertiary as SharedFactory).get() as DatabaseHelper
                SettingsViewModel(app, authClient, databaseHelper)
            }
            10 -> {
                val locationProvider = tertiary.get() as LocationProvider
                val locationTracker = (primary as InstanceProvider<*>).get() as LocationTracker
                val geofenceRepository = (secondary as SharedFactory).get() as GeofenceRepository
                PlaceRepository(locationProvider, locationTracker, geofenceRepository)
            }
            11 -> {
                val appService = tertiary.get() as AppService
                val categoryRepository = (primary as SharedFactory).get() as CategoryRepository
                // secondary is called without first casting it to a specific factory type.
                val exploreRepository = secondary.get() as ExploreRepository
                // New f0_2 and n0_2 values are built with the argument 3 on every call, rather
                // than taken from the sources.
                val fragmentArg = f0_2(3)
                val lifecycleArg = n0_2(3)
                ExploreViewModel(appService, categoryRepository, exploreRepository, fragmentArg, lifecycleArg)
            }
            12 -> {
                val resProvider = (primary as ResourceProviderFactory).get() as ResourceProvider
                val errorPresenter = (secondary as MainFactory).get() as ErrorPresenter
                val navController = tertiary.get() as AppNavController
                ErrorViewHandler(resProvider, errorPresenter, navController)
            }
            13 -> {
                // This branch reads only secondary and tertiary and ignores primary.
                val context: Context = ContextModuleFactory.provideContext(
                    (secondary as ContextModuleFactory).module as AppContextModule
                )
                val languageService = tertiary.get() as LanguageService
                LocaleManager(context, languageService)
            }
            14 -> {
                val app = ((primary as ContextModuleFactory).module as AppContextModule).application as App
                val profileRepository = (secondary as UiFactory).get() as ProfileRepository
                val resProvider = (tertiary as ResourceProviderFactory).get() as ResourceProvider
                ProfileViewModel(app, profileRepository, resProvider)
            }
            15 -> {
                val app = ((primary as ContextModuleFactory).module as AppContextModule).application as App
                val languageService = tertiary.get() as LanguageService
                val timeProvider = TimeProvider()
                val languageRepository = (secondary as UiFactory).get() as LanguageRepository
                LanguageViewModel(app, languageService, timeProvider, languageRepository)
            }
            16 -> {
                // primary and secondary are both cast to StoreFactory, yet their results are cast
                // to different types. The first must yield a SessionStore and the second a
                // SessionManager.
                val sessionStore = (primary as StoreFactory).get() as SessionStore
                val sessionManager = (secondary as StoreFactory).get() as SessionManager
                val sessionPrefs = tertiary.get() as SessionPrefs
                SessionController(sessionStore, sessionManager, sessionPrefs)
            }
            17 -> {
                val subscriptionRepository = (primary as SubscriptionRepositoryFactory).get() as SubscriptionRepository
                // secondary must be a DependencyFactory with id 3, the only branch that returns a
                // LocalRepository.
                val localRepository = (secondary as DependencyFactory).get() as LocalRepository
                val subscriptionDao = (tertiary as RepositoryFactory).get() as SubscriptionDao
                SubscriptionViewModel(subscriptionRepository, localRepository, subscriptionDao)
            }
            // Reached through the id-fixing constructor, but also through any other constructor
            // that is given id 18.
            18 -> {
                val deviceApi = tertiary.get() as DeviceApi
                val authStore = (secondary as StoreFactory).get() as AuthStore
                val deviceRepository = (primary as InstanceProvider<*>).get() as DeviceRepository
                DeviceRegistration(deviceApi, authStore, deviceRepository)
            }
            else -> {
                // Any id outside 0 to 18 lands here, so a wrong id shows up only as a
                // ClassCastException when its sources do not fit these casts.
                val resProvider = (primary as ResourceProviderFactory).get() as ResourceProvider
                val parser = (secondary as AppErrorParser_Factory).get() as AppErrorParser
                val navController = tertiary.get() as AppNavController
                ErrorHandler(resProvider, parser, navController)
            }
        }
    }
}
