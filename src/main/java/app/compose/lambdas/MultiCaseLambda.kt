/*
 * Dispatches invoke(p1, p2, p3) on a stored branch number, casting the two captured values and the
 * three arguments to the types each case expects. Branches 8 to 11 emit UI through the composer in
 * p2, using the bit flags in p3. Branches 12 to 14 build and return a value from the element in
 * p1, and 15 and 16 forward to a captured four-argument function. In the composing branches,
 * lambdas passed to child calls are cached in the slot read by J() and rebuilt only when f()
 * reports a changed capture or the slot holds a0.l.a. Every Y() or V() opened in a branch is
 * matched by a later r() call in the same branch, so that order must be kept when editing.
 */
package app.compose.lambdas

import r8.*
import Y.A4_2
import Y.C4
import Y.O2_2
import Y.U1_2
import Y.y4_2
import app.notify.ui.StateResetLambda as StateLambda
import app.playback.ui.ActionInvoker
import message.MessageFilter
import message.Message as HomeAction
import app.lambdas.HomeFilterHandler
import kotlin.jvm.internal.Lambda
import app.lambdas.HomeViewModel as LoginEntry
import app.ui.lambdas.ViewModelActionLambda
import picker.ComposeUtils3
import picker.PickerSingletons
import picker.PickerState
import app.compose2.ReviewItem as ClickableEntry
import review.ComposeUtils4
import app.compose2.RatingItem as FeedbackEntry
import review.ReviewController
import app.compose2.ReviewItem
import app.compose2.SetPairAction
import app.compose2.SetStateLambda as SetStateAction
import app.compose2.SetStateLambda
import selection.StateCallbackLambda
import theme.DefaultColor

/**
 * Three-argument lambda whose behaviour is selected by [branch]; [first] and [second] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reorders its arguments into (branch, state, function); unusedFlags is not stored, so two
     * instances differing only in it behave the same.
     */
    constructor(state: a0.b0_2, function: Function<*>, unusedFlags: Int, branch: Int) : this(branch, state, function)

    /**
     * Branches 8 to 11 and any branch without a case return Unit. Branches 12 to 14 return the
     * value from androidx.compose.foundation.c_2.d, and 15 and 16 return whatever the forwarded
     * function returns. A capture or argument of the wrong type for the branch throws
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any branch value without a case, including every value below 8, falls to else and yields
        // Unit.
        return when (branch) {








            // Lays out a column holding a list driven by the state in first, then a 68-high row
            // with two weight-1 U1_2 calls labelled by PickerSingletons.clearLabel and
            // PickerSingletons.applyLabel, all nested inside a box.
            8 -> {
                val padding = p1 as G.Y_2
                val composer = p2 as a0.m
                var ca = (p3 as Number).toInt()
                // The padding bit is derived from f(padding) only when every bit in mask 0xe is
                // clear: it becomes 4 if f returns true, else 2. Example: p3 = 0 with f false
                // gives ca = 2.
                if ((ca and 0xe) == 0) ca = ca or if ((composer as a0.q_2).f(padding)) 4 else 2
                // Taking O() needs the bits under 0x5b to equal exactly 18 and A() to be true.
                // Example: ca = 18 is left unchanged above (18 and 0xe = 2), and 18 and 0x5b = 18,
                // so A() alone decides. With ca = 2 the result is 2, so this branch always
                // composes.
                if ((ca and 0x5b) == 18 && (composer as a0.q_2).A()) {
                    (composer as a0.q_2).O()
                } else {
                    val modifierCompanion = m0.m.a
                    val mod = androidx.compose.foundation.layout.a_2.g(modifierCompanion, padding)
                        .p(androidx.compose.foundation.layout.c_2.c)
                    val colPolicy = G.x_2.a(G.m.c, m0.b_2.m, composer, 0)
                    val cc = composer as a0.q_2
                    val ch = cc.P
                    val ls = cc.m()
                    val pm = m0.a_2.d(composer, mod)
                    val ct = L0.j_2.b
                    cc.Y()
                    if (cc.O) cc.l(ct) else cc.h0()
                    val setPolicy = L0.j_2.f
                    a0.d_2.I(composer, colPolicy, setPolicy)
                    val setLocals = L0.j_2.e
                    a0.d_2.I(composer, ls, setLocals)
                    val mt = L0.j_2.i
                    // t runs only when cc.O is true or the slot value from J() differs from ch,
                    // the key read from cc.P before the group was opened.
                    if (cc.O || cc.J() != ch) {
                        N2.a_2.t(ch, cc, ch, mt)
                    }
                    val setModifier = L0.j_2.c
                    a0.d_2.I(composer, pm, setModifier)
                    val listModifier = G.A_2.a.b(true)
                    // first must be an a0.b0_2. The same state feeds hasItems and is captured by
                    // all three cached lambdas, so a change reported by f(cd) rebuilds each of
                    // them.
                    val cd = first as a0.b0_2
                    val insets2 = cc.f(cd)
                    var lam2 = cc.J()
                    val empty = a0.l.a
                    // Reuses the stored lambda unless f(cd) is true or the slot still holds the
                    // a0.l.a marker. In that case a new D.X_2(cd, 13) is written back with e0, so
                    // later passes get the same instance.
                    if (insets2 || lam2 === empty) {
                        lam2 = D.X_2(cd, 13)
                        cc.e0(lam2)
                    }
                    io.sentry.config.a_2.h(listModifier, null, null, false, null, null, null, false,
                        lam2 as Function1<Any?, Any?>, composer, 0, 254)
                    val box = G.q_2.e(m0.b_2.h, false)
                    val boxk = cc.P
                    val boxl = cc.m()
                    val boxmod = m0.a_2.d(composer, modifierCompanion)
                    cc.Y()
                    if (cc.O) cc.l(ct) else cc.h0()
                    a0.d_2.I(composer, box, setPolicy)
                    a0.d_2.I(composer, boxl, setLocals)
                    if (cc.O || cc.J() != boxk) {
                        N2.a_2.t(boxk, cc, boxk, mt)
                    }
                    a0.d_2.I(composer, boxmod, setModifier)
                    // The row is 68 in the units taken by c_2.d. The value 12 is used both in
                    // a_2.j and as the G.m.g gap between the row's children.
                    val heightMod = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 68f)
                    val spacing = 12f
                    val rowMod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.a_2.j(heightMod, spacing, 0.0f, 2), 1.0f
                        ),
                        t0.v_2.d, t0.M_2.a
                    )
                    val rowPolicy = G.f0_2.a(G.m.g(spacing), m0.b_2.k, composer, 54)
                    val rowk = cc.P
                    val rowl = cc.m()
                    val rowpm = m0.a_2.d(composer, rowMod)
                    cc.Y()
                    if (cc.O) cc.l(ct) else cc.h0()
                    a0.d_2.I(composer, rowPolicy, setPolicy)
                    a0.d_2.I(composer, rowl, setLocals)
                    if (cc.O || cc.J() != rowk) {
                        N2.a_2.t(rowk, cc, rowk, mt)
                    }
                    a0.d_2.I(composer, rowpm, setModifier)
                    val clearMod = layout.RowWeights.weight(modifierCompanion, 1.0f)
                    // True only when the priorities collection in cd.value is non-empty. It
                    // becomes the third argument of the clear call, while the apply call always
                    // gets false there. A cd.value that is not FilterPriorities throws here.
                    val hasItems = !((cd.value as app.badge.FilterPriorities).priorities as Collection<*>).isEmpty()
                    val clearChanged = cc.f(cd)
                    var onClear = cc.J()
                    if (clearChanged || onClear === empty) {
                        onClear = StateLambda(cd, 16)
                        cc.e0(onClear)
                    }
                    U1_2.n(onClear as Function0<Any?>, clearMod, hasItems, null, null, null, null, null, null,
                        PickerSingletons.clearLabel, composer, 805306368, 504)
                    val applyMod = layout.RowWeights.weight(modifierCompanion, 1.0f)
                    val shape = M.g_2.a(4f)
                    val onApply = second as Function1<Any?, Any?>
                    // The infix or does not short-circuit, so f runs on both onApply and cd on
                    // every pass, even when the first already reports a change.
                    val applyChanged = cc.f(onApply) or cc.f(cd)
                    var applyAction = cc.J()
                    if (applyChanged || applyAction === empty) {
                        applyAction = StateCallbackLambda(1, cd, onApply)
                        cc.e0(applyAction)
                    }
                    U1_2.a(applyAction as Function0<Any?>, applyMod, false, shape, null, null, null, null, null,
                        PickerSingletons.applyLabel, composer, 805306368, 500)
                    // Three closes, one each for the row, the box and the column opened above, in
                    // that order.
                    cc.r(true)
                    cc.r(true)
                    cc.r(true)
                }
                Unit
            }

            // Branches 9 and 10 differ only in the first T.W_2 argument (22 or 23) and the label.
            // Both size the call with c_2.p at 150 and pass M.g_2.a(4f).
            9 -> {
                val composer = p2 as a0.m
                val co = (p3 as Number).toInt()
                // The mask is 0x51 here. Example: co = 16 gives 16, so A() decides; co = 17 gives
                // 17 and always composes.
                if ((co and 0x51) == 16 && (composer as a0.q_2).A()) {
                    (composer as a0.q_2).O()
                } else {
                    val sz = androidx.compose.foundation.layout.c_2.p(m0.m.a, 150f)
                    val colors = M.g_2.a(4f)
                    val filter = first as MessageFilter
                    val handler = second as HomeFilterHandler
                    U1_2.a(T.W_2(22, filter, handler), sz, false, colors, null, null, null, null, null,
                        ComposeUtils3.primaryLabel, composer, 805306416, 500)
                }
                Unit
            }

            10 -> {
                val composer = p2 as a0.m
                val co = (p3 as Number).toInt()
                if ((co and 0x51) == 16 && (composer as a0.q_2).A()) {
                    (composer as a0.q_2).O()
                } else {
                    val sz = androidx.compose.foundation.layout.c_2.p(m0.m.a, 150f)
                    val colors = M.g_2.a(4f)
                    val filter = first as MessageFilter
                    val handler = second as HomeFilterHandler
                    U1_2.a(T.W_2(23, filter, handler), sz, false, colors, null, null, null, null, null,
                        ComposeUtils3.secondaryLabel, composer, 805306416, 500)
                }
                Unit
            }

            // Builds a column holding a title row, one row per ReviewItem value, a U1_2.f divider
            // and a submit call whose third argument is true only once selection holds a Pair.
            11 -> {
                val composer = p2 as a0.m
                val co = (p3 as Number).toInt()
                if ((co and 0x51) == 16 && (composer as a0.q_2).A()) {
                    (composer as a0.q_2).O()
                } else {
                    val modifierCompanion = m0.m.a
                    val dialogMod = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, 0.0f,
                        DefaultColor.sheetBottomPadding, 7)
                    val col = G.x_2.a(G.m.g(4f), m0.b_2.m, composer, 6)
                    val cc = composer as a0.q_2
                    val csk = cc.P
                    val cl = cc.m()
                    val pm = m0.a_2.d(composer, dialogMod)
                    val ct = L0.j_2.b
                    cc.Y()
                    if (cc.O) cc.l(ct) else cc.h0()
                    val setPolicy = L0.j_2.f
                    a0.d_2.I(composer, col, setPolicy)
                    val setLocals = L0.j_2.e
                    a0.d_2.I(composer, cl, setLocals)
                    val mt = L0.j_2.i
                    if (cc.O || cc.J() != csk) {
                        N2.a_2.t(csk, cc, csk, mt)
                    }
                    val setModifier = L0.j_2.c
                    a0.d_2.I(composer, pm, setModifier)
                    // The title row is a second group nested in the column; its r(true) comes
                    // right after the title text, before the option loop starts.
                    val rowMod = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12f)
                    val row = G.f0_2.a(G.m.g(8f), m0.b_2.j, composer, 6)
                    val rcsk = cc.P
                    val rcl = cc.m()
                    val rpm = m0.a_2.d(composer, rowMod)
                    cc.Y()
                    if (cc.O) cc.l(ct) else cc.h0()
                    a0.d_2.I(composer, row, setPolicy)
                    a0.d_2.I(composer, rcl, setLocals)
                    if (cc.O || cc.J() != rcsk) {
                        N2.a_2.t(rcsk, cc, rcsk, mt)
                    }
                    a0.d_2.I(composer, rpm, setModifier)
                    val titleMod = layout.RowWeights.weight(modifierCompanion, 1.0f)
                    val label = Zc.q_2.L(composer, 2132018431)
                    val typographyLocal = C4.a
                    val titleStyle = (cc.k(typographyLocal) as A4_2).j
                    y4_2.b(label, titleMod, (cc.k(Y.x0_2.a) as Y.u0_2).a,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65528)
                    cc.r(true)
                    // The V(1394359216) group wraps the whole loop and is closed by the r(false)
                    // after it, so every option row is nested inside it.
                    cc.V(1394359216)
                    val items = ReviewItem.values()
                    val empty = a0.l.a
                    val selection = first as a0.b0_2
                    // Visits items in the order values() returns them. Each row opens its own
                    // group and closes it with r(true) at the end of the iteration.
                    for (item in items) {
                        val text = Zc.q_2.L(composer, item.text)
                        val fillMod = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        // The click handler for the whole row is built fresh on every pass, unlike
                        // the cached lambda given to O2_2.a below.
                        val onRowClick = E4.y_2(item, text, selection, 6)
                        val clickMod = m0.a_2.b(fillMod, M0.G0_2.a, onRowClick)
                        val centered = m0.b_2.k
                        val optionRow = G.f0_2.a(G.m.e, centered, composer, 54)
                        val ocsk = cc.P
                        val ocl = cc.m()
                        val opm = m0.a_2.d(composer, clickMod)
                        val oct = L0.j_2.b
                        cc.Y()
                        if (cc.O) cc.l(oct) else cc.h0()
                        a0.d_2.I(composer, optionRow, L0.j_2.f)
                        a0.d_2.I(composer, ocl, L0.j_2.e)
                        val omt = L0.j_2.i
                        if (cc.O || cc.J() != ocsk) {
                            N2.a_2.t(ocsk, cc, ocsk, omt)
                        }
                        a0.d_2.I(composer, opm, L0.j_2.c)
                        // A null value means no item matches. Otherwise the Pair's first slot must
                        // be a Number. Example: Pair(3, ...) marks only the item whose value is 3.
                        val sel = selection.value as Pair<*, *>?
                        val isSelected = sel != null && item.value == (sel.first as Number).toInt()
                        // The cached SetPairAction captures item, text and selection, so a change
                        // in any of the three rebuilds it.
                        val insetListener = cc.f(selection) or cc.f(item) or cc.f(text)
                        var lamItem = cc.J()
                        if (insetListener || lamItem === empty) {
                            lamItem = SetPairAction(item, text, selection, 0)
                            cc.e0(lamItem)
                        }
                        O2_2.a(isSelected, lamItem as Function0<Any?>, null, false, null, null, composer, 0, 60)
                        y4_2.b(text, layout.RowWeights.weight(modifierCompanion, 1.0f),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (cc.k(C4.a) as A4_2).k,
                            composer, 0, 0, 65532)
                        cc.r(true)
                    }
                    cc.r(false)
                    val dividerColor = DefaultColor.dividerColor
                    U1_2.f(null, 0.0f, dividerColor, composer, 384, 3)
                    val submitMod = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // Recomputed from the current value on each pass rather than cached, so it
                    // follows selection as soon as the branch runs again.
                    val hasSelection = (selection.value as Pair<*, *>?) != null
                    val selectionChanged = cc.f(selection)
                    val controller = second as ReviewController
                    val submitChanged = selectionChanged or cc.f(controller)
                    var onSubmit = cc.J()
                    if (submitChanged || onSubmit === empty) {
                        // Rebuilt when f reports a change in selection or controller. second must
                        // be a ReviewController or the cast above throws.
                        onSubmit = T.W_2(27, selection, controller)
                        cc.e0(onSubmit)
                    }
                    U1_2.n(onSubmit as Function0<Any?>, submitMod, hasSelection, null, null, null, null, null, null,
                        ComposeUtils4.submitLabel, composer, 805306416, 504)
                    // Closes the column opened at the top of this branch.
                    cc.r(true)
                }
                Unit
            }

            // Branches 12 to 14 share this shape. Each reads LocalActionTarget, takes the
            // interaction source from the slot (or from N2.a_2.g when the slot holds a0.l.a), and
            // passes msg, that source, an ActionInvoker and a branch-specific action to c_2.d with
            // 188. They differ in the invoker number (5, 6, 10) and in the action built from first
            // and second.
            12 -> {
                val msg = p1 as m0.p_2
                val composer = p2 as a0.q_2
                composer.V(-225402721)
                // Throws ClassCastException if the local's current value is not an
                // actions.ActionTarget.
                val navTarget = composer.k(platform.CompositionLocals.LocalActionTarget) as actions.ActionTarget
                val listenerSlot = composer.J()
                // the interaction source helper stores the remembered value itself
                val listener = (if (listenerSlot === a0.l.a) N2.a_2.g(composer) else listenerSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
                val invoker = ActionInvoker(navTarget, 5)
                val entry = first as ClickableEntry
                val state = second as a0.b0_2
                val result = androidx.compose.foundation.c_2.d(msg, listener, invoker, SetStateAction(entry, state, 1), 188)
                // Closes the V group before returning, so the groups stay balanced even though
                // this branch yields a value instead of Unit.
                composer.r(false)
                result
            }

            // As in branch 12, but with invoker number 6 and a SetStateLambda over a FeedbackEntry
            // and the state.
            13 -> {
                val msg = p1 as m0.p_2
                val composer = p2 as a0.q_2
                composer.V(-225402721)
                val navTarget = composer.k(platform.CompositionLocals.LocalActionTarget) as actions.ActionTarget
                val listenerSlot = composer.J()
                val listener = (if (listenerSlot === a0.l.a) N2.a_2.g(composer) else listenerSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
                val invoker = ActionInvoker(navTarget, 6)
                val entry = first as FeedbackEntry
                val state = second as a0.b0_2
                val result = androidx.compose.foundation.c_2.d(msg, listener, invoker, SetStateLambda(entry, state, 1), 188)
                composer.r(false)
                result
            }

            // Same pattern with invoker number 10. Here second is the HomeAction and first the
            // LoginEntry, and ViewModelActionLambda receives them entry first.
            14 -> {
                val msg = p1 as m0.p_2
                val composer = p2 as a0.q_2
                composer.V(-225402721)
                val navTarget = composer.k(platform.CompositionLocals.LocalActionTarget) as actions.ActionTarget
                val listenerSlot = composer.J()
                val listener = (if (listenerSlot === a0.l.a) N2.a_2.g(composer) else listenerSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
                val invoker = ActionInvoker(navTarget, 10)
                val action = second as HomeAction
                val entry = first as LoginEntry
                val result = androidx.compose.foundation.c_2.d(msg, listener, invoker, ViewModelActionLambda(entry, action, 7), 188)
                composer.r(false)
                result
            }

            // forwards to the captured four-argument function, second capture first
            15 -> {
                (first as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(second, p1, p2, p3)
            }

            // Unlike 15, the captured second value goes in the second position: invoke(p1, p2, p3)
            // becomes first(p1, second, p2, p3).
            16 -> {
                (first as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, second, p2, p3)
            }

            else -> Unit
        }
    }
}
