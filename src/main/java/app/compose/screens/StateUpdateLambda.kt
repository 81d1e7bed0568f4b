/*
 * Takes a first value, calls a() on it and opens the state with its c, then calls a() on a second
 * value if one arrives.
 */
package app.compose.screens

public class StateUpdateLambda(
    private val `$onOpen`: B.w_2
) : suspend (F0.K_2) -> Unit {
    public override suspend fun invoke(`$this$update`: F0.K_2) {
        val down = n5.h_2.f(`$this$update`) as F0.w_2
        down.a()
        (`$onOpen`.b as ContextMenuState).status.value = ContextMenuStatus.Open(down.c)
        val up = D.l1_2.e(`$this$update`, F0.k_2.Main) as F0.w_2?
        up?.a()
    }
}
