/*
 * Builds a card by passing CommonGroups.cardGroup a button slot, the captured leading, trailing
 * and navigation slots, the shape, colours and elevation. The second slot argument is always null.
 * The button slot is a ContentLambda of kind 1, so body and bodyContent are drawn under
 * TitleStyle's colour and text style.
 */
package app.ui.actions2

import composables.ComposableBlock
import composables.ComposerLambda
import graphics.OutlineShape
import kotlin.jvm.internal.Lambda
import runtime.ComposeContext
import runtime.ComposeContextImpl
import tokens.PaletteTokens

/** Lays out the card group, with [body] and [bodyContent] as its styled button row. */
class SurfaceContentLambda(
    val leading: Function2<ComposeContext, Int, Unit>?,
    val trailing: Function2<ComposeContext, Int, Unit>?,
    val navigation: Function2<ComposeContext, Int, Unit>?,
    val shape: OutlineShape,
    val containerColor: Long,
    val elevation: Float,
    val contentColor: Long,
    val borderColor: Long,
    val disabledColor: Long,
    val body: Function2<ComposeContext, Int, Unit>?,
    val bodyContent: ComposableBlock
) : Lambda<Unit>(2), Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changedFlags: Int) {
        if ((changedFlags and 3) == 2 && (composer as ComposeContextImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // ContentLambda with kind 1 draws body when it is not null, then bodyContent. It is
            // created anew on each pass that is not skipped.
            val buttons = ComposerLambda.create(-3244296, composer, ContentLambda(body, bodyContent, 1))
            // This colour is read from the theme through the composer on each pass rather than
            // held in a field.
            val color = ThemeColors.fromToken(PaletteTokens.buttonLabel, composer)
            CommonGroups.cardGroup(
                buttons,
                null,
                leading,
                trailing,
                navigation,
                shape,
                containerColor,
                elevation,
                color,
                contentColor,
                borderColor,
                disabledColor,
                composer,
                6,
                0
            )
        }
    }
}
