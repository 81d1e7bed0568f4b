package app

import I2.M1_2
import android.content.Intent
import android.content.IntentSender
import e.l
import h.i_2
import java.io.Serializable
import kotlin.Function0

class DispatchTask(val target: Any?, val code: Int, val kind: Int, val argument: Any?)
    : Runnable {
    override fun run() {
        if (this.kind == 0) {
            var deleteAll = this.target as Function0<*>
            if (this.code == 1) {
                deleteAll.invoke()
            }
            val insertAll = this.argument as Function0<*>
            insertAll.invoke()
        } else if (this.kind == 1) {
            val holder = this.target as Q2.a_2
            val event = this.argument as Serializable?
            holder.b.d(this.code, event)
        } else if (this.kind != 2) {
            val dispatcher: i_2 = this.target as l
            val pendingIntentEx = this.argument as IntentSender.SendIntentException
            val flipped = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", pendingIntentEx)
            dispatcher.a(this.code, 0, flipped)
        } else {
            val pendingRegistry: i_2 = this.target as l
            val pendingResultHolder = this.argument as M1_2
            val requestKey = pendingRegistry.a[this.code] as String?
            if (requestKey != null) {
                val callbackHolder = pendingRegistry.e[requestKey] as h.e_2?
                val callback = callbackHolder?.a
                val value = pendingResultHolder.a
                if (callback == null) {
                    pendingRegistry.g.remove(requestKey)
                    pendingRegistry.f[requestKey] = value
                } else {
                    val dispatched = pendingRegistry.d.remove(requestKey)
                    if (dispatched) {
                        callback.a(value)
                    }
                }
            }
        }
    }

    constructor(code: Int, deleteAll: Function0<*>, insertAll: Function0<*>) : this(deleteAll, code, 0, insertAll)

}
