/*
 * Continuation for TokenProvider.requestToken. On resume it saves the result, sets the sign bit of
 * label to mark the resumption, and calls requestToken again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loginui

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TokenContinuation(
    @JvmField val owner: TokenProvider,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var owner2: TokenProvider? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(b: Any?): Any? {
        result = b
        label = label or Int.MIN_VALUE
        return TokenProvider.requestToken(owner, null, null, this)
    }
}
