/*
 * Resumes a suspended NotificationUtils.loadIcon call. On resume it stores the result, sets the
 * sign bit of label, and calls loadIcon again with null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.notification

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShowNotificationContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE

        return (NotificationUtils::loadIcon as (Context?, String?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
