/*
 * Fixed shared-state suppliers: one always returns ACTIVE, the other always INACTIVE.
 */
package app.conversation

import profile.SharedState

object StateSourceLambda : Function0<SharedState> {
    override fun invoke(): SharedState {
        return SharedState.ACTIVE
    }
}

object InactiveStateSourceLambda : Function0<SharedState> {
    override fun invoke(): SharedState {
        return SharedState.INACTIVE
    }
}
