/*
 * Hands a service's binder to a waiting caller: onServiceConnected queues each non-null binder it
 * receives, and takeBinder blocks on that queue until one arrives. takeBinder refuses to wait once
 * bindConsumed has been set elsewhere.
 */
package app.receivers

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean

class BinderServiceConnection : ServiceConnection {

    @JvmField
    val binderQueue = LinkedBlockingDeque<IBinder>()
    @JvmField
    val bindConsumed = AtomicBoolean(false)

    // Throws only if bindConsumed is already set; this method does not set it.
    @Throws(InterruptedException::class)
    fun takeBinder(): IBinder {
        if (bindConsumed.compareAndSet(true, true)) throw IllegalStateException("Binder already consumed")
        // Blocks until onServiceConnected has queued a binder, so calling this on the thread that
        // delivers that callback would wait forever.
        val ret = binderQueue.take()
        return ret
    }

    override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
        if (binder != null) {
            try {
                binderQueue.put(binder)
            } catch (err: InterruptedException) {
                // interrupted while queueing; the binder is dropped
            }
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
    }

}
