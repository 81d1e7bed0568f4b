/*
 * Packs several unrelated roles into one class, where the integer kind picks the role and first
 * and second hold its data. The roles are a Room query with bound arguments (kind 16), a keyboard
 * helper over a View (kind 0), a counter-stamped state publisher (kind 6), a member injector for
 * several screens (kinds 18 to 25), and audio callbacks for a feed details screen. A constructor
 * fixes the kind and fills first and second. Later calls cast those fields back to the types that
 * role stored. Calling a member meant for another role fails with ClassCastException, so each
 * instance must only be used through the members of the role its constructor chose.
 */
package app.dispatch2

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import Ke.z0_2
import app.notification3.EventsViewModel
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.playback.ui.AudioListener
import app.playback.ui.AudioState
import app.playback.ui.AudioStatus
import app.event.EventRepository
import binding.PairFactory
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.features.main.category.ui.CategoryActivity
import cloud.fenvatia.notifyme.features.main.home.feeddetail.FeedDetailsActivity
import cloud.fenvatia.notifyme.features.main.setting.nearbynotifications.GarreVioActivity
import cloud.fenvatia.notifyme.placedetails.ui.PlaceDetailsActivity
import cloud.fenvatia.notifyme.profile.events.ui.EventsFragment
import cloud.fenvatia.presentation.auth.ui.registeraccontdetail.TalsaViaFragment
import cloud.fenvatia.presentation.explore.filter.FilterFragment
import app.auth.OtpCooldownRepository as CacheReader
import notify.remote.NotificationApi
import core.SingleFactory
import garrevio.GarreVioInteractor
import garrevio.GarreVioViewModel
import app.di.AppComponentImpl
import app.auth.CreateAccountUseCase
import app.talsavia.TalsaViaViewModel
import channel.ChannelSource
import app.di.factory.ServiceFactory as QuadFactory
import app.state.VerifyChannelStateStore as DatabaseService
import app.talsavia.TalsaViaStateStore
import app.explore.PlaceLookup
import api.PlaceApi
import app.feed.ui2.HomeFragment
import module.ModuleFactory
import app.recycler.ItemAdapter
import app.core.SingleViewModelFactory
import navigation.PlaceDetailsNavigationHelper
import app.feed3.TranslateViewState
import tracking.TrackingHelper
import placedetails.NavigationRouter
import subscription.channel.api.ChannelSubscriptionApi as RemoteApi
import subscription.channel.api.ChannelApi as RemoteDataSource
import app.channel.repository.PreferenceChannelRepository as DataRepository
import app.addchannel.AddChannelFragment as SyncScreen
import app.featureflag.FeatureFlagManager as SettingsStore
import app.store.AddChannelStateStore as AwsService
import app.channel.subscription.ResendOtpUseCase as FetchUseCase
import app.channel.subscription.OtpVerifier as RemoteUseCase
import app.channel.subscription.AddChannelUseCase as SyncUseCase
import viewmodel.ViewModelFactory
import app.helper.StateHelper
import androidx.core.view.SoftwareKeyboardControllerCompat
import kotlin.LazyThreadSafetyMode

/** Shared holder whose behaviour is selected by [kind]; [first] and [second] hold the values each kind works on. */
class TaggedHolder : AudioListener, SupportSQLiteQuery, ie.b_2<Any> {
    /**
     * Chosen once by a constructor and read only by i(), which switches on it. The View
     * constructor sets 0, the no-argument one 6 and the query ones 16, while the component
     * constructor passes its own value, so 18 to 25 pick a screen to inject.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds the primary value for the role: the View, the SQL string, the shared counter state,
     * the AppComponentImpl, or the TranslateViewState that the audio callbacks read.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the second value: the lazy InputMethodManager, the bind arguments, the same counter
     * state as first, a prebuilt factory for injection kinds 19, 20, 21, 23 and 25, or the
     * FeedDetailsActivity for the audio callbacks.
     */
    @JvmField
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Takes the two values in the opposite order.
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) {
        // The Boolean only selects this overload and is never read; the second argument lands in
        // second and the third in first.
        this.kind = kind
        this.second = secondValue
        this.first = firstValue
    }

    constructor() {
        this.kind = 6
        // The counter starts at Int.MIN_VALUE with no data, so the first emit publishes
        // Int.MIN_VALUE + 1, and first and second share this one object.
        val state = Ke.s_2.c(Pair<Int, Any?>(Int.MIN_VALUE, null))
        this.first = state
        this.second = state
    }

    constructor(query: String, args: Array<Any?>?) {
        // Kind 16 makes the instance a Room query: sql reads first, while argCount and bindTo read
        // second.
        this.kind = 16
        this.first = query
        this.second = args
    }

    /**
     * With no arguments, argCount reports 0 and bindTo binds nothing.
     */
    constructor(query: String) : this(query, null as Array<Any?>?)

    constructor(view: View) {
        this.kind = 0
        this.first = view
        // NONE mode skips locking, so the manager is only looked up on the first
        // getInputMethodManager call and should be read from one thread; the constructor itself
        // does no service lookup.
        this.second = lazy(LazyThreadSafetyMode.NONE) { view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
        if (Build.VERSION.SDK_INT >= 30) {
            SoftwareKeyboardControllerCompat(view)
        }
    }

    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
        // Only kinds 19, 20, 21, 23 and 25 prebuild something into second; any other kind stores
        // just the component, and the i() branches for 18, 22 and 24 build from the component's
        // providers alone.
        when (kind) {
            19 -> {
                this.first = component
                val factory = QuadFactory(
                    component.syncRepositoryProvider,
                    component.syncUseCaseProvider,
                    component.syncMapperProvider,
                    component.syncStateProvider,
                    16
                )
                // The i() branch for kind 19 asks this factory for an object and casts it to
                // StateHelper.
                this.second = SingleFactory(factory, 29)
            }

            20 -> {
                // EventsFragment: its view model over the events' repository
                this.first = component
                // The lambda builds a new repository and view model from the API and database
                // providers each time it runs; i() hands it to the fragment's view model factory.
                this.second = Ge.a_2 { EventsViewModel(EventRepository(component.notificationApiProvider.get() as NotificationApi, component.databaseProvider.get() as AppDatabase)) }
            }

            21 -> {
                this.first = component
                // The chain feeds the network module, the filter mapper and the scheduler into one
                // factory, which i() kind 21 wraps in a ViewModelFactory for FilterFragment.
                val moduleProvider = ke.e_2.a(ModuleFactory(component.appModule, component.networkClientProvider, 7))
                val mapperFactory = PairFactory(moduleProvider, component.filterMapperProvider, 2)
                val schedulerFactory = PairFactory(mapperFactory, component.schedulerProvider, 10)
                this.second = SingleFactory(schedulerFactory, 20)
            }

            23 -> {
                // GarreVioActivity: the nearby-notifications settings over the Bluetooth/location state
                this.first = component
                this.second = Ge.a_2 {
                    // The providers are queried inside the lambda, so nothing is resolved when
                    // this constructor runs, only when the lambda is invoked.
                    val permissionService = component.permissionServiceProvider.get()
                    val interactor = GarreVioInteractor(component.connectivityMonitorProvider.get(), component.databaseProvider.get() as AppDatabase)
                    GarreVioViewModel(interactor, permissionService, component.errorViewStateMapper(), component.authStore())
                }
            }

            25 -> {
                // TalsaViaFragment: the account details step of the registration
                this.first = component
                this.second = Ge.a_2 {
                    val createAccount = CreateAccountUseCase(component.registerRepositoryProvider.get(), component.authStore())
                    TalsaViaViewModel(TalsaViaStateStore(component.contextFactory.get(), createAccount, PlaceLookup(component.placeApiProvider.get() as PlaceApi)))
                }
            }

            else -> this.first = component
        }
    }

    override fun onAudioPlaying() {
        val holder = this.first as TranslateViewState
        // Reports START only while the feed's status still equals AudioState.ZERO's, so once the
        // status has moved on, further playing callbacks send nothing. First must be a
        // TranslateViewState and second a FeedDetailsActivity, or these casts throw.
        if (holder.feed.audioStatus == AudioState.ZERO.status) {
            (this.second as FeedDetailsActivity).feedPresenter.audioStatus(holder.feed.id, AudioStatus.START)
        }
        yf.a_2.b("playing audio")
    }

    override fun bindTo(statement: SupportSQLiteProgram) {
        val args = this.second as Array<Any?>?
        if (args != null) {
            val length = args.size
            var i = 0
            while (i < length) {
                val arg = args[i]
                // Incremented before binding because SQLite parameters are 1-based: for args ["a",
                // 5] it binds "a" at 1 and 5L at 2.
                i++
                when (arg) {
                    // Float widens to double and Int, Short and Byte widen to long, while Boolean
                    // binds 1 or 0; any other type throws IllegalArgumentException naming the
                    // 1-based index.
                    null -> statement.bindNull(i)
                    is ByteArray -> statement.bindBlob(i, arg)
                    is Float -> statement.bindDouble(i, arg.toDouble())
                    is Double -> statement.bindDouble(i, arg)
                    is Long -> statement.bindLong(i, arg)
                    is Int -> statement.bindLong(i, arg.toLong())
                    is Short -> statement.bindLong(i, arg.toLong())
                    is Byte -> statement.bindLong(i, arg.toLong())
                    is String -> statement.bindString(i, arg)
                    is Boolean -> statement.bindLong(i, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + i +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }

    override fun i(instance: Any) {
        // Each kind expects a matching instance type, and passing the wrong one fails at the cast
        // with ClassCastException.
        when (this.kind) {
            18 -> {
                val activity = instance as CategoryActivity
                activity.categoryAdapter = ItemAdapter()
                activity.vmFactory = SingleViewModelFactory((this.first as AppComponentImpl).categoryViewModelProvider)
            }

            19 -> {
                val screen = instance as SyncScreen
                val component = this.first as AppComponentImpl
                // Two stores are built here: the add-channel store from the repository, the sync
                // use case and the settings store, and the verify-channel store from the OTP
                // verifier, the resend use case and the cache reader.
                val app = component.contextModule.application as App
                val remoteDataSource = component.remoteDataSourceProvider.get() as RemoteDataSource
                val remoteApi = component.remoteApiProvider.get() as RemoteApi
                val database = component.appDatabaseProvider.get() as AppDatabase
                // Each DAO comes from its own provider lookup and is passed through W4.l.h before
                // it is used.
                val localDao = database.logDao()
                W4.l.h(localDao)
                val repository = DataRepository(remoteDataSource, remoteApi, localDao)
                val syncDatabase = component.appDatabaseProvider.get() as AppDatabase
                val syncDao = syncDatabase.pandemicDao()
                W4.l.h(syncDao)
                val syncUseCase = SyncUseCase(repository, syncDao)
                val settingsStore = component.settingsStoreProvider.get() as SettingsStore
                screen.addChannelStateStore = AwsService(app, syncUseCase, settingsStore)
                val fetchApi = component.remoteApiProvider.get() as RemoteApi
                val fetchDatabase = component.appDatabaseProvider.get() as AppDatabase
                val fetchDao = fetchDatabase.pandemicDao()
                W4.l.h(fetchDao)
                val fetchUseCase = FetchUseCase(fetchApi, fetchDao)
                val remoteUseCaseApi = component.remoteApiProvider.get() as RemoteApi
                val remoteUseCase = RemoteUseCase(remoteUseCaseApi)
                val readerDatabase = component.appDatabaseProvider.get() as AppDatabase
                val readerDao = readerDatabase.pandemicDao()
                W4.l.h(readerDao)
                val cacheReader = CacheReader(readerDao)
                screen.verifyChannelStateStore = DatabaseService(app, remoteUseCase, fetchUseCase, cacheReader)
                // Uses the factory prepared by the kind-19 constructor branch, so this instance
                // must have come from that constructor.
                screen.stateHelper = (this.second as SingleFactory).get() as StateHelper
            }

            20 -> {
                val fragment = instance as EventsFragment
                // Reuses the lambda from the kind-20 constructor branch, so each view model the
                // factory produces gets a new repository.
                fragment.vmFactory = SingleViewModelFactory(this.second as Ge.a_2<EventsViewModel>)
                fragment.navigator = (this.first as AppComponentImpl).navigatorProvider.get()
            }

            21 -> {
                val fragment = instance as FilterFragment
                // Wraps the factory chain built by the kind-21 constructor branch.
                fragment.listener = ViewModelFactory(this.second as SingleFactory)
                fragment.exploreFilterNavigator = (this.first as AppComponentImpl).exploreFilterNavigatorProvider.get() as ChannelSource
            }

            22 -> {
                val fragment = instance as HomeFragment
                val component = this.first as AppComponentImpl
                fragment.authStore = component.authStore()
                fragment.router = component.routerStoreProvider.get()
                fragment.pageAdapter = ItemAdapter()
                fragment.vmFactory = SingleViewModelFactory(component.homeViewModelProvider)
            }

            23 -> {
                val activity = instance as GarreVioActivity
                activity.resourceProvider = (this.first as AppComponentImpl).resourceProvider()
                activity.vmFactory = SingleViewModelFactory(this.second as Ge.a_2<GarreVioViewModel>)
            }

            24 -> {
                val activity = instance as PlaceDetailsActivity
                val component = this.first as AppComponentImpl
                activity.resourceProvider = component.resourceProvider()
                activity.errorViewMapper = component.errorViewStateMapper()
                activity.placeDetailsHelper = PlaceDetailsNavigationHelper()
                activity.trackingHelper = TrackingHelper()
                activity.navigationRouter = NavigationRouter()
                activity.subscribeUpdateManager = component.subscribeUpdateManagerProvider.get()
                activity.vmFactory = SingleViewModelFactory(component.placeDetailViewModelProvider)
            }

            else -> {
                // Any kind not listed above, including 25, lands here, so an unexpected kind makes
                // i() expect a TalsaViaFragment.
                val fragment = instance as TalsaViaFragment
                fragment.viewModelFactory = SingleViewModelFactory(this.second as Ge.a_2<TalsaViaViewModel>)
                fragment.navigator = (this.first as AppComponentImpl).loginNavigator()
            }
        }
    }

    override fun onAudioEnded() {
        val holder = this.first as TranslateViewState
        // Sends END unless the feed already reports END, so a repeated end callback does not send
        // it again.
        if (holder.feed.audioStatus != AudioState.END.status) {
            (this.second as FeedDetailsActivity).feedPresenter.audioStatus(holder.feed.id, AudioStatus.END)
        }
        yf.a_2.b("ending audio")
    }

    /**
     * Valid only for kind 16; for any other role first is not a String and this cast fails.
     */
    override val sql: String
        get() = this.first as String

    /**
     * A null argument array counts as zero arguments.
     */
    override val argCount: Int
        get() = (this.second as Array<*>?)?.size ?: 0

    /**
     * Only the View constructor stores a View in first.
     */
    val view: View
        get() = this.first as View

    fun getInputMethodManager(): InputMethodManager {
        // Reading the lazy value here triggers the system-service lookup on the first call only.
        return (this.second as Lazy<*>).value as InputMethodManager
    }

    override fun toString(): String {
        // Every kind falls through to the default, so the result is the standard class name and
        // hash form.
        return when (this.kind) {
            else -> super.toString()
        }
    }

    // Publishes the value together with a counter one above the previous one.
    @Suppress("UNCHECKED_CAST")
    fun emit(data: Any) {
        // Needs the no-argument constructor, the only one that stores the counter pair.
        val state = this.first as z0_2<Any?>
        // Adds one to the stored counter: from Int.MIN_VALUE the first call stores (Int.MIN_VALUE
        // + 1, data). Int addition wraps, so after Int.MAX_VALUE the counter returns to
        // Int.MIN_VALUE.
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        // A new Pair is assigned on each call, so emitting equal data twice still yields values
        // that differ by their counter.
        state.value = pair
    }

}
