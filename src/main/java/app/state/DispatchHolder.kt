package app.state

import alerts.AlertNotifier
import alerts.AlertProcessor
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.n0_2
import appcontext.ContextHolder
import appmodules.ContextModule
import binary.ByteData
import callbacks.EntryCallback
import checks.Arguments
import choreography.FrameCallbackAdapter
import clients.ClientConfig
import clients.ClientFactory
import clients.ClientOptions
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import cloud.fenvatia.notifyme.features.pdfviewer.PDFViewerActivity
import cloud.fenvatia.notifyme.location.movementService.LocationAlertReceiver
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.InputStreamRewinder
import compat.ColorCompat
import components.ComponentFactory
import dao.EntityAdapter
import daylight.TwilightState
import di.AppComponent
import encoding.EncodeCallback
import errors.ReflectionException
import extras.CreationExtras
import extras.MutableCreationExtras
import fonts.FontLoader
import hardware.BitmapConfigs
import hardware.DeviceQuirks
import hardware.FixedHardwareService
import hardware.HardwareService
import hardware.LimitedHardwareService
import hardware.NetworkCallbacks
import hardware.RequestDefaults
import helpers.EmptyArrays
import imagerequest.CachePolicy
import imagerequest.DecodeOptions
import imagerequest.FailedResult
import imagerequest.ImageRequestSpec
import imagerequest.MissingDataException
import imaging.BufferedStream
import imaging.ImageSource
import inject.ValueProvider
import injection.Injector
import io.sentry.android.core.y_2
import java.io.InputStream
import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipFile
import json.JsonException
import json.JsonObject
import keys.FrameListener
import keys.IdentifierKey
import kotlin.reflect.KClass
import layout.Coordinates
import lazyproviders.FactoryProvider
import lazyproviders.LazyProvider
import loader.ImageLoaderCore
import login.LoginHandler
import login.LoginHost
import login.LoginRequest
import login.LoginResult
import login.ResultCode
import login.TokenLoginHandler
import markers.CallMarker
import messages.Messages
import modifiers.ModifierNode
import modules.ModuleFactory
import modules.PairedFactory
import notifications.NotificationHelper
import org.jsoup.parser.h1_2
import paging.PageLoadState
import paging.PageLoadStates
import paging.PageLoadType
import pdf.PdfViewerAdapter
import permissions.PermissionRequester
import permissions.PermissionsFragment
import pointer.HitNode
import pointer.NodeParent
import pointer.PointerEventData
import pool.BytePool
import positions.Position
import preconditions.Checks
import providers.InstanceProvider
import queries.SharedStatement
import repositories.DocumentRepository
import repositories.LocationRepository
import scoping.Memoizer
import sdk.PlatformException
import sizing.Dimensions
import sizing.Scale
import sizing.TargetSize
import splits.EntryExtractor
import splits.SplitExtractor
import splits.SplitFile
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as OpenCallback
import support.ProviderBundle
import support.ResourceCompat
import tables.LongArrays
import tables.LongObjectLookup
import tables.LongObjectTable
import tables.ObjectList
import tables.TableLayout
import targets.ViewTarget
import tasks.WriteDoneTask
import transport.WebSocketTransport
import userinfo.UserInfoCallback
import values.SourceValue
import values.TargetValue
import viewer.ViewerFactory
import viewmodelkeys.KeyHolder
import widget.DrawableManager
import widget.FontCallback

class DispatchHolder(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var kind: Int
) : ImageSource, UserInfoCallback, InstanceProvider, EntryExtractor, FactoryProvider, Injector, EncodeCallback {

    constructor(marker: CallMarker?, source: SourceValue, host: LoginHost, target: TargetValue) : this(source, host, target, 6)

    constructor(extractor: SplitExtractor, entries: HashSet<*>, splitFile: SplitFile) : this(entries, splitFile, extractor, 9)

    public constructor(imageLoader: ImageLoaderCore, callbacks: NetworkCallbacks) : this(
        imageLoader,
        callbacks,
        if (DeviceQuirks.HARDWARE_BLOCKED) FixedHardwareService(false)
        else if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) FixedHardwareService(true)
        else LimitedHardwareService(),
        7
    )

    public constructor(tokeniser: h1_2) : this(tokeniser, null, tokeniser.b(), 22) {
        second = Position(0, 2)
    }

    constructor(database: AppDatabase_Impl) : this(database, EntityAdapter(database, 5), SharedStatement(database, 8), 0)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) : this(store, factory, extras, 26)

    constructor(pool: BytePool, stream: InputStream, parsers: ArrayList<ImageHeaderParser>) : this(null, null, null, 3) {
        Arguments.checkNotNull(pool, "Argument must not be null")
        second = pool
        Arguments.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = InputStreamRewinder(stream, pool)
    }

    public constructor(coordinates: Coordinates) : this(coordinates, NodeParent(), LongObjectTable().apply {
        metadata = TableLayout.EMPTY_GROUP
        keys = LongArrays.EMPTY
        values = EmptyArrays.OBJECTS
        initializeStorage(TableLayout.capacityFor(10))
    }, 2)

    public constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            15 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
        }
    }

    constructor(requester: PermissionRequester, fragmentManager: FragmentManager) : this(null, fragmentManager, requester, 16)

    public constructor(context: Context, attributes: TypedArray) : this(context, attributes, null, 23)

    public constructor(context: Context, locationManager: LocationManager) : this(context, locationManager, TwilightState(), 20)

    constructor(type: Class<*>) : this(ConcurrentHashMap<Any, Any>(), null, type, 17)

    public constructor(listener: FrameListener) : this(listener, Choreographer.getInstance(), null, 21) {
        third = FrameCallbackAdapter(this, 1)
    }

    public constructor(context: Context, name: String?, callback: OpenCallback) : this(context, name, callback, 10)

    constructor(options: y_2) : this(options, null, null, 18)

    constructor(options: y_2, payload: ByteArray?) : this(options, payload, null, 18)

    constructor(component: AppComponent, kind: Int) : this(null, null, null, kind) {
        when (kind) {
            14 -> {
                first = component
                val viewerDependency = component.viewerDependency
                second = ViewerFactory(viewerDependency, 1)
                val cacheProvider = component.pdfCacheProvider
                val sourceProvider = component.pdfSourceProvider
                val settingsProvider = component.pdfSettingsProvider
                val storageProvider = component.pdfStorageProvider
                val loaderFactory = component.pdfLoaderFactory
                third = Memoizer.wrap(ModuleFactory(component.appModule, cacheProvider, sourceProvider, settingsProvider, storageProvider, loaderFactory, 2))
            }
            else -> {
                first = component
                val appModule = component.appModule
                val locationSource = component.locationSourceProvider
                second = Memoizer.wrap(PairedFactory(appModule, locationSource, 12))
                third = Memoizer.wrap(ComponentFactory(component.alertNotifierSource, 21))
            }
        }
    }

    override fun create(): Any {
        when (kind) {
            8 -> {
                val config = (first as InstanceProvider).create()
                val options = (second as InstanceProvider).create() as ClientOptions
                val context = ((third as ContextModule).holder as ContextHolder).context
                return ClientFactory(config as ClientConfig, options, context)
            }
            else -> {
                val firstProvider = LazyProvider.wrap(first as FactoryProvider)
                val secondProvider = LazyProvider.wrap(second as FactoryProvider)
                val thirdProvider = LazyProvider.wrap(third as FactoryProvider)
                return ProviderBundle(firstProvider, secondProvider, thirdProvider)
            }
        }
    }

    fun createStates(): PageLoadStates {
        return PageLoadStates(
            first as PageLoadState,
            second as PageLoadState,
            third as PageLoadState
        )
    }

    fun transformRequest(options: DecodeOptions): DecodeOptions {
        var config = options.config
        var networkPolicy = options.networkCachePolicy
        var updated = false
        if (config == Bitmap.Config.HARDWARE && !(third as HardwareService).allowMainThread()) {
            config = Bitmap.Config.ARGB_8888
            updated = true
        }
        if (options.networkCachePolicy.readEnabled) {
            val callbacks = second as NetworkCallbacks
            val online = synchronized(callbacks) {
                callbacks.registerNetworkObserver()
                callbacks.online
            }
            if (!online) {
                networkPolicy = CachePolicy.DISABLED
                updated = true
            }
        }
        if (!updated) return options
        return DecodeOptions(
            options.context, config, options.colorSpace, options.size, options.scale,
            options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey,
            options.headers, options.tags, options.parameters, options.memoryCachePolicy,
            options.diskCachePolicy, networkPolicy
        )
    }

    fun getFieldValue(): Any? {
        val target = first
        val field = second as Field
        val type = third as Class<*>
        return try {
            type.cast(field[target])
        } catch (e: Exception) {
            throw ReflectionException(Messages.build(
                "Failed to get value of field ",
                field.name, " of type ", target!!.javaClass.name, " on object of type "
            ).append(type.name).toString(), e)
        }
    }

    fun setFieldValue(value: Any?) {
        val target = first
        val field = second as Field
        try {
            field[target] = value
            return
        } catch (e: Exception) {
            throw ReflectionException(Messages.build(
                "Failed to set value of field ",
                field.name, " of type ", target!!.javaClass.name, " on object of type "
            ).append((third as Class<*>).name).toString(), e)
        }
    }

    override fun getOrientation(): Int {
        val stream = (first as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        val parsers = third as ArrayList<ImageHeaderParser>
        return com.bumptech.glide.e_2.u(second as BytePool, stream, parsers)
    }

    override fun collectEntries(file: ZipFile, set: HashSet<String>) {
        val collected = HashSet<String>()
        val splitFile = second as SplitFile
        (third as SplitExtractor).extract(splitFile, set, EntryCallback(collected, splitFile, file, 9))
        (first as HashSet<String>).addAll(collected)
    }

    fun updateTable(pointerId: Long, nodes: List<*>, dispatch: Boolean) {
        val root = second as NodeParent
        val table = third as LongObjectTable
        // Empty the table while keeping its capacity
        table.size = 0
        val metadata = table.metadata
        if (metadata !== TableLayout.EMPTY_GROUP) {
            metadata.fill(-0x7f7f7f7f7f7f7f80L)
            val cleared = table.metadata
            val capacity = table.capacity
            val index = capacity shr 3
            val group = cleared[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            cleared[index] = (group and sentinel.inv()) or sentinel
        }
        table.values.fill(null, 0, table.capacity)
        table.growthLimit = TableLayout.maxSizeFor(table.capacity) - table.size

        val count = nodes.size
        var parent: NodeParent = root
        var matching = true
        for (index in 0 until count) {
            val modifierNode = nodes[index] as ModifierNode
            // Reuse the existing path as long as the nodes still match
            var found: HitNode? = null
            if (matching) {
                val children = parent.children
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val child = content[childIndex] as HitNode
                        if (child.modifierNode == modifierNode) {
                            found = child
                            break
                        }
                        childIndex++
                    } while (childIndex < childCount)
                }
                if (found == null) matching = false
            }
            val hit: HitNode
            if (found != null) {
                hit = found
                hit.isIn = true
                hit.pointerIds.add(pointerId)
                var hits = table.get(pointerId)
                if (hits == null) {
                    val created = ObjectList()
                    hits = created
                    table.set(pointerId, created)
                }
                (hits as ObjectList).add(hit)
            } else {
                hit = HitNode(modifierNode)
                hit.pointerIds.add(pointerId)
                var hits = table.get(pointerId)
                if (hits == null) {
                    val created = ObjectList()
                    hits = created
                    table.set(pointerId, created)
                }
                (hits as ObjectList).add(hit)
                parent.children.add(hit)
            }
            parent = hit
        }
        if (!dispatch) return
        val tableKeys = table.keys
        val tableValues = table.values
        val groups = table.metadata
        val lastGroup = groups.size - 2
        if (lastGroup < 0) return
        var groupIndex = 0
        while (true) {
            var group = groups[groupIndex]
            // Only groups holding at least one full slot are visited
            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    if ((group and 0xffL) < 128L) {
                        val entry = (groupIndex shl 3) + slot
                        val entryId = tableKeys[entry]
                        val hits = tableValues[entry] as ObjectList
                        val children = root.children
                        val childCount = children.size
                        if (childCount > 0) {
                            val content = children.content
                            var childIndex = 0
                            do {
                                (content[childIndex] as HitNode).removeInvalidPointerIdsAndChanges(entryId, hits)
                                childIndex++
                            } while (childIndex < childCount)
                        }
                    }
                    group = group shr 8
                }
                if (slotCount != 8) return
            }
            if (groupIndex == lastGroup) return
            ++groupIndex
        }
    }

    fun handleEvent(event: PointerEventData, isInMeasure: Boolean): Boolean {
        val root = second as NodeParent
        val changed = root.buildCache(event.changes as LongObjectLookup, first as Coordinates, event, isInMeasure)
        if (!changed) return false
        val children = root.children
        val mainCount = children.size
        var mainDispatched = false
        if (mainCount > 0) {
            val content = children.content
            var index = 0
            do {
                mainDispatched = (content[index] as HitNode).dispatchMainEventPass(event, isInMeasure) || mainDispatched
            } while (++index < mainCount)
        }
        val finalCount = children.size
        var finalDispatched = false
        if (finalCount > 0) {
            val content = children.content
            var index = 0
            do {
                finalDispatched = (content[index] as HitNode).dispatchFinalEventPass(event) || finalDispatched
            } while (++index < finalCount)
        }
        root.cleanUpHits(event)

        return finalDispatched || mainDispatched
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        val viewModels = store.map
        val existing = viewModels[key] as ViewModel?
        val factory = second as ViewModelProvider.Factory
        if (modelClass.isInstance(existing)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            return existing as T
        }
        val extras = MutableCreationExtras(third as CreationExtras)
        extras.set(KeyHolder.VIEW_MODEL_KEY, key)
        val viewModel = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        val previous = viewModels.put(key, viewModel)
        previous?.g()
        return viewModel
    }

    override fun publishUser(user: JsonObject?) {
        val bundle = first as Bundle
        val handler = second as TokenLoginHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", user?.getString("id"))
            handler.completeLogin(third as LoginRequest, bundle)
        } catch (e: JsonException) {
            val client = handler.loginClient()
            val request = handler.loginClient().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            client.complete(LoginResult(request, ResultCode.ERROR, null, TextUtils.join(": ", parts), null))
        }
    }

    override fun onError(error: PlatformException?) {
        val handler: LoginHandler = second as TokenLoginHandler
        val client = handler.loginClient()
        val request = handler.loginClient().pendingRequest
        val message = error?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        client.complete(LoginResult(request, ResultCode.ERROR, null, TextUtils.join(": ", parts), null))
    }

    override fun injectMembers(instance: Any) {
        when (kind) {
            13 -> {
                val receiver = instance as LocationAlertReceiver
                val locationRepository = (second as ValueProvider<*>).get() as LocationRepository
                val component = first as AppComponent
                val database = component.databaseProvider.get() as AppDatabase
                val geofenceDao = database.geofenceDao()
                Checks.requireProvided(geofenceDao)
                val notifier = (third as ValueProvider<*>).get() as AlertNotifier
                val fragmentPart = f0_2(3)
                val lifecyclePart = n0_2(3)
                receiver.alertProcessor = AlertProcessor(locationRepository, geofenceDao, notifier, fragmentPart, lifecyclePart)
                val app = component.applicationModule.application as App
                val notificationDatabase = component.databaseProvider.get() as AppDatabase
                val notificationDao = notificationDatabase.notificationDao()
                Checks.requireProvided(notificationDao)
                receiver.notificationHelper = NotificationHelper(app, notificationDao)
            }
            else -> {
                val activity = instance as PDFViewerActivity
                val component = first as AppComponent
                activity.preferencesManager = component.preferencesManager()
                activity.viewerAdapter = PdfViewerAdapter(second as ViewerFactory)
                activity.documentRepository = (third as ValueProvider<*>).get() as DocumentRepository
                activity.fileStore = component.fileStore()
                activity.shareManager = component.shareManager()
            }
        }
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (first as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    override fun writeData(data: Any?) {
        val transport = first as WebSocketTransport
        try {
            if (data is String) {
                transport.socket.send(data)
            } else if (data is ByteArray) {
                val socket = transport.socket
                val copy = Arrays.copyOf(data, data.size)
                socket.send(ByteData(copy))
            }
        } catch (e: IllegalStateException) {
            WebSocketTransport.logger.fine("websocket closed before we could write")
        }
        val pending = second as IntArray
        if (--pending[0] == 0) {
            (third as WriteDoneTask).run()
        }
    }

    override fun markLimit() {
        val stream = (first as InputStreamRewinder).bufferedStream as BufferedStream
        synchronized(stream) { stream.markLimit = stream.buffer.size }
    }

    override fun getImageType(): ImageHeaderParser.ImageType {
        val stream = (first as InputStreamRewinder).bufferedStream as BufferedStream
        stream.reset()
        val parsers = third as ArrayList<ImageHeaderParser>
        return com.bumptech.glide.e_2.w(second as BytePool, stream, parsers)
    }

    fun getStateFor(loadType: PageLoadType): PageLoadState {
        return when (loadType) {
            PageLoadType.REFRESH -> first
            PageLoadType.APPEND -> third
            PageLoadType.PREPEND -> second
        } as PageLoadState
    }

    fun getOrCreateFragment(): PermissionsFragment {
        synchronized(this) {
            if (first as PermissionsFragment? == null) {
                val fragmentManager = second as FragmentManager
                var fragment = fragmentManager.findFragmentByTag("e") as PermissionsFragment?
                if (fragment == null) {
                    fragment = PermissionsFragment()
                    val transaction = BackStackRecord(fragmentManager)
                    transaction.doAddOp(0, fragment, "e", 1)
                    transaction.h()
                }
                first = fragment
            }
            return first as PermissionsFragment
        }
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ColorCompat.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val attributes = second as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceCompat.getDrawable(first as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                val drawable = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val typedValue = third as TypedValue
        val context = first as Context
        return if (!context.isRestricted) FontLoader.loadFont(context, resourceId, typedValue, style, fontCallback, true, false) else null
    }

    @Suppress("UNCHECKED_CAST")
    fun getPrimitives(identifier: ByteArray): List<Any?> {
        val entries = (first as ConcurrentHashMap<Any, Any>)[IdentifierKey(identifier)] as List<Any?>?
        return entries ?: Collections.emptyList()
    }

    fun buildRequest(request: ImageRequestSpec, size: TargetSize): DecodeOptions {
        val empty = request.transformations.isEmpty()
        var config = request.bitmapConfig
        if (!empty && !BitmapConfigs.VALID_CONFIGS.contains(config)
            || config == Bitmap.Config.HARDWARE && (!canUseHardware(request, config) || !(third as HardwareService).allowWorkerThread(size))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val scale = if (size.width != Dimensions.UNDEFINED && size.height != Dimensions.UNDEFINED) request.scale else Scale.FIT
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = RequestDefaults.allowInexactSize(request)
        return DecodeOptions(
            request.context, config, null, size, scale, allowInexactSize, allowRgb565,
            request.premultipliedAlpha, null, request.headers, request.tags, request.parameters,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy
        )
    }

    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    fun restoreState(states: PageLoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    fun setState(type: PageLoadType, state: PageLoadState) {
        when (type) {
            PageLoadType.REFRESH -> first = state
            PageLoadType.APPEND -> third = state
            PageLoadType.PREPEND -> second = state
        }
    }

    companion object {

        var instance: DispatchHolder? = null

        fun createErrorResult(request: ImageRequestSpec, error: Throwable) =
            FailedResult(
                if (error is MissingDataException) request.drawables.fallback ?: request.drawables.error else request.drawables.error,
                request,
                error
            )

        fun canUseHardware(request: ImageRequestSpec, config: Bitmap.Config?): Boolean {
            if (config != Bitmap.Config.HARDWARE) return true
            if (!request.allowHardware) return false
            val target = request.target
            return if (target is ViewTarget) {
                val view = target.view
                !view.isAttachedToWindow || view.isHardwareAccelerated
            } else true
        }

        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int) =
            DispatchHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }
}
