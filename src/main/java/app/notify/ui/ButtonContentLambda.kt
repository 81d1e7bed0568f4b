/*
 * Supplies a three-argument composable lambda whose `variant` picks one of two bodies. Variant 0
 * emits one layout node holding an icon painted from resource `first`, a spacer and the string
 * `data` styled from the body typography. Any other variant builds a modifier that limits height
 * to between `first` and `second` lines of the `TextStyleSpec` in `data`. That path keeps four
 * remembered slots in a fixed order: resolved style, typeface state, one-line height and two-line
 * height. Each slot is recomputed only when its inputs change or it still holds the empty marker,
 * so reordering the reads would mix up the cached values.
 */
package app.notify.ui

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.c_2
import app.compose.ComposeHelpers
import app.compose.Composer
import app.compose.ComposerDefaults
import app.compose.ComposerImpl
import app.compose.ValueState
import app.image.ImageComposable
import layout.Arrangements
import app.layout.ColumnMeasure
import layout.Spacers
import ui.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierChain
import ui.ModifierMaterializer
import app.node.NodeCallbacks
import app.nodekey.CompositeKeyHashes
import app.platform.CompositionLocals
import app.weltatec.browser.PainterResources
import app.text.defaults.TextStyleDefaults
import app.text.font.FontFamilyResolver
import app.text.font.FontFamilyResolverImpl
import app.text.font.FontWeight
import app.text.layout.TextLayoutChecks
import app.text.layout.TextMeasuring
import app.text.style.TextStyleSpec
import app.theme.ColorResources
import app.ui.actions2.StyledText
import app.ui.actions2.Typographies
import app.ui.actions2.Typography
import app.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.Function3
import kotlin.jvm.internal.Lambda

/**
 * `data`, `first` and `second` change meaning with the variant. For variant 0 they are the text,
 * the painter resource and the changed bits. Otherwise they are the text style, the minimum lines
 * and the maximum lines.
 */
class ButtonContentLambda(
    val data: Any?,
    val first: Int,
    val second: Int,
    val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        return if (variant == 0) {
            // Button content: icon, spacer and text laid out in a full-width column node.
            val composer = composerValue as Composer
            val changed = (changedValue as Number).toInt()
            // When the changed bits pass this test and the composer allows skipping, the node is
            // not emitted again and its existing content stays as it was.
            if ((changed and 81) == 16 && (composer as ComposerImpl).isSkipping()) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val companion = EmptyModifier.instance
                val fillWidth = c_2.c(companion, 1.0f)
                // The column policy uses top arrangement and start alignment, and is written onto
                // the node below.
                val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val composerImpl = composer as ComposerImpl
                // The key hash and local map are read before startNode and then stored on the
                // node.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fillWidth)
                val factory = NodeCallbacks.nodeFactory
                // startNode must come before createNode or useNode. A node is created only while
                // inserting; otherwise the existing node is reused and its values are updated.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeHelpers.setNodeValue(composer, measurePolicy, NodeCallbacks.setMeasurePolicy)
                ComposeHelpers.setNodeValue(composer, localMap, NodeCallbacks.setLocalMap)
                val keyHashSetter = NodeCallbacks.setCompositeKeyHash
                // The key hash is written on insert, or when it differs from the remembered one,
                // so an unchanged hash is not set again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeHelpers.setNodeValue(composer, materialized, NodeCallbacks.setModifier)
                val painter = PainterResources.painterResource(first, composer, second and 14)
                // The same size is used for the icon modifier and the spacer.
                val iconSize = 16f
                ImageComposable.image(
                    painter, null, c_2.l(companion, iconSize).then(VerticalAlignElement()),
                    null, null, 0.0f, null, composer, 56, 120
                )
                Spacers.spacer(composer, c_2.p(companion, iconSize))
                val textModifier = c_2.c(companion, 1.0f).then(VerticalAlignElement())
                val typographyLocal = Typographies.localTypography
                // Takes the body text style from the current Typography local and copies it with a
                // color taken from a resource.
                val textStyle = TextStyleSpec.copy(
                    (composerImpl.consume(typographyLocal) as Typography).bodyText,
                    ColorResources.colorResource(composer, 2131100915), 0L, null, null, 0L, 0, 0L,
                    null, null, 16777214
                )
                // In this variant `data` must be a String, or the cast throws ClassCastException.
                StyledText.text(
                    data as String, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, second shr 3 and 14, 0, 65532
                )
                composerImpl.end(true)
            }
            Unit
        } else {
            // Limits the height to the given minimum and maximum number of text lines.
            val composerImpl = composerValue as ComposerImpl
            // The group opened here is closed by end(false) on both branches, so the early-out
            // path leaves the composer balanced.
            composerImpl.startReplaceableGroup(408240218)
            val minLines = first
            val maxLines = second
            TextLayoutChecks.validateMinMaxLines(minLines, maxLines)
            var result: ModifierChain = EmptyModifier.instance
            // One line minimum and no maximum needs no limit. The empty modifier is returned
            // without reading locals or remembered slots.
            if (minLines == 1 && maxLines == Int.MAX_VALUE) {
                composerImpl.end(false)
            } else {
                val density = composerImpl.consume(CompositionLocals.density) as Density
                val fontFamilyResolver = composerImpl.consume(CompositionLocals.fontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirection
                val style = data as TextStyleSpec
                // Using `or` instead of `||` makes every changed call run on each pass, so the
                // composer compares the same stored values in the same order every time.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolvedStyleSlot = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The empty marker means nothing has been remembered in this slot yet, as on first
                // composition.
                if (styleChanged || resolvedStyleSlot === empty) {
                    resolvedStyleSlot = TextStyleDefaults.resolve(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedStyleSlot)
                }
                val resolvedStyle = resolvedStyleSlot as TextStyleSpec
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceSlot = composerImpl.rememberedValue()
                if (fontChanged || typefaceSlot === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // A missing weight falls back to FontWeight.normal; a missing style or
                    // synthesis falls back to 0 or 1.
                    val fontWeight = weight ?: FontWeight.normal
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    // The result is a ValueState. Its current value, not the state object, is what
                    // the height checks below compare.
                    typefaceSlot = (fontFamilyResolver as FontFamilyResolverImpl).resolve(
                        fontFamily, fontWeight, fontStyleValue, fontSynthesisValue
                    )
                    composerImpl.updateRememberedValue(typefaceSlot)
                }
                val typefaceState = typefaceSlot as ValueState
                val typeface = typefaceState.value
                val inputsChanged = composerImpl.changed(density) or composerImpl.changed(fontFamilyResolver) or
                    composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                val oneLineChanged = composerImpl.changed(typeface) or inputsChanged
                var oneLineSlot = composerImpl.rememberedValue()
                if (oneLineChanged || oneLineSlot === empty) {
                    // Measures the height of one line of sample text. The Long result is masked to
                    // its low 32 bits before toInt.
                    oneLineSlot = (TextMeasuring.measureText(
                        resolvedStyle, density, fontFamilyResolver, TextMeasuring.sampleText, 1
                    ) and 0xffffffffL).toInt()
                    composerImpl.updateRememberedValue(oneLineSlot)
                }
                val oneLineHeight = (oneLineSlot as Number).toInt()
                val typefaceAgain = typefaceState.value
                val inputsChangedAgain = composerImpl.changed(density) or composerImpl.changed(fontFamilyResolver) or
                    composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                val twoLinesChanged = composerImpl.changed(typefaceAgain) or inputsChangedAgain
                var twoLinesSlot = composerImpl.rememberedValue()
                if (twoLinesChanged || twoLinesSlot === empty) {
                    val sample = TextMeasuring.sampleText
                    twoLinesSlot = (TextMeasuring.measureText(
                        resolvedStyle, density, fontFamilyResolver, sample + "\n" + sample, 2
                    ) and 0xffffffffL).toInt()
                    composerImpl.updateRememberedValue(twoLinesSlot)
                }
                // Line spacing is taken as the difference: one line of 20 px and two lines of 44
                // px give a lineHeight of 24.
                val lineHeight = (twoLinesSlot as Number).toInt() - oneLineHeight
                var maxHeight: Int? = null
                val minHeight: Int?
                if (minLines == 1) {
                    minHeight = null
                } else {
                    // With minLines 3 and the numbers above: (3 - 1) * 24 + 20 = 68 px.
                    minHeight = (minLines - 1) * lineHeight + oneLineHeight
                }
                // A maximum of Int.MAX_VALUE leaves maxHeight null, so there is no upper bound.
                if (maxLines != Int.MAX_VALUE) {
                    maxHeight = (maxLines - 1) * lineHeight + oneLineHeight
                }
                // Pixel bounds are converted to dp through the density, and a missing bound is
                // passed as NaN.
                result = c_2.e(
                    result,
                    if (minHeight != null) density.toDp(minHeight) else Float.NaN,
                    if (maxHeight != null) density.toDp(maxHeight) else Float.NaN
                )
                composerImpl.end(false)
            }
            result
        }
    }
}
