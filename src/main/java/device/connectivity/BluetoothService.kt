/*
 * Reports whether the device supports Bluetooth LE and its adapter is switched on.
 */
package device.connectivity

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

class BluetoothService(val context: Context) {
    /**
     * Looked up on first read; the adapter is null on devices without Bluetooth.
     */
    private val bluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * A null adapter makes this false.
     */
    val isBluetoothEnabled: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && bluetoothAdapter?.isEnabled == true
}
