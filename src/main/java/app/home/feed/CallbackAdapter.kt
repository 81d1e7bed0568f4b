package app.home.feed

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import device.connectivity.BluetoothState
import device.connectivity.LocationState
import device.connectivity.NearbyReqState
import device.connectivity.PermissionState
import io.reactivex.functions.BiFunction

/** Callbacks of the nearby-notification screens, merged into one class; [kind] selects the one that runs. */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(val target: Any?, val kind: Int) : BiFunction<Any?, Any?, Any?>, OnSuccessListener<Any?>, OnFailureListener {

    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        // ConnectivityMonitor's state: each change replaces the requirement it reports
        13 -> (t1 as NearbyReqState).let { state ->
            when (t2) {
                is BluetoothState -> NearbyReqState(state.allPermissionGranted, t2.isEnable, state.isLocationEnable)
                is LocationState -> NearbyReqState(state.allPermissionGranted, state.isBluetoothEnable, t2.isEnable)
                is PermissionState -> NearbyReqState(t2.allPermissionGranted, state.isBluetoothEnable, state.isLocationEnable)
                else -> state
            }
        }
        else -> (target as (Any?, Any?) -> Any).invoke(t1, t2)
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    // The location settings are off: let the user turn them on
    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) e.startResolutionForResult(target as Activity, REQUEST_CHECK_SETTINGS)
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 1001
    }
}
