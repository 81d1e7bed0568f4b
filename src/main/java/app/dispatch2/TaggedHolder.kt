package app.dispatch2

import Cb.V
import Kb.K_2
import Ke.z0_2
import M0.n0_2
import S2.F0_2
import S2.P0_2
import S2.P_2
import account.AccountPresenter
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.playback.ui.AudioListener
import app.playback.ui.AudioState
import app.playback.ui.AudioStatus
import assembly.AssemblyFactory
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
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import core.CacheReader
import core.CompositeFactory
import core.SingleFactory
import core.TripleFactory
import core.WrapperFactory
import app.di.AppComponentImpl
import events.EventsFactory
import feed.FeedListPresenter
import filter.FilterPresenter
import graph.QuadFactory
import interactor.DatabaseService
import io.sentry.v1_2
import lookup.LookupFactory
import mail.EmailDeliverable
import mapper.MapperFactory
import maps.GoogleMapService
import module.ModuleFactory
import module.ModuleProviderFactory
import module.ScreenModelFactory
import nearby.NearbyFragment
import player.AudioViewHolder
import app.inject.factory.PresenterFactory
import provision.ProvisionFactory
import remote.RemoteApi
import remote.RemoteDataSource
import repository.DataRepository
import screen.SyncScreen
import settings.SettingsStore
import sync.AwsService
import t0.F_2
import t0.M_2
import tracking.ViewPagerTracker
import usecase.FetchUseCase
import usecase.RemoteUseCase
import usecase.SyncUseCase
import viewmodel.ViewModelFactory
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URI
import java.text.BreakIterator
import java.util.ArrayList
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

/** Shared holder whose behaviour is selected by [kind]; [first] and [second] hold the values each kind works on. */
class TaggedHolder : V, n0_2, AudioListener, F0_2, P0_2, Uc.c_2, W0.f_2, Z2.d_2, ie.b_2<Any>, hf.p_2 {
    @JvmField
    var kind: Int = 0

    @JvmField
    var first: Any? = null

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
        this.kind = kind
        this.second = secondValue
        this.first = firstValue
    }

    constructor(url: String, headers: HashMap<*, *>) {
        this.kind = 28
        W4.l.I(url, "url is required")
        try {
            this.first = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.second = headers
    }

    constructor() {
        this.kind = 6
        val state = Ke.s_2.c(Pair<Int, Any?>(Int.MIN_VALUE, null))
        this.first = state
        this.second = D9.s_2(state, 1)
    }

    constructor(query: String, args: Array<Any?>?) {
        this.kind = 16
        this.first = query
        this.second = args
    }

    constructor(stackTraceFactory: id.e_2, options: v1_2) {
        this.kind = 29
        this.first = stackTraceFactory
        W4.l.I(options, "The SentryOptions is required")
        this.second = options
    }

    constructor(query: String) : this(query, null as Array<Any?>?)

    constructor(view: View) {
        this.kind = 0
        this.first = view
        this.second = lazy(LazyThreadSafetyMode.NONE, N.o_2(this, 6))
        if (Build.VERSION.SDK_INT >= 30) {
            Q1.w_2(view, 25).c = view
        }
    }

    constructor(context: Context) {
        this.kind = 17
        this.second = null
        this.first = context
    }

    constructor(idStorage: J.a_2) {
        this.kind = 12
        this.second = idStorage
        this.first = x.r_2<Long>(null)
    }

    constructor(tmpMatrix: FloatArray) {
        this.kind = 9
        this.first = tmpMatrix
        this.second = IntArray(2)
    }

    constructor(component: AppComponentImpl, kind: Int) {
        this.kind = kind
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
                this.second = SingleFactory(factory, 29)
            }

            20 -> {
                this.first = component
                val factory = TripleFactory(
                    component.eventsRepositoryProvider,
                    component.appDatabaseProvider,
                    component.eventsMapperProvider,
                    3
                )
                this.second = EventsFactory(factory, 0)
            }

            21 -> {
                this.first = component
                val moduleProvider = ke.e_2.a(ModuleFactory(component.appModule, component.networkClientProvider, 7))
                val mapperFactory = PairFactory(moduleProvider, component.filterMapperProvider, 2)
                val schedulerFactory = PairFactory(mapperFactory, component.schedulerProvider, 10)
                this.second = SingleFactory(schedulerFactory, 20)
            }

            22 -> {
                this.first = component
                val errorParser = component.appErrorParserFactory
                val authFactory = QuadFactory(
                    component.authDataSourceProvider,
                    component.authModuleProvider,
                    component.authStoreProvider,
                    errorParser
                )
                val scheduler = component.schedulerProvider
                val session = component.sessionProvider
                val mapService = component.googleMapServiceProvider
                val sessionFactory = TripleFactory(scheduler as Any, session as ke.c_2, mapService, 2)
                val errorMapper = component.errorMapperProvider
                val authRequestFactory = TripleFactory(authFactory as Any, sessionFactory as ke.c_2, errorMapper as Ge.a_2, 1)
                val userRepository = component.userRepositoryProvider
                val location = component.locationProvider
                val screenModelFactory = ScreenModelFactory(
                    session,
                    userRepository,
                    mapService,
                    authRequestFactory,
                    errorMapper,
                    location,
                    scheduler
                )
                val lookup = LookupFactory(session, mapService, 0)
                val preferences = component.preferencesProvider
                val lookupFactory = QuadFactory(lookup, session, preferences, mapService)
                val database = component.appDatabaseProvider
                val databaseFactory = WrapperFactory(database, 28)
                val provisionFactory = ProvisionFactory(
                    session,
                    mapService,
                    databaseFactory,
                    scheduler,
                    errorParser,
                    userRepository,
                    errorMapper,
                    location
                )
                val settingsRepository = component.settingsRepositoryProvider
                this.second = PresenterFactory(
                    location,
                    screenModelFactory,
                    lookupFactory,
                    settingsRepository,
                    provisionFactory,
                    session
                )
            }

            23 -> {
                this.first = component
                val assemblyFactory = AssemblyFactory(component.nearbyRepositoryProvider, component.appDatabaseProvider, 3)
                this.second = QuadFactory(
                    assemblyFactory,
                    component.settingsRepositoryProvider,
                    component.preferencesProvider,
                    component.configProvider,
                    14
                )
            }

            24 -> {
                this.first = component
                val moduleProvider = ke.e_2.a(ModuleProviderFactory(component.appModule, component.networkClientProvider, 0))
                val placeRepository = component.placeRepositoryProvider
                val eventsRepository = component.eventsRepositoryProvider
                val compositeFactory = CompositeFactory(
                    placeRepository,
                    eventsRepository,
                    moduleProvider,
                    component.placeMapperProvider,
                    component.appDatabaseProvider
                )
                val mediaFactory = QuadFactory(
                    component.mediaProvider as Ge.a_2,
                    eventsRepository,
                    component.placeStoreProvider as Ge.a_2,
                    component.reviewRepositoryProvider as Ge.a_2,
                    4
                )
                val favoritesFactory = WrapperFactory(component.favoritesProvider, 2)
                val shareFactory = AssemblyFactory(component.schedulerProvider, component.shareProvider, 2)
                this.second = ScreenModelFactory(
                    compositeFactory,
                    mediaFactory,
                    component.locationProvider,
                    favoritesFactory,
                    component.sessionProvider,
                    shareFactory,
                    component.analyticsProvider
                )
            }

            25 -> {
                this.first = component
                val factory = TripleFactory(
                    component.schedulerProvider as Any,
                    component.accountRepositoryProvider as ke.c_2,
                    component.accountMapperProvider as Ge.a_2,
                    9
                )
                this.second = SingleFactory(factory, 14)
            }

            else -> {
                this.first = component
                val mapperFactory = MapperFactory(component.preferencesProvider, component.appErrorParserFactory, 0)
                val categoryFactory = SingleFactory(component.categoryProvider, 7)
                this.second = TripleFactory(
                    component.schedulerProvider as Any,
                    mapperFactory as ke.c_2,
                    categoryFactory as Ge.a_2,
                    8
                )
            }
        }
    }

    override fun a(bundle: Bundle?, error: nb.p_2?) {
        val handler = this.first as K_2
        val request = this.second as Kb.t_2
        handler.q(request, bundle, error)
    }

    override fun b(i: Int): Int {
        var offset = i
        while (true) {
            val iterator = this.second as Qc.m
            iterator.a(offset)
            offset = (iterator.e as BreakIterator).following(offset)
            if (offset == -1) {
                return -1
            }
            val text = this.first as CharSequence
            if (offset == text.length) {
                break
            }
            if (!Character.isWhitespace(text[offset])) {
                return offset
            }
        }
        return -1
    }

    override fun c(i: Int): Int {
        var offset = i
        do {
            val iterator = this.second as Qc.m
            iterator.a(offset)
            offset = (iterator.e as BreakIterator).preceding(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[offset - 1]))
        return offset
    }

    override fun d(view: View, matrix: FloatArray) {
        F_2.d(matrix)
        this.mapToRoot(view, matrix)
    }

    override fun onAudioPlaying() {
        val holder = this.first as AudioViewHolder
        if (holder.item.audioStatus == AudioState.ZERO.status) {
            (this.second as FeedDetailsActivity).feedPresenter.audioStatus(holder.item.id, AudioStatus.START)
        }
        yf.a_2.b("playing audio")
    }

    override fun f(i: Int): Int {
        return i
    }

    override fun g(statement: Z2.c_2) {
        val args = this.second as Array<Any?>?
        if (args != null) {
            val length = args.size
            var i = 0
            while (i < length) {
                val arg = args[i]
                i++
                when (arg) {
                    null -> statement.W(i)
                    is ByteArray -> statement.J(i, arg)
                    is Float -> statement.V(arg.toDouble(), i)
                    is Double -> statement.V(arg, i)
                    is Long -> statement.F(i, arg)
                    is Int -> statement.F(i, arg.toLong())
                    is Short -> statement.F(i, arg.toLong())
                    is Byte -> statement.F(i, arg.toLong())
                    is String -> statement.o(i, arg)
                    is Boolean -> statement.F(i, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + i +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(i: Int): Int {
        val storage = this.second as S2.c_2
        var list = (storage.b as SparseArray<MutableList<Any?>>).get(i)
        if (list == null) {
            list = ArrayList()
            (storage.b as SparseArray<MutableList<Any?>>).put(i, list)
        }
        val wrapper = this.first as P_2
        if (!list.contains(wrapper)) {
            list.add(wrapper)
        }
        return i
    }

    override fun i(instance: Any) {
        when (this.kind) {
            18 -> {
                val activity = instance as CategoryActivity
                activity.itemClickListener = (this.first as AppComponentImpl).itemClickListener()
                activity.tabLayoutMediator = ViewModelFactory(this.second as TripleFactory)
                activity.viewPagerTracker = ViewPagerTracker()
            }

            19 -> {
                val screen = instance as SyncScreen
                val component = this.first as AppComponentImpl
                val app = component.contextModule.application as App
                val remoteDataSource = component.remoteDataSourceProvider.get() as RemoteDataSource
                val remoteApi = component.remoteApiProvider.get() as RemoteApi
                val database = component.appDatabaseProvider.get() as AppDatabase
                val localDao = database.localDao()
                W4.l.h(localDao)
                val repository = DataRepository(remoteDataSource, remoteApi, localDao)
                val syncDatabase = component.appDatabaseProvider.get() as AppDatabase
                val syncDao = syncDatabase.cacheDao()
                W4.l.h(syncDao)
                val syncUseCase = SyncUseCase(repository, syncDao)
                val settingsStore = component.settingsStoreProvider.get() as SettingsStore
                screen.awsService = AwsService(app, syncUseCase, settingsStore)
                val fetchApi = component.remoteApiProvider.get() as RemoteApi
                val fetchDatabase = component.appDatabaseProvider.get() as AppDatabase
                val fetchDao = fetchDatabase.cacheDao()
                W4.l.h(fetchDao)
                val fetchUseCase = FetchUseCase(fetchApi, fetchDao)
                val remoteUseCaseApi = component.remoteApiProvider.get() as RemoteApi
                val remoteUseCase = RemoteUseCase(remoteUseCaseApi)
                val readerDatabase = component.appDatabaseProvider.get() as AppDatabase
                val readerDao = readerDatabase.cacheDao()
                W4.l.h(readerDao)
                val cacheReader = CacheReader(readerDao)
                screen.dbService = DatabaseService(fetchUseCase, remoteUseCase, cacheReader)
                screen.viewModelFactory = ViewModelFactory(this.second as SingleFactory)
            }

            20 -> {
                val fragment = instance as EventsFragment
                fragment.listener = ViewModelFactory(this.second as EventsFactory)
                val component = this.first as AppComponentImpl
                fragment.googleMapsService = component.googleMapServiceProvider.get() as GoogleMapService
                component.webLinkProvider()
            }

            21 -> {
                val fragment = instance as FilterFragment
                fragment.listener = ViewModelFactory(this.second as SingleFactory)
                fragment.presenter = (this.first as AppComponentImpl).filterPresenterProvider.get() as FilterPresenter
            }

            22 -> {
                val fragment = instance as NearbyFragment
                fragment.listener = ViewModelFactory(this.second as PresenterFactory)
                fragment.itemClickListener = ViewPagerTracker()
                val component = this.first as AppComponentImpl
                component.viewPagerTracker()
                fragment.authPresenter = component.authPresenter()
                fragment.feedPresenter = component.feedListPresenterProvider.get() as FeedListPresenter
            }

            23 -> {
                val activity = instance as GarreVioActivity
                val component = this.first as AppComponentImpl
                activity.itemClickListener = component.itemClickListener()
                activity.tabLayoutMediator = ViewModelFactory(this.second as QuadFactory)
                activity.viewPagerTracker = component.viewPagerTracker()
            }

            24 -> {
                val activity = instance as PlaceDetailsActivity
                val component = this.first as AppComponentImpl
                activity.itemClickListener = component.itemClickListener()
                activity.tabLayoutMediator = ViewModelFactory(this.second as ScreenModelFactory)
                activity.viewPagerTracker = component.viewPagerTracker()
                activity.webLinkProvider = component.webLinkProvider()
                activity.googleMapsService = component.googleMapServiceProvider.get() as GoogleMapService
                activity.emailDeliverable = component.emailDeliverableProvider.get() as EmailDeliverable
            }

            else -> {
                val fragment = instance as TalsaViaFragment
                fragment.listener = ViewModelFactory(this.second as SingleFactory)
                fragment.presenter = (this.first as AppComponentImpl).accountPresenterProvider.get() as AccountPresenter
            }
        }
    }

    override fun onAudioEnded() {
        val holder = this.first as AudioViewHolder
        if (holder.item.audioStatus != AudioState.END.status) {
            (this.second as FeedDetailsActivity).feedPresenter.audioStatus(holder.item.id, AudioStatus.END)
        }
        yf.a_2.b("ending audio")
    }

    override fun k(i: Int): Int {
        var offset = i
        do {
            val iterator = this.second as Qc.m
            iterator.a(offset)
            offset = (iterator.e as BreakIterator).preceding(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[offset]))
        return offset
    }

    override fun l(): String {
        return this.first as String
    }

    override fun m(i: Int): Int {
        var offset = i
        do {
            val iterator = this.second as Qc.m
            iterator.a(offset)
            offset = (iterator.e as BreakIterator).following(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.first as CharSequence)[offset - 1]))
        return offset
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(localId: Long): Long {
        val ids = this.first as x.r_2<Long>
        var id = ids.b(localId) as Long?
        if (id == null) {
            id = (this.second as J.a_2).a++
            ids.f(localId, id)
        }
        return id
    }

    override fun o(node: gf.t_2, depth: Int) {
        if (node.r() != "#text") {
            try {
                node.u(this.first as StringBuilder, depth, this.second as gf.h_2)
            } catch (e: IOException) {
                throw B7.e_2(e)
            }
        }
    }

    override fun p(node: gf.t_2, depth: Int) {
        try {
            node.t(this.first as StringBuilder, depth, this.second as gf.h_2)
        } catch (e: IOException) {
            throw B7.e_2(e)
        }
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        if (this.second as Map<*, *>? == null) {
            val context = this.first as Context
            var bundle: Bundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    io.sentry.android.core.u_2.u("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        128
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        io.sentry.android.core.u_2.u(
                            "BackendRegistry",
                            "TransportBackendDiscovery has no service info."
                        )
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                io.sentry.android.core.u_2.u("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                io.sentry.android.core.u_2.u(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                )
                backends = emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            this.second = backends
        }
        val className = (this.second as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            io.sentry.android.core.u_2.v("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            io.sentry.android.core.u_2.v("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            io.sentry.android.core.u_2.v("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            io.sentry.android.core.u_2.v("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            io.sentry.android.core.u_2.v("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    fun getThreads(
        threads: MutableMap<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<io.sentry.protocol.z_2>? {
        val currentThread = Thread.currentThread()
        val result: ArrayList<io.sentry.protocol.z_2>?
        if (!threads.isEmpty()) {
            result = ArrayList()
            if (!threads.containsKey(currentThread)) {
                threads[currentThread] = currentThread.stackTrace
            }
            for (entry in threads.entries) {
                val thread = entry.key
                val current = thread === currentThread && !ignoreCurrentThread ||
                    mechanismThreadIds != null && mechanismThreadIds.contains(thread.id)
                val frames = entry.value
                val sentryThread = io.sentry.protocol.z_2()
                sentryThread.c = thread.name
                sentryThread.b = thread.priority
                sentryThread.a = thread.id
                sentryThread.j = thread.isDaemon
                sentryThread.d = thread.state.name
                sentryThread.e = current
                val stackFrames = (this.first as id.e_2).A(frames, false)
                if ((this.second as v1_2).isAttachStacktrace && stackFrames != null && !stackFrames.isEmpty()) {
                    val stackTrace = io.sentry.protocol.y_2(stackFrames)
                    stackTrace.c = true
                    sentryThread.n = stackTrace
                }
                result.add(sentryThread)
            }
        } else {
            result = null
        }
        return result
    }

    fun getInputMethodManager(): InputMethodManager {
        return (this.second as Lazy<*>).value as InputMethodManager
    }

    fun onTypefaceResult(result: N1.f_2) {
        val status = result.b
        val executor = this.second as M1.d_2
        val callback = this.first as fa.b_2
        if (status == 0) {
            executor.execute(hd.b_2(9, callback, result.a))
        } else {
            executor.execute(Hc.b_2(callback, status, 1))
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            else -> super.toString()
        }
    }

    // Publishes the value together with a counter one above the previous one.
    @Suppress("UNCHECKED_CAST")
    fun emit(data: Any) {
        val state = this.first as z0_2<Any?>
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        state.l(null, pair)
    }

    fun mapToRoot(view: View, matrix: FloatArray) {
        val parent = view.parent
        val tmpMatrix = this.first as FloatArray
        if (parent is View) {
            this.mapToRoot(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            F_2.d(tmpMatrix)
            F_2.i(tmpMatrix, scrollX, scrollY)
            M0.V.b(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            F_2.d(tmpMatrix)
            F_2.i(tmpMatrix, left, top)
            M0.V.b(matrix, tmpMatrix)
        } else {
            val position = this.second as IntArray
            view.getLocationInWindow(position)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            F_2.d(tmpMatrix)
            F_2.i(tmpMatrix, scrollX, scrollY)
            M0.V.b(matrix, tmpMatrix)
            val x = position[0].toFloat()
            val y = position[1].toFloat()
            F_2.d(tmpMatrix)
            F_2.i(tmpMatrix, x, y)
            M0.V.b(matrix, tmpMatrix)
        }

        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            M_2.y(viewMatrix, tmpMatrix)
            M0.V.b(matrix, tmpMatrix)
        }
    }

    override fun zza_5(): Any {
        val context = ((this.first as Nb.a_2).b as Fa.b_2).a
        val value = (this.second as Uc.c_2).zza_5()
        return Tc.j_2(context, value as Tc.k_2)
    }
}
