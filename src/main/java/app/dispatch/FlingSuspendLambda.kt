/*
 * Forwards the owner's L and the velocity's a to a gestures function.
 */
package app.dispatch

class FlingSuspendLambda(val owner: E0_2) : suspend (s0.c_2) -> Any? {
    override suspend fun invoke(velocity: s0.c_2): Any? {
        return androidx.compose.foundation.gestures.a_2.a(owner.L, velocity.a)
    }
}
