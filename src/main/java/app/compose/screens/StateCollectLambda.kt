/*
 * Builds a B.w_2 from the state with tag 5 and runs a StateUpdateLambda on it through qb.f_2.g.
 */
package app.compose.screens

public class StateCollectLambda(
    private val `$state`: ContextMenuState
) : suspend (F0.N_2) -> Unit {
    public override suspend fun invoke(`$this$collect`: F0.N_2) {
        val onOpen = B.w_2(`$state`, 5)
        qb.f_2.g(`$this$collect`, StateUpdateLambda(onOpen))
    }
}
