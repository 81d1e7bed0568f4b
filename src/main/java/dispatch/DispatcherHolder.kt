package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Stands for kotlinx.coroutines.Dispatchers under the names its callers read: the I/O dispatcher (Bluetooth state
// reports of MultiReceiver) and the shared default pool (the beacon rate-limit work of UiEventCollector).
object DispatcherHolder {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val shared: CoroutineDispatcher = Dispatchers.Default
}
