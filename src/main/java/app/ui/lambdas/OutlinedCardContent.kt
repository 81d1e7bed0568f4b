/*
 * Composable content with two fixed layouts chosen by case, each emitted directly as layout nodes
 * through ComposerImpl. Case 0 builds one row holding an image, a weighted line of body text and
 * an icon. Case 1 builds a column. Its first child is a row holding a 45f circular preview next to
 * an inner column of two rounded lines; three more rounded lines follow. Every node runs the same
 * sequence: start, create or reuse, set measure policy, local map, key hash and modifier, emit
 * children, then end(true). Each startNode is therefore closed by one end in nesting order.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

import layout.ArrangementSpec
import layout.BottomSheetActionListener
import layout.BoxHelper
import layout.ButtonScope
import layout.ColumnMeasurePolicies

import node.ComposeNodeCallbacks

import app.ui.actions2.IconButtonLabel
import material.LocalTypography
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles

import barcode.AbstractBarcodeWriter
import barcode.ActivityLifecycleDelegate

import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerImpl

import modifiers.Alignment2
import modifiers.ModifierCompanion
import modifiers.ModifierFactory

import app.weltatec.browser.ComponentGroupItem
import shapes.CornerShapes
import app.helper.CommonHelpers
import app.ui.search.UiUtils

/**
 * Case 0 selects the row layout; any other value selects the column layout.
 */
class OutlinedCardContent(arity: Int, @JvmField val case: Int) : Lambda<Unit>(arity),
    Function3<BottomSheetActionListener, Composer, Int, Unit> {

    override fun invoke(p1: BottomSheetActionListener, p2: Composer, p3: Int) {
        when (case) {
            0 -> {
                // Skips when the masked bits equal 16 and the composer allows skipping. For
                // example, p3 = 16 can skip, while p3 = 17 masks to 17 and recomposes.
                if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
                    (p2 as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.empty
                    val padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 12f, 0.0f, 2)
                    val alignment = Alignment2.centerVertically
                    // Row children are spaced 8f apart and centred vertically.
                    val rowPolicy = BoxHelper.measurePolicy(ArrangementSpec.spacedBy(8f), alignment, p2, 54)
                    val composer = p2 as ComposerImpl
                    // Captured before the node starts. The key hash is compared below with the
                    // remembered value to decide whether it must be set again.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(p2, padded)
                    val factory = ComposeNodeCallbacks.nodeFactory
                    // Emit the row node
                    composer.startNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(p2, rowPolicy, ComposeNodeCallbacks.setMeasurePolicy)
                    ComposeHelpers.applySetter(p2, localMap, ComposeNodeCallbacks.setLocalMap)
                    val setKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    // The key hash setter runs on first insertion or when the remembered hash
                    // differs, so an unchanged hash costs nothing on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CommonHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.applySetter(p2, materialized, ComposeNodeCallbacks.setModifier)
                    // The row's children are emitted in order: the image from a fixed drawable
                    // resource, then the text, then the trailing icon.
                    ActivityLifecycleDelegate.image(ComponentGroupItem.painterResource(2131231293, p2, 0), null, null, null, null, 0.0f, null, p2, 56, 124)
                    val textModifier = ButtonScope.weight(modifier, 1.0f)
                    val text = AbstractBarcodeWriter.stringResource(p2, 2132017667)
                    val typographyLocal = LocalTypography.local
                    // The text takes the bodyText style read from LocalTypography at this point in
                    // composition, and its modifier carries weight 1.0f.
                    TextComposable.text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(typographyLocal) as TypographyStyles).bodyText, p2, 0, 3120, 55292)
                    IconButtonLabel.icon(ComponentGroupItem.painterResource(2131231287, p2, 0), null, null, 0L, p2, 56, 12)
                    // Closes the row node opened above.
                    composer.end(true)
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
                    (p2 as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.empty
                    val spacing = 16f
                    // The same 16f value is passed to a_2.h here, used as row spacing below, and
                    // passed to every line's c_2.d. 8f spaces both columns.
                    val columnModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.h(modifier, spacing), 1.0f)
                    val smallSpacing = 8f
                    // Outer column children sit 8f apart and are centred horizontally.
                    val columnPolicy = ColumnMeasurePolicies.measurePolicy(ArrangementSpec.spacedBy(smallSpacing), Alignment2.centerHorizontally, p2, 54)
                    val composer = p2 as ComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(p2, columnModifier)
                    val factory = ComposeNodeCallbacks.nodeFactory
                    // Outer column node
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Setter references are kept in locals so the nested row and inner column
                    // below reuse them with the same create-or-reuse pattern.
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposeHelpers.applySetter(p2, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposeHelpers.applySetter(p2, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CommonHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposeHelpers.applySetter(p2, materialized, setModifier)
                    // Row children sit 16f apart and are aligned to the top.
                    val rowPolicy = BoxHelper.measurePolicy(ArrangementSpec.spacedBy(spacing), Alignment2.top, p2, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentLocalMap()
                    // The nested row and inner column use the plain empty modifier, so only the
                    // outer column carries extra modifiers.
                    val rowModifier = ModifierFactory.materialize(p2, modifier)
                    // Row node holding the round placeholder and the text lines
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(p2, rowPolicy, setMeasurePolicy)
                    ComposeHelpers.applySetter(p2, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CommonHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.applySetter(p2, rowModifier, setModifier)
                    // Round placeholder: 45f and the circle shape are passed to the preview
                    // composable.
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 45f), CornerShapes.circle), p2, 0)
                    // The inner column aligns its lines at the start, 8f apart.
                    val innerPolicy = ColumnMeasurePolicies.measurePolicy(ArrangementSpec.spacedBy(smallSpacing), Alignment2.start, p2, 6)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentLocalMap()
                    val innerModifier = ModifierFactory.materialize(p2, modifier)
                    // Inner column node
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(p2, innerPolicy, setMeasurePolicy)
                    ComposeHelpers.applySetter(p2, innerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        CommonHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    ComposeHelpers.applySetter(p2, innerModifier, setModifier)
                    // Each line's modifier chain takes 1.0f, then the 16f spacing and a 5f rounded
                    // corner. Later lines rebuild the same chain instead of reusing lineModifier.
                    val lineModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), spacing)
                    val corner = 5f
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(lineModifier, CornerShapes.rounded(corner)), p2, 0)
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), spacing), CornerShapes.rounded(corner)), p2, 0)
                    // The first end closes the inner column and the second closes the row, so the
                    // three lines after them become children of the outer column.
                    composer.end(true)
                    composer.end(true)
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), spacing), CornerShapes.rounded(corner)), p2, 0)
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), spacing), CornerShapes.rounded(corner)), p2, 0)
                    UiUtils.ColorPalettePreview(com.bumptech.glide.d_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0f), spacing), CornerShapes.rounded(corner)), p2, 0)
                    // Closes the outer column, leaving every startNode in this case matched.
                    composer.end(true)
                }
            }
        }
    }

    /**
     * Shared instances with arity 3: first renders case 0 and second renders case 1.
     */
    companion object {
        @JvmField
        val first = OutlinedCardContent(3, 0)

        @JvmField
        val second = OutlinedCardContent(3, 1)
    }
}
