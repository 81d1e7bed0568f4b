/*
 * Replays an lf.i_2.a call with the captured values, p1 and $changed with bit 0 set. Both kind
 * branches make the same call, so $kind changes nothing.
 */
package app.compose.screens

public class ContextMenuItemsLambda(
    private val `$state`: ContextMenuState,
    private val `$content`: Function0<Unit>,
    private val `$modifier`: m0.p_2,
    private val `$onDismiss`: I8.r_2,
    private val `$changed`: Int,
    private val `$kind`: Int
) : Function2<a0.m, Int, Unit> {
    public override fun invoke(p1: a0.m, p2: Int) {
        when (`$kind`) {
            0 -> lf.i_2.a(
        `$state`,
        `$content`,
        `$modifier`,
        `$onDismiss`,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
    else -> lf.i_2.a(
        `$state`,
        `$content`,
        `$modifier`,
        `$onDismiss`,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
        }
    }
}
