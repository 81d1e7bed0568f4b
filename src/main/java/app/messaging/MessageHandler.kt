/*
 * Behaves in one of three ways, fixed by the constructor used: each constructor sets kind and
 * target together. handleMessage branches on kind and casts target to the type that branch
 * expects. Messages are handled on the handler's looper, so receivers, the service result and
 * dialog listeners all run on that thread.
 */
package app.messaging

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.crash.CrashGuard
import app.dispatch2.TaggedHolder
import app.platform.PlatformServiceConnection
import java.lang.ref.WeakReference

// Handler shared by three uses, chosen by kind: delivering pending broadcasts (0),
// platform service replies (1) and dialog button clicks (2).
class MessageHandler : Handler {

    /**
     * Set only by the constructors; it picks the branch in handleMessage.
     */
    val kind: Int
    /**
     * Read as a ReceiverRegistry for kind 0, a PlatformServiceConnection for kind 1 and a
     * WeakReference to the dialog for kind 2.
     */
    var target: Any? = null

    /**
     * The looper passed here decides which thread delivers broadcasts; the other constructors use
     * the looper of the calling thread.
     */
    constructor(addMessageHandler: ReceiverRegistry, looper: Looper): super(looper) {
        this.kind = 0
        this.target = addMessageHandler
    }

    constructor(platformServiceConnection: PlatformServiceConnection): super() {
        this.kind = 1
        this.target = platformServiceConnection
    }

    constructor(): super() {
        this.kind = 2
        this.target = null
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                // Only what 1 triggers delivery. The loop repeats until a pass finds nothing
                // pending, so entries queued while receivers run are delivered before returning.
                if (msg.what == 1) {
                    val addMessageHandler = target as ReceiverRegistry?
                    while (true) {
                        // Only the hand-over of the pending entries happens under the lock.
                        val propertyValuesHolderArr: Array<TaggedHolder> = synchronized(addMessageHandler!!.lock) {
                            val size = addMessageHandler.pending.size
                            if (size <= 0) {
                                // Returning here leaves handleMessage entirely and releases the
                                // lock.
                                return
                            }
                            val pending: Array<TaggedHolder> = addMessageHandler.pending.toTypedArray()
                            addMessageHandler.pending.clear()
                            pending
                        }
                        val size = propertyValuesHolderArr.size
                        for (i in 0 until size) {
                            // Each holder pairs an Intent (first) with the list of receiver
                            // records to call with it (second); records flagged disabled are
                            // passed over.
                            val startObjectAnimation = propertyValuesHolderArr[i]
                            val size = (startObjectAnimation.second as ArrayList<ReceiverRecord>).size
                            for (i2 in 0 until size) {
                                val receiverRecord =
                                    (startObjectAnimation.second as ArrayList<ReceiverRecord>)[i2]
                                val disabledSingleAllow = receiverRecord.disabled
                                if (disabledSingleAllow) {
                                } else {
                                    // Receivers are called outside the lock, so other threads can
                                    // queue new entries meanwhile.
                                    receiverRecord.receiver.onReceive(
                                        addMessageHandler.context,
                                        startObjectAnimation.first as Intent
                                    )
                                }
                            }
                        }
                    }
                } else {
                    super.handleMessage(msg)
                }
            }
            // A guarded handler does nothing, and any throwable raised while handling is reported
            // through CrashGuard instead of propagating.
            1 -> if (!CrashGuard.isGuarded(this)) try {
                val mTarget = target as PlatformServiceConnection
                // Messages whose what differs from the connection's replyWhat are ignored, and the
                // service stays bound.
                if (msg.what != mTarget.replyWhat) {
                    return
                }
                val mData = msg.data
                // Any error-type entry in the reply gives a null result; otherwise the whole
                // bundle is passed on.
                if (mData.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                    mTarget.handleResult(null)
                } else {
                    mTarget.handleResult(mData)
                }
                // Unbinding follows delivery of the result, and an IllegalArgumentException from
                // an already-unbound service is swallowed.
                try {
                    mTarget.context.unbindService(mTarget)
                } catch (unused: IllegalArgumentException) {
                }
            } catch (th: Throwable) {
                CrashGuard.reportCrash(
                    th, this
                )
            }

            else -> when (msg.what) {
                -3 -> {
                    // The what values -3, -2 and -1 are passed to the listener in msg.obj as the
                    // neutral, negative and positive button codes. The dialog comes from the weak
                    // reference and is null once collected.
                    val iNeutralButton = target!! as WeakReference<*>
                    val onClickListener = msg.obj as DialogInterface.OnClickListener
                    val dialogInterface = iNeutralButton.get() as DialogInterface?
                    onClickListener.onClick(
                        dialogInterface,
                        -3
                    )
                }
                -2 -> {
                    val iNeutralButton2 = target!! as WeakReference<*>
                    val onClickListener2 = msg.obj as DialogInterface.OnClickListener
                    val dialogInterface2 = iNeutralButton2.get() as DialogInterface?
                    onClickListener2.onClick(
                        dialogInterface2,
                        -2
                    )
                }
                -1 -> {
                    val mOnButtonClickListener = target!! as WeakReference<*>
                    val onClickListener3 = msg.obj as DialogInterface.OnClickListener
                    val dialogInterface3 = mOnButtonClickListener.get() as DialogInterface?
                    onClickListener3.onClick(dialogInterface3, -1)
                }
                // For what 1 the dialog carried in msg.obj is dismissed, and any other what value
                // is ignored.
                1 -> (msg.obj as DialogInterface).dismiss()
            }
        }
    }

}
