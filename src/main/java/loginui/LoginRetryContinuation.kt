@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loginui

import app.bridge.ProxyHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginRetryContinuation(
    @JvmField val owner: ProxyHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(b: Any?): Any? {
        result = b
        this.label = label or Int.MIN_VALUE
        return owner.handleAudioEvent(null, this)
    }

}
