/*
 * Acts as one Dagger Factory whose get() builds a different object for each value of field. For
 * field 0 through 19, and for any value outside 0 to 28, the injected provider must yield a
 * Retrofit instance. get() creates a service interface proxy from it and runs
 * AppUtils.checkProvidesNotNull on it before returning it. For field 20 through 28, the provider
 * instead yields a dependency that get() casts and wraps in a holder, navigator, repository or
 * view model. The provider is resolved on each call, and each branch creates a new object.
 */
package app.inject.factory

import api.NearestCityApi as ExploreCityService
import api.PlaceApi as PlaceServiceNew
import app.auth2.AppUtils
import app.auth2.UserServiceHolder
import app.explore.api.CategoriesApi as NewCategoryService
import app.deleteaccount.DeleteAccountRepository
import app.deleteaccount.DeleteAccountViewModel
import app.di.ChannelProvider
import app.explore.api.CategoriesApi as ExploreFilterService
import app.messages.api.NotificationChatApi as MessagesService
import app.navigation4.ActivityNavigator
import loginui.LoginNavigator as ActionNavigator
import navigation.RegisterNavigator as DefaultNavigator
import navigator.AppNavigatorHolder as LegacyNavigator
import app.navigators.OtpNavigator
import pelnolix.NotificationEventApi
import app.passkey.PasskeyService
import auth.api.LoginApi
import auth.api.RegisterApi
import app.auth3.LoginRepositoryImpl
import app.auth3.RegisterRepository
import dagger.internal.Factory
import javax.inject.Provider
import notify.remote.CategoriesApi as CategoryService
import notify.remote.DealsApi
import notify.remote.AnalyticsApi as FCMAnalyticService
import notify.remote.FcmTokenApi as FcmService
import notify.remote.FeedApi as FeedService
import notify.remote.NotificationApi as FeedServiceNew
import notify.remote.LanguageApi as LanguageService
import notify.remote.MembershipCardApi as MembershipService
import notify.remote.PandemicApi as PandemicService
import notify.remote.PlaceApi as PlaceService
import notify.remote.AccountApi as UserService
import notify.remote.VersionApi as VersionsService
import notify.remote.WebContentApi as WebContentService
import retrofit2.Retrofit
import subscription.channel.api.ChannelApi

/**
 * field is fixed at construction, so one instance builds the same kind of object on every call. A
 * provider value that does not match the type a field expects fails with ClassCastException inside
 * get().
 */
class ServiceProvider(private val retrofitProvider: Provider<*>, val field: Int) : Factory<Any> {

    /**
     * Delegates to the primary constructor with only the provider and field, so the NetworkModule
     * argument has no effect on what get() returns.
     */
    constructor(module: NetworkModule, retrofitProvider: Provider<*>, field: Int) : this(retrofitProvider, field)

    override fun get(): Any {
        when (field) {
            // Example: field 0 casts the provider value to Retrofit, creates a
            // notify.remote.CategoriesApi proxy, runs the check in also, and returns that same
            // proxy.
            0 -> {
                val categoryService:CategoryService = (retrofitProvider.get() as Retrofit).create(CategoryService::class.java)
                return  categoryService.also{AppUtils.checkProvidesNotNull(it)}

            }
            1 -> {
                val dealsAndionsService:DealsApi =(retrofitProvider.get() as Retrofit).create(DealsApi::class.java)
                return  dealsAndionsService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // ExploreCityService is an import alias for api.NearestCityApi.
            2 -> {
                val exploreCityService:ExploreCityService =(retrofitProvider.get() as Retrofit).create(ExploreCityService::class.java)
                return exploreCityService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // FCMAnalyticService aliases notify.remote.AnalyticsApi, and FcmService at field 4
            // aliases notify.remote.FcmTokenApi.
            3 -> {
               val fCMAnalyticService:FCMAnalyticService =(retrofitProvider.get() as Retrofit).create(FCMAnalyticService::class.java)
                return fCMAnalyticService.also{AppUtils.checkProvidesNotNull(it)}
            }

            4 -> {
                val fcmService:FcmService =(retrofitProvider.get() as Retrofit).create(FcmService::class.java)
                return fcmService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // FeedService here is notify.remote.FeedApi, while field 6 builds
            // notify.remote.NotificationApi under the alias FeedServiceNew.
            5 -> {
                val legacyFeedApi:FeedService =(retrofitProvider.get() as Retrofit).create(FeedService::class.java)
                return legacyFeedApi.also{AppUtils.checkProvidesNotNull(it)}
            }
            6 -> {
                val feedService:FeedServiceNew =(retrofitProvider.get() as Retrofit).create(FeedServiceNew::class.java)
                return feedService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // ExploreFilterService and NewCategoryService at field 11 both alias
            // app.explore.api.CategoriesApi, so fields 7 and 11 return proxies of the same
            // interface.
            7 -> {
                val exploreFilterService:ExploreFilterService =(retrofitProvider.get() as Retrofit).create(ExploreFilterService::class.java)
                return exploreFilterService.also{AppUtils.checkProvidesNotNull(it)}
            }
            8 -> {
                val languageService:LanguageService =(retrofitProvider.get() as Retrofit).create(LanguageService::class.java)
                return languageService.also{AppUtils.checkProvidesNotNull(it)}
            }
            9 -> {
                val membershipService:MembershipService =(retrofitProvider.get() as Retrofit).create(MembershipService::class.java)
                return membershipService.also{AppUtils.checkProvidesNotNull(it)}
            }
            10 -> {
                val messagesService:MessagesService =(retrofitProvider.get() as Retrofit).create(MessagesService::class.java)
                return messagesService.also{AppUtils.checkProvidesNotNull(it)}
            }
            11 -> {
                val newCategoryService:NewCategoryService =(retrofitProvider.get() as Retrofit).create(NewCategoryService::class.java)
                return newCategoryService.also{AppUtils.checkProvidesNotNull(it)}
            }
            12 -> {
                val pandemicService:PandemicService =(retrofitProvider.get() as Retrofit).create(PandemicService::class.java)
                return pandemicService.also{AppUtils.checkProvidesNotNull(it)}
            }
            13 -> {
                val passkeyService:PasskeyService =(retrofitProvider.get() as Retrofit).create(PasskeyService::class.java)
                return passkeyService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // PlaceService is notify.remote.PlaceApi; field 15 builds the separate api.PlaceApi.
            14 -> {
                val placeService:PlaceService =(retrofitProvider.get() as Retrofit).create(PlaceService::class.java)
                return placeService.also{AppUtils.checkProvidesNotNull(it)}
            }
            15 -> {
                val placeServiceNew: PlaceServiceNew =(retrofitProvider.get() as Retrofit).create(PlaceServiceNew::class.java)
                return placeServiceNew.also{AppUtils.checkProvidesNotNull(it)}
            }
            16 -> {
                val preferredChannelService:ChannelApi =(retrofitProvider.get() as Retrofit).create(ChannelApi::class.java)
                return preferredChannelService.also{AppUtils.checkProvidesNotNull(it)}
            }
            17 -> {
                val versionsService:VersionsService =(retrofitProvider.get() as Retrofit).create(VersionsService::class.java)
                return versionsService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // UserService aliases notify.remote.AccountApi.
            18->  {
                val result: UserService = (retrofitProvider.get() as Retrofit).create(UserService::class.java)
                return result.also { AppUtils.checkProvidesNotNull(it) }
            }
            19 -> {
                val webContentService:WebContentService =(retrofitProvider.get() as Retrofit).create(WebContentService::class.java)
                return webContentService.also{AppUtils.checkProvidesNotNull(it)}
            }
            // From here on the provider must yield the dependency itself rather than Retrofit.
            // Field 20 expects an AccountApi instance and wraps it with no null check.
            20 -> {
                return UserServiceHolder(retrofitProvider.get() as UserService)
            }
            // Fields 21, 22, 23 and 25 each cast the provider value to ActivityNavigator and
            // differ only in the type that wraps it.
            21 -> {
                return ChannelProvider(retrofitProvider.get() as ActivityNavigator)
            }
            22 -> {
                return OtpNavigator(retrofitProvider.get() as ActivityNavigator)
            }
            23 -> {
                return ActionNavigator(retrofitProvider.get() as ActivityNavigator)
            }
            // No cast is made, so the provider value may be of any type.
            24 -> {
                // The navigation controller is resolved but this navigator does not keep it.
                retrofitProvider.get()
                return DefaultNavigator()
            }
            25 -> {
                return LegacyNavigator(retrofitProvider.get() as ActivityNavigator)
            }
            26 -> {
                val loginRepository: LoginApi = retrofitProvider.get() as LoginApi
                return LoginRepositoryImpl(loginRepository)
            }
            27 -> {
                val registerApi: RegisterApi = retrofitProvider.get() as RegisterApi
                return RegisterRepository(registerApi)
            }
            28 -> {
                val useCase: DeleteAccountRepository = retrofitProvider.get() as DeleteAccountRepository
                return DeleteAccountViewModel(useCase)
            }
            else -> {
                // Any field value not matched above, including negative values and values above
                // 28, lands here and builds a NotificationEventApi proxy from Retrofit.
                val updateEvtNotiService:NotificationEventApi =(retrofitProvider.get() as Retrofit).create(NotificationEventApi::class.java)
                return updateEvtNotiService.also{AppUtils.checkProvidesNotNull(it)}
            }
        }
    }
}
