/*
 * Puts one of two three-argument bodies behind a single Function3, chosen by the kind tag. Kind 0
 * forwards a label from $source to ContextMenuItemUi.item. Kind 1 pushes a new selection when the
 * range is new and fits the text.
 */
package app.compose.screens

@Suppress("UNCHECKED_CAST")
public class ContextMenuRowLambda private constructor(
    private val `$source`: Any?,
    private val `$enabled`: Boolean,
    private val `$selection`: Any?,
    private val `$modifier`: Any?,
    private val `$controller`: Any?,
    private val `$kind`: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 keeps modifier in $selection, leadingIcon in $modifier and onClick in $controller,
     * and the kind 0 branch casts the slots in this arrangement.
     */
    public constructor(
        labelProvider: D.C0_2,
        enabled: Boolean,
        modifier: m0.p_2,
        leadingIcon: Function3<Any?, Any?, Any?, Unit>,
        onClick: Function0<Unit>
    ) : this(labelProvider, enabled, modifier, leadingIcon, onClick, 0)

    public constructor(
        offsetMapping: a1.t_2,
        enabled: Boolean,
        value: a1.B_2,
        state: S.S_2,
        manager: N.e0_2
    ) : this(offsetMapping, enabled, value, state, manager, 1)

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (`$kind`) {
            0 -> {
                val colors = p1 as ContextMenuColors
                val composer = p2 as a0.m
                var `$changed` = (p3 as Number).toInt()
                // When bits 0x6 of p3 are clear, f(colors) fills them in: true adds 0x4, false
                // adds 0x2. For example, p3 = 0x10 with f false gives 0x12, which meets the 0x13
                // test and lets A() decide.
                if ((`$changed` and 0x6) == 0) {
                    `$changed` = `$changed` or if ((composer as a0.q_2).f(colors)) 0x4 else 0x2
                }
                if ((`$changed` and 0x13) == 0x12 && (composer as a0.q_2).A()) {
                    (composer as a0.q_2).O()
                } else {
                    val label = (`$source` as D.C0_2).invoke(composer, 0) as String
                    if (label.isBlank()) {
                        throw IllegalStateException("Label must not be blank")
                    }
                    // The flags passed on are ($changed shl 6) and 0x380, which moves bits 1 to 3
                    // up to bits 7 to 9. For example, 0x12 becomes 0x480 and then 0x080, and 0x4
                    // becomes 0x100.
                    ContextMenuItemUi.item(
        label,
        `$enabled`,
        colors,
        `$selection` as m0.p_2,
        `$modifier` as Function3<Any?, Any?, Any?, Unit>,
        `$controller` as Function0<Unit>,
        composer,
        `$changed` shl 0x6 and 0x380
    )
                }
                Unit
            }
            else -> {
                var start = (p1 as Number).toInt()
                var end = (p2 as Number).toInt()
                val relativeToOriginal = p3 as Boolean
                val offsetMapping = `$source` as a1.t_2
                var selected = false
                if (!relativeToOriginal) {
                    start = offsetMapping.f(start)
                }
                if (!relativeToOriginal) {
                    end = offsetMapping.f(end)
                }
                if (`$enabled`) {
                    val value = `$selection` as a1.B_2
                    // The current selection keeps its start in the high and its end in the low 32 bits.
                    val range = value.b
                    if (start != (range shr 32).toInt() || end != (range and 0xffffffffL).toInt()) {
                        val min = minOf(start, end)
                        val state = `$modifier` as S.S_2
                        // A range is accepted in either order when its smaller end is at least 0
                        // and its larger end is at most the text length. With length 5, (4, 1)
                        // passes and keeps that order, while (2, 7) resets the state.
                        if (min >= 0) {
                            val max = maxOf(start, end)
                            val text = value.a
                            if (max <= text.a.length) {
                                // Only a non-empty range in mapped offsets calls f(true). An
                                // original-relative or collapsed range resets through p(false) and
                                // n(None), yet still passes the new value on.
                                if (!relativeToOriginal && start != end) {
                                    state.f(true)
                                } else {
                                    state.p(false)
                                    state.n(N.T_2.None)
                                }
                                val manager = `$controller` as N.e0_2
                                val newValue = a1.B_2(text, D0.c_2.g(start, end), null)
                                manager.t.invoke(newValue)
                                selected = true
                            } else {
                                state.p(false)
                                state.n(N.T_2.None)
                            }
                        } else {
                            state.p(false)
                            state.n(N.T_2.None)
                        }
                    }
                }
                // Returns true only when manager.t received a new value; disabled, unchanged or
                // out-of-range input returns false.
                selected
            }
        }
    }
}
