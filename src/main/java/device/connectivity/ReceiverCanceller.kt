/*
 * Unregisters a broadcast receiver when an Rx source is cancelled.
 */
package device.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import broadcast.ContextReceiver
import io.reactivex.functions.Cancellable
import receivers.ReceiverHandle

class ReceiverCanceller(val target: Any?, val receiver: BroadcastReceiver, val kind: Int) :
    Cancellable {
    override fun cancel() {
        // Kind 0 expects a Context and a ContextReceiver. Any other kind expects a LocationService
        // and a ReceiverHandle; a mismatched type throws ClassCastException.
        when (kind) {
            0 -> (target as Context).unregisterReceiver(receiver as ContextReceiver)
            else -> (target as LocationService).context.unregisterReceiver(receiver as ReceiverHandle)
        }
    }
}
