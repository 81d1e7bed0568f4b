/*
 * Builds one of many repositories, controllers and view models from two injected dependencies,
 * selected by the integer kind fixed at construction. get() casts first and second to the types
 * that kind needs and constructs a new object on every call. A wrong dependency for a kind
 * surfaces as a ClassCastException only when get() runs. Some kinds take another ServiceFactory as
 * first and call its get(), so instances chain: kinds 13 and 15 need one of kind 0 to obtain
 * LocalizedStrings, and kind 10 needs one of kind 2 to obtain ExploreFilterRepository.
 */
package app.feed.click

import android.content.Context
import android.content.res.Resources
import api.PlaceApi
import app.AppProvider
import app.auth.ForgotPasswordUseCase
import app.auth.NavigationGraph
import app.inject.Factory as ProviderFactory
import app.auth.ServiceFactory2
import app.auth2.AuthRepository
import app.auth2.LogoutManager
import app.auth2.LogoutRepository
import app.auth2.TokenStore
import app.auth2.UserServiceHolder
import app.category.CategoryRepository
import app.coroutine.FeedMetricRepository
import app.entry.EntryViewModel
import app.entry.ParserHolder
import app.explore.api.CategoriesApi
import app.explore.filter.ExploreFilterRepository
import filter.FilterCategoryDao
import app.explore.filter2.FilterStateStore
import app.feed.load.FeedMessageRepository
import app.feed.query2.FeedDao
import app.forecast.ExploreCityRepository
import forgotpassword.ForgotPasswordController
import app.functions.SettingResourceHolder
import app.inject.factory.MetricServiceFactory
import app.inject.factory.NetworkModule
import app.inject.factory.ServiceProvider
import app.place.mute.PlaceMuteRepository
import app.place2.PlaceDao
import app.search2.SearchRelay
import app.selectcity.CityViewModel
import loginui.AudioController
import auth.api.LoginApi
import app.inject.Factory
import cloud.fenvatia.notifyme.App
import com.google.gson.Gson
import data.category.CategoryDao_Impl as CategoryDao
import app.category.remote.DataSource
import device.connectivity.LocationService
import googlecredential.GoogleIdTokenFetcher
import app.di.AppContainer as ApplicationHolder
import javax.inject.Provider
import locale.AppLanguage
import app.place3.PlaceApiMapper
import message.MessageService
import app.metric.MetricService
import alerts.ErrorViewStateMapper as ForgotPasswordSection
import auth.AuthStore

class ServiceFactory : Factory {
    val kind: Int
    /**
     * Always holds a Provider, but several kinds cast it to ServiceFactory, ServiceFactory2 or
     * MetricServiceFactory instead of calling it directly.
     */
    val first: Provider<*>
    /**
     * Untyped so each kind can store a different dependency, such as a Factory, Provider,
     * AppProvider or ServiceFactory2, which get() casts back.
     */
    val second: Any?

    constructor(first: Provider<*>, second: Factory, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The parameter order is swapped relative to the fields: the first argument goes into second
     * and the Provider argument into first.
     */
    constructor(first: Any?, second: Provider<*>, kind: Int) {
        this.kind = kind
        this.second = first
        this.first = second
    }

    /**
     * Always produces kind 8 (AuthRepository); the Provider becomes first, and the ServiceFactory2
     * becomes second, whose get() supplies the Context for AuthStore.
     */
    public constructor(
        first: NetworkModule,
        second: Provider<*>,
        third: ServiceFactory2
    ) {
        this.kind = 8
        this.first = second
        this.second = third
    }

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                // Kind 0 casts second to Provider rather than Factory and expects it to return the
                // language-to-Resources map.
                return LocalizedStrings(
                    this.first.get() as Context,
                    (this.second as Provider<*>).get() as Map<AppLanguage,
                        Resources>
                )
            }

            1 -> {
                return CategoryRepository(
                    this.first.get() as DataSource, (this.second as ProviderFactory).get() as CategoryDao
                )
            }

            2 -> {
                return ExploreFilterRepository(
                    this.first.get() as CategoriesApi,
                    (this.second as ProviderFactory).get() as FilterCategoryDao,
                    PlaceApiMapper(
                        7
                    )
                )
            }

            3 -> {
                return FeedMessageRepository(
                    this.first.get() as MessageService,
                    (this.second as ProviderFactory).get() as FeedDao
                )
            }

            4 -> {
                return PlaceMuteRepository(
                    this.first.get() as PlaceApi,
                    (this.second as ProviderFactory).get() as PlaceDao
                )
            }

            5 -> {
                // Kinds 5, 7 and 10 take the application from the ServiceFactory2's delegate, cast
                // to the app container, rather than calling its get().
                return ForgotPasswordController(
                    ((this.first as ServiceFactory2).delegate as ApplicationHolder).application as App,
                    (this.second as ProviderFactory).get() as ForgotPasswordUseCase
                )
            }

            6 -> {
                return FeedMetricRepository(
                    (this.first as MetricServiceFactory).get() as MetricService,
                    (this.second as ProviderFactory).get() as FeedDao
                )
            }

            7 -> {
                return AudioController(
                    ((this.first as ServiceFactory2).delegate as ApplicationHolder).application as App,
                    (this.second as Provider<*>).get() as NavigationGraph
                )
            }

            8 -> {
                return AuthRepository(
                    loginApi = this.first.get() as LoginApi,
                    tokenStore = AuthStore(
                        (this.second as ServiceFactory2).get() as Context
                    )
                )
            }

            9 -> {
                return LogoutRepository(
                    this.first.get() as LogoutManager,
                    (this.second as AppProvider).get() as AuthStore
                )
            }

            10 -> {
                return FilterStateStore(
                    (this.first as ServiceFactory).get() as ExploreFilterRepository,
                    ((this.second as ServiceFactory2).delegate as ApplicationHolder).application as App
                )
            }

            12 -> {
                return GoogleIdTokenFetcher(
                    this.first.get() as Gson
                )
            }

            13 -> {
                return SettingResourceHolder(
                    (this.first as ServiceFactory).get() as LocalizedStrings,
                    ServiceFactory2.appContext(
                        (this.second as ServiceFactory2).delegate as ApplicationHolder
                    )
                )
            }

            14 -> {
                return CityViewModel(
                    this.first.get() as ExploreCityRepository,
                    (this.second as AppProvider).get() as LocationService
                )
            }

            15 -> {
                return SearchRelay(
                    (this.first as ServiceFactory).get() as LocalizedStrings,
                    (this.second as ProviderFactory).get() as ForgotPasswordSection
                )
            }

            else -> {
                // Any kind without its own branch, such as 11, 16 or a negative value, builds an
                // EntryViewModel, so an unexpected kind does not fail here but yields this type.
                return EntryViewModel(
                    this.first.get() as ParserHolder, (this.second as AppProvider).get() as AuthStore
                )
            }
        }
    }
}
