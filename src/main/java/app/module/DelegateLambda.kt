package app.module

import app.verify.VerifyChannelState

/**
 * One of R8's merged `() -> Any?` lambdas: [id] selects the body, [receiver] is what it captured.
 * 29: VerifyChannelState.verifyFlow, whether the typed code can be sent (a code, nothing in flight, not verified yet).
 */
class DelegateLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        val state = receiver as VerifyChannelState
        return (state.code.value as String).isNotBlank() && state.loading.value != true && state.verified.value != true
    }
}
