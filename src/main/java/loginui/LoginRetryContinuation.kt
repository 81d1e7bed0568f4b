/*
 * Continuation for ProxyHandler.handleLoginAction. On resume it stores the result, sets the sign
 * bit of label to mark the resumption, and calls handleLoginAction again with itself, so the call
 * continues from its saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package loginui

import app.bridge.ProxyHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoginRetryContinuation(
    @JvmField val owner: ProxyHandler,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(b: Result<Any?>): Any? {
        result = b
        this.label = label or Int.MIN_VALUE
        return (ProxyHandler::handleLoginAction as (ProxyHandler, Any?, Continuation<Any?>) -> Any?)(owner, null, this)
    }

}
