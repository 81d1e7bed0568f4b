/*
 * Provides four composable bodies behind one Function3, chosen by kind. Kind 0 emits four labeled
 * items, each followed by a Spacer, inside a node measured by BoxHelper.measurePolicy. Kind 1
 * shows colored text, kind 2 shows a button whose content comes from VisibilityToggleContent, and
 * kind 3 shows either a divider with a spacer or a button with ButtonDefaults.iconContent. Every
 * branch reads p2 as the composer and p3 as the changed bits. Each branch skips its work when
 * those bits and 81 equal 16 while the composer is skipping. Each secondary constructor fixes kind
 * together with the payload's type, so each branch's cast matches what was stored.
 */
package app.notify.ui2

import r8.*
import app.helper.CommonHelpers
import app.ui.actions2.ButtonComposable
import Y.L2_2 as DividerComposable
import app.ui.actions2.TextComposable
import passkey.ui.ButtonDefaults
import units.TextUnits as CityRepositoryHelper
import composable.ComposableLambdas as ComposableLambda
import layout.ArrangementSpec
import layout.BoxHelper
import layout.ButtonScope
import layout.SpacerLayout
import modifier.Alignment
import modifier.ModifierCompanion
import modifier.ModifierFactory
import node.ComposeNodeCallbacks
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl
import runtime.IntValueState
import theme.TimeUtils
import ui.compose.VisibilityToggleContent

// Shared lambda body; kind selects which section content is emitted.
class ScaffoldSectionLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val changedFlags: Int,
    val payload: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 1: payload is the String the branch shows as text.
     */
    constructor(text: String, flag: Boolean, changedFlags: Int) : this(1, flag, changedFlags, text)

    /**
     * Kind 2: the click handler comes before changedFlags and flag, and this parameter order is
     * what tells this overload apart from kind 3's.
     */
    constructor(onClick: Function0<Unit>, changedFlags: Int, flag: Boolean) : this(2, flag, changedFlags, onClick)

    /**
     * Kind 0: payload is the state whose value the loop reads as a String on each pass.
     */
    constructor(flag: Boolean, state: IntValueState, changedFlags: Int) : this(0, flag, changedFlags, state)

    /**
     * Kind 3: flag comes first, then the click handler; when flag is set, the branch draws a
     * divider instead of the button.
     */
    constructor(flag: Boolean, onClick: Function0<Unit>, changedFlags: Int) : this(3, flag, changedFlags, onClick)

    /**
     * p1 is the content lambda for kind 0 and a ButtonScope for the other kinds; p3 arrives as a
     * Number and is converted with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val function2 = p1 as Function2<Composer?, Int, Unit>
                val composer = p2 as Composer?
                val intValue = (p3 as Number).toInt()
                // Example: bits 16 give 16 and 81 = 16, so the branch may skip; bits 17 give 17
                // and 81 = 17, so it always runs.
                if (intValue and 81 == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val arrangement = ArrangementSpec.Start
                    val modifier = ModifierCompanion.INSTANCE
                    val boxMeasurePolicy =
                        BoxHelper.measurePolicy(arrangement, Alignment.CenterVertically, composer, 6)
                    val impl = composer as ComposerImpl
                    // The key hash and composition locals are read before the node opens, so they
                    // can be written onto it by the setters below.
                    val currentCompositeKeyHash = impl.currentCompositeKeyHash
                    val scope = impl.currentCompositionLocalMap()
                    val modifierMaterialize = ModifierFactory.materialize(composer, modifier)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    impl.startReusableNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and the setters below update it.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.set(composer, boxMeasurePolicy, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.set(composer, scope, ComposeNodeCallbacks.setLocals)
                    val function = ComposeNodeCallbacks.setCompositeKeyHash
                    // The key hash is written only when inserting or when the next slot holds a
                    // different value, so an unchanged hash causes no write.
                    if (impl.inserting || impl.nextSlot() != currentCompositeKeyHash) {
                        nodeupdates.NodeUpdates.applyCompositeKeyHash(
                            currentCompositeKeyHash, impl, currentCompositeKeyHash, function
                        )
                    }
                    ComposeHelpers.set(composer, modifierMaterialize, ComposeNodeCallbacks.setModifier)
                    impl.startReplaceGroup(-812601486)
                    // Emits four items with indexes 0 to 3, each followed by a Spacer, all inside
                    // the replace group opened just above.
                    for (i in 0..3) {
                        // The state is read again on every pass, and a value that is not a String
                        // throws ClassCastException.
                        val value = (payload as IntValueState).value
                        val value2 = value as String
                        // Example: changedFlags 448 gives 448 shr 6 = 7, 7 and 14 = 6, and 6 or 48
                        // = 54.
                        val i2 = (changedFlags shr 6 and 14) or 48
                        // The loop index goes where LabeledContentLambda passes its count.
                        io.sentry.config.a_2.q(flag, i, value2, composer, i2)
                        SpacerLayout.Spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 20))
                    }
                    // The inner replace group must close before the call with true, because groups
                    // nest in the order they were started.
                    impl.endReplaceGroup(false)
                    impl.endReplaceGroup(true)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer?
                val intValue = (p3 as Number).toInt()
                if (intValue and 81 == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Each color branch has its own replace group key, so switching flag does not
                    // reuse the other branch's slots.
                    val color = if (flag) {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1389625520)
                        val colorResource = TimeUtils.colorResource(impl, 2131100973)
                        impl.endReplaceGroup(false)
                        colorResource
                    } else {
                        val impl = composer as ComposerImpl
                        impl.startReplaceGroup(1389625581)
                        val colorResource = TimeUtils.colorResource(impl, 2131099769)
                        impl.endReplaceGroup(false)
                        colorResource
                    }
                    val fontSize = CityRepositoryHelper.sp(16)
                    // Example: changedFlags 112 gives 112 shr 3 = 14, 14 and 14 = 14, and 14 or
                    // 3072 = 3086.
                    val i = (changedFlags shr 3 and 14) or 3072
                    TextComposable.Text(
                        payload as String, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, i, 0, 131058
                    )
                }
                return Unit
            }
            2 -> {
                val scope = p1 as ButtonScope
                // This branch casts to a non-null Composer, so a null composer throws here instead
                // of reaching the skip check.
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 81 == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val content = ComposableLambda.create(
                        -619541683, composer, VisibilityToggleContent(flag, 1)
                    )
                    // The bits of changedFlags shifted down by 3 under mask 14 are joined to the
                    // constant 196608.
                    val flags = (changedFlags shr 3 and 14) or 196608
                    ButtonComposable.Button(payload as Function0<Unit>, null, false, null, null, content, composer, flags, 30)
                }
                return Unit
            }
            else -> {
                val scope = p1 as ButtonScope
                val composer = p2 as Composer?
                val intValue = (p3 as Number).toInt()
                if (intValue and 81 == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if (flag) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(261231897)
                    val modifier = ModifierCompanion.INSTANCE
                    val size = androidx.compose.foundation.layout.c_2.l(modifier, 18)
                    val colorResource = TimeUtils.colorResource(impl, 2131099769)
                    DividerComposable.a(size, colorResource, 0.0f, 0L, 0, impl, 6, 28)
                    SpacerLayout.Spacer(impl, androidx.compose.foundation.layout.c_2.p(modifier, 16))
                    impl.endReplaceGroup(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(261232120)
                    val content = ButtonDefaults.iconContent
                    // Example: changedFlags 29360128 (14 shl 21) shifts back to 14, giving 14 or
                    // 196608 = 196622.
                    val flags = (changedFlags shr 21 and 14) or 196608
                    ButtonComposable.Button(payload as Function0<Unit>, null, false, null, null, content, impl, flags, 30)
                    impl.endReplaceGroup(false)
                }
                return Unit
            }
        }
    }
}
