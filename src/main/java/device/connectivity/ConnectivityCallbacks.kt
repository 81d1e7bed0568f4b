/*
 * Holds a connectivity monitor's Rx callbacks in one class, each used through the interface that
 * its caller needs. test and apply forward to the function held in target. subscribe turns system
 * broadcasts into a stream: Bluetooth state changes when kind is 27, and GPS provider changes for
 * any other kind. Each subscription registers its own receiver and hands the emitter a
 * ReceiverCanceller, which Rx runs when the stream ends or is disposed.
 */
package device.connectivity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

/**
 * ConnectivityMonitor's Rx callbacks, merged into one class; [kind] selects the one that runs: 26 filters through
 * the [target] function, 27 emits the Bluetooth adapter's state codes, 28 whether GPS is on, 29 reduces through [target].
 */
@Suppress("UNCHECKED_CAST")
class ConnectivityCallbacks(val target: Any?, val kind: Int) : FlowableOnSubscribe<Boolean>, Predicate<Any?>, BiFunction<NearbyReqState, Any?, NearbyReqState> {

    /**
     * target must be a one-argument function that returns a Boolean, or these casts throw.
     */
    override fun test(t: Any): Boolean = (target as (Any?) -> Any?).invoke(t) as Boolean

    /**
     * target must be a BiFunction that returns a NearbyReqState, or the cast throws.
     */
    override fun apply(t1: NearbyReqState, t2: Any): NearbyReqState = (target as BiFunction<Any?, Any?, Any?>).apply(t1, t2) as NearbyReqState

    override fun subscribe(emitter: FlowableEmitter<Boolean>) {
        // Widened so that the Bluetooth branch can emit Int state codes through an emitter typed
        // for Boolean.
        val events = emitter as FlowableEmitter<Any?>
        when (kind) {
            27 -> {
                val context = target as Context
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Emits BluetoothAdapter.ERROR when the intent lacks the state extra.
                        events.onNext(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
                    }
                }
                context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
                emitter.setCancellable(ReceiverCanceller(context, receiver, 0))
            }
            else -> {
                val service = target as LocationService
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Reads the current GPS setting on every providers change, so the stream
                        // can emit the same value more than once.
                        events.onNext(service.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    }
                }
                service.context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
                emitter.setCancellable(ReceiverCanceller(service, receiver, 1))
            }
        }
    }
}
