/*
 * Composable body with two forms, selected by the constructor. Kind 0 draws a title, a 60-unit
 * spacer and the account details for an AccountDetailState. It then emits a full-size column node
 * inline, whose content is a labelled checkbox bound to state.checkboxChecked and onAction. Kind 1
 * is a restart body that calls UiState.content with a Modifier, both colours and a three-argument
 * content lambda. Because target and onAction hold different types per kind, each branch casts
 * them back.
 */
package app.ui.composables

import app.talsavia.AccountDetailState
import app.compose.ActionLambda
import androidx.compose.foundation.layout.FillElement
import layout.SizeKt
import composition.CompositeKeyHelper
import forms.CityRepositoryHelper
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layouts.SpacerLayout
import app.ui.actions2.LocalContentColors
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles
import material.UiState
import nodes.NodeUpdaters
import runtime.Composer
import runtime.ComposerImpl
import runtime.RuntimeHelpers
import text.TextStyleFactory
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import barcode.AbstractBarcodeWriter

/**
 * Both constructors fill the same fields. target is an AccountDetailState when kind is 0 and a
 * Modifier when kind is 1, and onAction is an ActionLambda or a three-argument function to match.
 */
class FormSectionContent : Function2<Composer, Int, Unit> {
    val kind: Int
    val textColor: Long
    val target: Any
    val accentColor: Long
    val flags: Int
    val onAction: Function<*>

    constructor(textColor: Long, state: AccountDetailState, accentColor: Long, flags: Int, onAction: ActionLambda) {
        kind = 0
        this.textColor = textColor
        target = state
        this.accentColor = accentColor
        this.flags = flags
        this.onAction = onAction
    }

    constructor(modifier: Modifier, textColor: Long, accentColor: Long, content: Function3<*, *, *, *>, flags: Int) {
        kind = 1
        target = modifier
        this.textColor = textColor
        this.accentColor = accentColor
        onAction = content
        this.flags = flags
    }

    override fun invoke(p0: Composer, p1: Int) {
        when (this.kind) {
            0 -> {
                // Only kind 0 checks for skipping, where a masked value of 2 with a skipping
                // composer skips the whole body; kind 1 re-runs on every call.
                if ((p1 and 0xb) == 2 && (p0 as ComposerImpl).skipping) {
                    p0.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val fillMaxWidth = SizeKt.fillMaxWidth(
                        modifier,
                        1.0f
                    )
                    val title = AbstractBarcodeWriter.stringResource(p0, 2132018545)
                    val typography = LocalContentColors.typography
                    // The title uses the theme style read from LocalContentColors, recoloured with
                    // textColor.
                    TextComposable.text(
                        title,
                        fillMaxWidth,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleFactory.copy(
                            ((p0 as ComposerImpl).consume(typography) as TypographyStyles).textStyle,
                            0L,
                            textColor,
                            null,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777213
                        ),
                        p0,
                        48,
                        0,
                        65532
                    )
                    SpacerLayout.spacer(
                        p0,
                        SizeKt.height(modifier, 60f)
                    )
                    val flags = this.flags
                    val state = target as AccountDetailState
                    // Only bits 1-3 of flags reach accountDetails, and bit 0 is dropped; for
                    // example, flags = 0x1f gives 0xe.
                    AbstractBarcodeWriter.accountDetails(state, accentColor, p0, flags and 0xe)
                    val fillMaxSize: FillElement = SizeKt.FillWholeMaxSize
                    // The column policy uses top arrangement and start alignment and is computed
                    // before the node is emitted.
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangements.Top,
                        Alignments.Start,
                        p0,
                        6
                    )
                    val context = p0 as ComposerImpl
                    // The key hash and composition locals are read before the node starts, so they
                    // can be written into it by the updaters below.
                    val keyHash = context.compoundKeyHash
                    val localMap = context.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(p0, fillMaxSize)
                    val factory = NodeUpdaters.Constructor
                    // Column layout emitted inline: create or reuse the node, then apply its updaters
                    context.startReusableNode()
                    if (context.inserting) {
                        context.createNode(factory)
                    } else {
                        context.useNode()
                    }
                    RuntimeHelpers.updateNode(p0, measurePolicy, NodeUpdaters.SetMeasurePolicy)
                    RuntimeHelpers.updateNode(p0, localMap, NodeUpdaters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeUpdaters.SetCompositeKeyHash
                    // The key hash is written when the node is new or the remembered value differs
                    // from it, so a reused node with the same hash skips that write.
                    if (context.inserting || context.rememberedValue() != keyHash) {
                        CompositeKeyHelper.setCompositeKeyHash(keyHash, context, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.updateNode(p0, materialized, NodeUpdaters.SetModifier)
                    // checkboxChecked must hold a Boolean; any other value throws on the cast.
                    val checked = state.checkboxChecked.value as Boolean
                    val action = onAction as ActionLambda
                    // The mask moves flags bits 7-9 to bits 10-12; for example, flags = 0x100
                    // gives 0x800.
                    CityRepositoryHelper.labeledCheckbox(
                        2132018588,
                        checked,
                        accentColor,
                        action,
                        p0,
                        (flags shl 3) and 0x1c00,
                        0
                    )
                    // Paired with the startReusableNode call above, with the checkbox emitted
                    // between the two.
                    context.end(true)
                }
            }
            else -> {
                // Bit 0 is set before updateChangedFlags, and p1 is not read in this branch.
                val changed = RuntimeHelpers.updateChangedFlags(this.flags or 1)
                UiState.content(
                    target as Modifier,
                    textColor,
                    accentColor,
                    onAction as Function3<*, *, *, *>,
                    p0,
                    changed
                )
            }
        }
    }
}
