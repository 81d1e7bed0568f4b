/*
 * Composes the content of a social login button inside a ButtonScope: a row holding a logo image
 * followed by a text label. invoke either skips when the composer reports no change, or emits the
 * row node by hand and sets its measure policy, composition locals, composite key hash and
 * modifier, then composes the Image and Text children and ends the group. The order matters,
 * because the node must exist before the updateNode calls write into it, and the children are
 * composed only after the row's properties are set.
 */
package ui.compose

import r8.*
import barcode.ActivityLifecycleDelegate
import layout.VerticalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.weltatec.browser.ComponentGroupItem
import ui.Alignments as Alignment
import bottomSheetInjector.ModifierCompanion
import bottomSheetInjector.ModifierFactory
import node.ComposeNodeCallbacks
import app.helper.CommonHelpers
import citySelectionInjector.ComposeHelpers
import citySelectionInjector.Composer
import citySelectionInjector.ComposerImpl
import layout.ArrangementSpec.Start as ArrangementSpec
import layout.BoxHelper
import layout.ButtonScope
import loginFragmentInjector.ShapeValue
import text.TextStyleFactory
import androidx.compose.ui.text.font.FontWeight as Arrangement
import app.ui.actions2.LocalContentColors
import app.ui.actions2.TextComposable
import app.ui.actions2.TypographyStyles

class SocialLogoButtonContent(
    private val imageRes: Int,
    private val flags: Int,
    private val modifier: ShapeValue,
    private val containerColor: Long,
    private val textColor: Long,
    private val text: String
) : (ButtonScope, Composer, Int) -> Unit {

    override fun invoke(scope: ButtonScope, composer: Composer, changedFlag: Int) {
        // Only bits 0, 4 and 6 are examined, and bit 4 alone must be set; changedFlag 0x12 masks
        // to 0x10 and may skip, while 0x11 masks to 0x11 and always recomposes.
        if ((changedFlag and 0x00000051) == 0x00000010 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = c_2.c(ModifierCompanion, 1f)
            val alignVertical = Alignment.Default

            // The row uses ArrangementSpec with Alignment.Default for vertical placement and
            // passes 0 as the changed mask.
            val measurePolicy = BoxHelper.rowMeasurePolicy(ArrangementSpec, alignVertical, composer, 0)

            // The key hash and the current scope are read before the node is emitted, because both
            // are written into that node below.
            val currentCompositeKeyHash = (composer as ComposerImpl).getCompositeKeyHash()
            val scopeComposer = composer.getCurrentScope()
            
            val finalModifier = ModifierFactory.materialize(composer, rowModifier)

            val constructor = ComposeNodeCallbacks.Constructor
            
            // Emit the row node, creating it only while inserting
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            ComposeHelpers.updateNode(composer, measurePolicy, ComposeNodeCallbacks.SetMeasurePolicy)
            ComposeHelpers.updateNode(composer, scopeComposer, ComposeNodeCallbacks.SetCompositionLocalMap)

            val inserting = ComposeNodeCallbacks.SetCompositeKeyHash
            // The hash is written when inserting or when the remembered value differs from it, so
            // an unchanged hash leads to no node update.
            if (composer.getInserting() || (composer.rememberedValue() != currentCompositeKeyHash)) {
                CommonHelpers.emitWithCallback(currentCompositeKeyHash, composer, currentCompositeKeyHash, inserting)
            }

            ComposeHelpers.updateNode(composer, finalModifier, ComposeNodeCallbacks.SetModifier)

            val d = c_2.d(ModifierCompanion, 35)
            val h = a_2.h(d, 4)
            val p = h.then(VerticalAlignElement())
            
            // The painter's mask is flags shifted right by 3 with only bits 1 to 3 kept, so flags
            // = 0x70 gives 0x0E.
            val imagePainter = ComponentGroupItem.painterResource(imageRes, composer, (flags shr 3) and 14)
            
            // The image gets the modifier p built just above and the stored ShapeValue. Its mask
            // keeps only (flags shr 3) and 0x380000 and always has 56 set, so flags = 0 gives 56.
            ActivityLifecycleDelegate.Image(
                imagePainter,
                "Social media logo",
                p,
                null,
                null,
                0f,
                modifier,
                composer,
                (((flags shr 3) and 3670016) or 56),
                56
            )

            // The label's modifier starts from a fresh ModifierCompanion through a_2.h and c_2.c,
            // then chains VerticalAlignElement as the image modifier does.
            val weightModifier = a_2.h(ModifierCompanion, 2)
            val c = c_2.c(weightModifier, 1f)
            val textModifier = c.then(VerticalAlignElement())

            // bodyMedium from the TypographyStyles read out of the composition is the base style,
            // and TextStyleFactory.create layers containerColor, textColor, Medium weight and the
            // fixed values onto it.
            val typographyStyles = LocalContentColors.instance
            val consumedTypography = composer.consume(typographyStyles) as TypographyStyles
            val k = consumedTypography.bodyMedium

            val astyle = TextStyleFactory.create(
                k,
                containerColor,
                textColor,
                Arrangement.Medium,
                null,
                0L,
                3,
                0L,
                null,
                null,
                0x00FF7FF8
            )

            // The label is composed with the style built above; its mask is (flags shr 6) and 14,
            // so flags = 0x380 gives 14.
            TextComposable.Text(
                text,
                textModifier,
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
                astyle,
                composer,
                (flags shr 6) and 14,
                0,
                65532
            )

            // Runs only after both children are composed, so the group ends after the image and
            // the text.
            composer.endGroup(true)
        }
    }
}
