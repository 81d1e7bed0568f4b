package app.feed.dao

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.ProcessLifecycleOwner
import app.data.moshi.EventStatement
import app.feed.EntityInsertAdapter
import app.navigation.GarreVio
import tracking.ActivityTracker
import bluetooth.BluetoothStateReceiver
import cloud.fenvatia.notifyme.App
import cloud.fenvatia.notifyme.db.AppDatabase_Impl
import delegate.DelegateLambda
import device.connectivity.PermissionService
import kotlinx.coroutines.flow.MutableSharedFlow
import app.place3.PlaceApiMapper

class AppComponents {
    val app: Any
    val beaconRepository: Any
    val permissionService: Any
    val stateFlow: Any
    val stateChannel: Any
    val signalFlow: Any
    val signalState: Any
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
}
