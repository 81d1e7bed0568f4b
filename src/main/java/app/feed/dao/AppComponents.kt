package app.feed.dao

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import app.navigation.GarreVio
import beacon.ActivityTracker
import bluetooth.BluetoothStateReceiver
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import delegate.DelegateLambda
import device.connectivity.PermissionService
import kotlinx.coroutines.flow.MutableSharedFlow
import app.place3.PlaceApiMapper
import app.place2.PlaceMetaEntity
import configStoreHolder.RoomDbUtil
import configStoreHolder.SqlQuery
import io.reactivex.Flowable
import io.reactivex.Single

class AppComponents {
    @JvmField val app: Any
    val beaconRepository: Any
    val permissionService: Any
    val stateFlow: Any
    val stateChannel: Any
    val signalFlow: Any
    val signalState: Any
    // The beacon manager role's states as BeaconInitializer reads them: Bluetooth on, the nearby permissions granted, and
    // the settings whose nearby flag it follows
    val primaryState: kotlinx.coroutines.flow.Flow<*> get() = stateChannel as MutableSharedFlow<*>
    val secondaryState: kotlinx.coroutines.flow.Flow<*> get() = signalState as MutableSharedFlow<*>
    val settingsRepository: ActivityTracker get() = beaconRepository as ActivityTracker
    // the DAO role's converters (its PlaceApiMapper), as the update adapter reads them
    val converters: Any get() = permissionService

    constructor(context: App, lifecycleOwner: ProcessLifecycleOwner, beaconRepository: ActivityTracker, permissionService: PermissionService) {
        this.app = context
        this.beaconRepository = beaconRepository
        this.permissionService = permissionService
        this.stateFlow = MutableSharedFlow<Boolean>(replay = 1)
        this.stateChannel = stateFlow
        this.signalFlow = MutableSharedFlow<Any>(replay = 1)
        this.signalState = signalFlow
        val service = context.getSystemService(Context.BLUETOOTH_SERVICE)
        val manager = service as BluetoothManager
        val adapter = manager.adapter
        (stateChannel as MutableSharedFlow<Boolean>).tryEmit(adapter != null && adapter.isEnabled)

        val receiver = BluetoothStateReceiver(this, 9)
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(receiver, filter)

        val lambda = DelegateLambda(this, 21)
        lambda.invoke()
        val setting = GarreVio(lambda, 3)
        lifecycleOwner.lifecycle.addObserver(setting)
    }

    constructor(database: AppDatabase_Impl) {
        this.permissionService = PlaceApiMapper(11)
        this.app = database
        this.beaconRepository = PlaceInsertAdapter(this, database, 0)
        // The adapters for the other insert modes are created but not kept.
        PlaceInsertAdapter(this, database, 1)
        PlaceInsertAdapter(this, database, 2)
        this.stateFlow = EntityInsertAdapter(database, 13)
        this.stateChannel = EntityInsertAdapter(database, 14)
        this.signalFlow = FeedRecordUpdateAdapter(this, database)
        this.signalState = EventStatement(database, 28)
    }

    // The place bookmarks DAO role (PlaceBookmarkDao, [app] the database): the bookmarked places in their order and the
    // bookmarks list's stored paging, read by PlaceQueryCallable (0: the paging or nothing, 1: the places, else: the paging).
    @Suppress("UNCHECKED_CAST")
    fun readBookmarksAsFlow(limit: Int, offset: Int): Flowable<List<PlaceMetaEntity>> {
        val query = SqlQuery.acquire("SELECT place.* FROM place INNER JOIN place_bookmarks_order ON place.id = " +
            "place_bookmarks_order.placeId ORDER BY place_bookmarks_order.`index` ASC LIMIT ? OFFSET ?", 2)
        query.bindLong(1, limit.toLong())
        query.bindLong(2, offset.toLong())
        return RoomDbUtil.createFlowable(app as AppDatabase_Impl, arrayOf("place", "place_bookmarks_order"),
            PlaceQueryCallable(this, query, 1)).map { it as List<PlaceMetaEntity> }
    }

    fun getBookmarksPage(): Flowable<PlaceBookmarksPageEntity> =
        RoomDbUtil.createFlowable(app as AppDatabase_Impl, arrayOf("place_bookmarks_page"),
            PlaceQueryCallable(this, SqlQuery.acquire(BOOKMARKS_PAGE, 0), 0)).map { it as PlaceBookmarksPageEntity }

    fun checkBookmarksPage(): Single<PlaceBookmarksPageEntity> =
        Single.fromCallable(PlaceQueryCallable(this, SqlQuery.acquire(BOOKMARKS_PAGE, 0), 2)).map { it as PlaceBookmarksPageEntity }

    /**
     * Stores a fetched page of bookmarked places from list position [offset] (the first page replaces the order): each
     * place updated or added, its position in place_bookmarks_order, and the list's paging [meta].
     */
    fun saveBookmarksPage(places: List<app.place2.PlaceMeta>, offset: Int, meta: cloud.fenvatia.component.share.model.data.paging.PageMeta) {
        val database = app as AppDatabase_Impl
        database.runInTransaction {
            if (offset == 0) database.openHelper.writableDatabase.execSQL("DELETE FROM place_bookmarks_order")
            places.forEachIndexed { i, place ->
                if ((signalFlow as FeedRecordUpdateAdapter).handle(place) == 0) (beaconRepository as PlaceInsertAdapter).insert(place)
                (stateChannel as EntityInsertAdapter).insert(PlaceBookmarkOrder(place.id, offset + i))
            }
            (stateFlow as EntityInsertAdapter).insert(PlaceBookmarksPageEntity(meta, 1))
        }
    }

    companion object {
        // The paging columns in the order PlaceQueryCallable reads them (the id last)
        const val BOOKMARKS_PAGE = "SELECT `total`,`perPage`,`currentPage`,`lastPage`,`id` FROM place_bookmarks_page LIMIT 1"
    }
}
