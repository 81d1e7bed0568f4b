/*
 * Merges Bluetooth, location and permission changes into one stream of NearbyReqState. Each source
 * emits booleans, StateMapper wraps them in a typed event, and an event equal to the one before it
 * is dropped. scan then folds each event into the state, starting from a snapshot of all three
 * checks taken at construction. Permission updates enter only through stateProcessor.
 */
package device.connectivity

import android.location.LocationManager
import device.connectivity.ConnectivityCallbacks as MultiLambda
import app.home.feed.CallbackAdapter
import app.notification2.RxMapper
import app.pdf.callbacks.DelegatingConsumer
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import logging.Logger

class ConnectivityMonitor(
    val bluetoothService: BluetoothService,
    val locationService: LocationService,
    val permissionService: PermissionService
) {
    /**
     * Replays its latest value to each new subscriber.
     */
    val stateProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * The startWith values and the scan seed are read once, when the monitor is built, not when a
     * subscriber attaches.
     */
    val stateFlow: Flowable<NearbyReqState> = Flowable.merge(
        listOf(
            bluetoothChanges().map(RxMapper(StateMapper.bluetoothChangeMapper, 4)),
            locationChanges().map(RxMapper(StateMapper.locationChangeMapper, 5)),
            stateProcessor
                .startWith(permissionService.hasAllPermissions())
                .map(RxMapper(StateMapper.permissionChangeMapper, 6))
        )
    ).distinctUntilChanged()
        .scan(
            NearbyReqState(
                permissionService.hasAllPermissions().also { Logger.log("permission granted: $it") },
                bluetoothService.isBluetoothEnabled.also { Logger.log("bluetooth: $it") },
                locationService.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).also { Logger.log("location: $it") },
            ),
            MultiLambda(CallbackAdapter(this, 13), 29)
        )

    /**
     * Raw adapter codes are logged and then filtered to STATE_OFF or STATE_ON, so transitional
     * codes never reach the map. The map turns STATE_ON into true.
     */
    fun bluetoothChanges(): Flowable<Boolean> {
        return Flowable
            .create(
                MultiLambda(bluetoothService.context, 27),
                BackpressureStrategy.LATEST
            )
            .doOnNext(DelegatingConsumer(StateMapper.logBluetoothState, 11))
            .filter(MultiLambda(StateMapper.isBluetoothReady, 26))
            .map(RxMapper(StateMapper.isBluetoothOn, 3) as io.reactivex.functions.Function<Any?, Boolean>)
            .startWith(bluetoothService.isBluetoothEnabled)
    }

    /**
     * LATEST backpressure keeps only the newest undelivered value when the subscriber falls
     * behind.
     */
    fun locationChanges(): Flowable<Boolean> {
        return Flowable
            .create(MultiLambda(locationService, 28), BackpressureStrategy.LATEST)
            .startWith(locationService.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }
}
