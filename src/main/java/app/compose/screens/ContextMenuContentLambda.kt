/*
 * Packs the arguments for one of six calls into a single Function2 and replays that call when
 * invoked. Each public constructor writes its seven arguments into the shared untyped slots plus a
 * kind tag from 0 to 5. invoke switches on that tag, casts the slots back and forwards them with
 * p1 and a flag value built from $changed. Kinds 0 to 4 forward to one call each, and kind 5 runs
 * a longer body inline on p1.
 */
package app.compose.screens

@Suppress("UNCHECKED_CAST")
public class ContextMenuContentLambda private constructor(
    private val `$state`: Any?,
    private val `$onClick`: Any?,
    private val `$builder`: Any?,
    private val `$modifier`: Any?,
    private val `$enabled`: Boolean,
    private val `$content`: Any?,
    private val `$changed`: Int,
    private val `$kind`: Int
) : Function2<a0.m, Int, Unit> {
    /**
     * Kind 0 stores its arguments in declaration order, so the kind 0 branch reads them back
     * unchanged.
     */
    public constructor(
        state: ContextMenuState,
        onClick: Function0<Unit>,
        builder: I8.r_2,
        modifier: m0.p_2,
        enabled: Boolean,
        content: i0.l,
        changed: Int
    ) : this(state, onClick, builder, modifier, enabled, content, changed, 0)

    /**
     * Kind 1 reorders its arguments: label goes to $state, colors to $onClick, leadingIcon to
     * $builder and onClick to $content. The kind 1 branch casts each slot to match, so changing
     * either side means changing both.
     */
    public constructor(
        label: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: m0.p_2,
        leadingIcon: Function3<Any?, Any?, Any?, Unit>,
        onClick: Function0<Unit>,
        changed: Int
    ) : this(label, colors, leadingIcon, modifier, enabled, onClick, changed, 1)

    public constructor(
        image: T0.a_2,
        onClick: Function0<Unit>,
        modifier: m0.p_2,
        enabled: Boolean,
        colors: Y.n0_2,
        interactionSource: F.l,
        changed: Int
    ) : this(image, onClick, colors, modifier, enabled, interactionSource, changed, 2)

    /**
     * Kind 3 sends state to $state, interactionSource to $onClick, leading to $builder and
     * trailing to $content, while modifier keeps its own slot.
     */
    public constructor(
        modifier: m0.p_2,
        state: Y.u3_2,
        enabled: Boolean,
        interactionSource: F.l,
        leading: Function3<Any?, Any?, Any?, Unit>,
        trailing: Function3<Any?, Any?, Any?, Unit>,
        changed: Int
    ) : this(state, interactionSource, leading, modifier, enabled, trailing, changed, 3)

    public constructor(
        first: String,
        second: String,
        third: String,
        fourth: String,
        enabled: Boolean,
        content: Function2<Any?, Any?, Unit>,
        changed: Int
    ) : this(first, second, third, fourth, enabled, content, changed, 4)

    /**
     * Kind 5 puts holder in $onClick, handler in $builder, request in $modifier, result in
     * $content and refreshing in $enabled, and the else branch reads them in this arrangement.
     */
    public constructor(
        refreshState: G4.q_2,
        holder: a0.j0_2,
        handler: io.sentry.okhttp.h_2,
        request: p9.g_2,
        result: p9.f_2,
        refreshing: Boolean,
        changed: Int
    ) : this(refreshState, holder, handler, request, refreshing, result, changed, 5)

    /**
     * Only the kind 5 branch reads p2; kinds 0 to 4 pass p1 and a flag value derived from
     * $changed.
     */
    public override fun invoke(p1: a0.m, p2: Int) {
        when (`$kind`) {
            0 -> {
                // `$changed or 0x1` sets the lowest bit before a0.d_2.N receives it, so 0x30
                // becomes 0x31; branches 0 to 4 all do this.
                lf.i_2.b(
        `$state` as ContextMenuState,
        `$onClick` as Function0<Unit>,
        `$builder` as I8.r_2,
        `$modifier` as m0.p_2,
        `$enabled`,
        `$content` as i0.l,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
            }
            1 -> {
                ContextMenuItemUi.item(
        `$state` as String,
        `$enabled`,
        `$onClick` as ContextMenuColors,
        `$modifier` as m0.p_2,
        `$builder` as Function3<Any?, Any?, Any?, Unit>,
        `$content` as Function0<Unit>,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
            }
            2 -> {
                Y.t0_2.c(
        `$state` as T0.a_2,
        `$onClick` as Function0<Unit>,
        `$modifier` as m0.p_2,
        `$enabled`,
        `$builder` as Y.n0_2,
        `$content` as F.l,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
            }
            3 -> {
                Y.s3_2.c(
        `$modifier` as m0.p_2,
        `$state` as Y.u3_2,
        `$enabled`,
        `$onClick` as F.l,
        `$builder` as Function3<Any?, Any?, Any?, Unit>,
        `$content` as Function3<Any?, Any?, Any?, Unit>,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
            }
            4 -> {
                I6.b_2.h(
        `$state` as String,
        `$onClick` as String,
        `$builder` as String,
        `$modifier` as String,
        `$enabled`,
        `$content` as Function2<Any?, Any?, Unit>,
        p1,
        a0.d_2.N(`$changed` or 0x1)
    )
            }
            else -> {
                // When p2 masked with 0xb is exactly 2 and A() on p1 returns true, only O() runs.
                // For example, p2 = 2 takes this path if A() agrees, while p2 = 3 masks to 3 and
                // runs the full body.
                if ((p2 and 0xb) == 2 && (p1 as a0.q_2).A()) {
                    (p1 as a0.q_2).O()
                } else {
                    val modifier = m0.m.a
                    val refreshModifier = com.bumptech.glide.c_2.D(modifier, `$state` as G4.q_2)
                    val alignment = m0.b_2.a
                    val measurePolicy = G.q_2.e(alignment, false)
                    val impl = p1 as a0.q_2
                    val compositeKeyHash = impl.P
                    val localMap = impl.m()
                    val materialized = m0.a_2.d(p1, refreshModifier)
                    val factory = L0.j_2.b
                    // Y() runs before the O field is tested. When O is true, l(factory) runs,
                    // otherwise h0(), and the three a0.d_2.I calls follow either way.
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.h0()
                    }
                    a0.d_2.I(p1, measurePolicy, L0.j_2.f)
                    a0.d_2.I(p1, localMap, L0.j_2.e)
                    val setCompositeKeyHash = L0.j_2.i
                    // The hash goes to N2.a_2.t when O is set or when J() returns something other
                    // than the P value read earlier.
                    if (impl.O || impl.J() != compositeKeyHash) {
                        N2.a_2.t(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    a0.d_2.I(p1, materialized, L0.j_2.c)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        Tc.b_2.q(p1, 2131100863),
                        t0.M_2.a
                    )
                    // The keys keep the fixed order holder, handler, request, result, and the loop
                    // calls f on every one of them because Boolean `or` does not short-circuit.
                    val keys = arrayOfNulls<Any>(4)
                    val handler = `$builder` as io.sentry.okhttp.h_2
                    val request = `$modifier` as p9.g_2
                    val result = `$content` as p9.f_2
                    val holder = `$onClick` as a0.j0_2
                    keys[0] = holder
                    keys[1] = handler
                    keys[2] = request
                    keys[3] = result
                    // The remembered callback is rebuilt only when one of its inputs changed.
                    var changed = false
                    for (index in 0 until 4) {
                        changed = changed or impl.f(keys[index])
                    }
                    var callback = impl.J()
                    val changedFlags = `$changed`
                    // A new G.y_2 is also built when J() returns the a0.l.a object, even if no key
                    // changed; e0 stores it and the call below uses it.
                    if (changed || callback === a0.l.a) {
                        callback = G.y_2(holder, handler, changedFlags, request, result, 3)
                        impl.e0(callback)
                    }
                    io.sentry.config.a_2.h(
                        background,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        callback as Function1<Any?, Unit>,
                        p1,
                        0,
                        254
                    )
                    val indicatorModifier = boxScope.a(modifier, m0.b_2.b)
                    val refreshState = `$state` as G4.q_2
                    // The flags are ((changedFlags shr 9) and 0xe) or 0x40, because these infix
                    // calls group left to right. For example, 0x1C00 gives 0xE and then 0x4E,
                    // while 0x200 gives just 0x40.
                    G4.j_2.a(
                        `$enabled`,
                        refreshState,
                        indicatorModifier,
                        0L,
                        0L,
                        false,
                        p1,
                        changedFlags shr 9 and 0xe or 0x40
                    )
                    // r(true) comes after both child calls, so anything added to this body must
                    // sit before it.
                    impl.r(true)
                }
            }
        }
    }
}
