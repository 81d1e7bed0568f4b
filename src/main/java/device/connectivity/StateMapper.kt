/*
 * One function class whose behaviour is picked by index. The companion holds six instances that
 * ConnectivityMonitor uses as its log, filter and map steps.
 */
package device.connectivity

import android.bluetooth.BluetoothAdapter
import kotlin.jvm.internal.Lambda
import logging.Logger

class StateMapper(arity: Int, val index: Int) : Lambda<Any>(arity), (Any?) -> Any {
    companion object {
        @JvmField
        val logBluetoothState = StateMapper(1, 0)

        @JvmField
        val isBluetoothReady = StateMapper(1, 1)

        @JvmField
        val isBluetoothOn = StateMapper(1, 2)
        @JvmField
        val bluetoothChangeMapper = StateMapper(1, 3)

        @JvmField
        val locationChangeMapper = StateMapper(1, 4)

        @JvmField
        val permissionChangeMapper = StateMapper(1, 5)

    }
    /**
     * Index 0 logs and returns Unit. Indexes 1 and 2 test Bluetooth state codes. Indexes 3 and 4
     * wrap a boolean as a BluetoothState or LocationState, and any higher index gives a
     * PermissionState.
     */
    override fun invoke(p1: Any?): Any {
        return when(index){
            0 -> {
                Logger.log("bluetooth state code: $p1")
                Unit
            }
            // True for the two settled codes only, so STATE_TURNING_ON gives false; a non-Int
            // argument throws ClassCastException.
            1 -> { p1 as Int == BluetoothAdapter.STATE_OFF || p1 == BluetoothAdapter.STATE_ON }
            2 -> { p1 as Int == BluetoothAdapter.STATE_ON }
            3 -> { BluetoothState(p1 as Boolean) }
            4 -> { LocationState(p1 as Boolean) }
            else -> {
                PermissionState(p1 as Boolean)
            }
        }
    }

}
